/*
 * Holds one theme of the help-sleep tab as a plain bean: its tracks, its name and three drawable
 * resource ids, one each for the detail background, the list image and the detail title image. It
 * is Serializable, and MusicMyEntity is too, so a theme can be serialized together with its track
 * list when the List itself is serializable.
 */
package com.prilania.vtbhelpsleep.entitys;

import java.io.Serializable;
import java.util.List;

/**
 * One themed entry of the help-sleep tab: its tracks, name and the images that go with it.
 */
public class HelpSleepEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Tracks of this theme, in the order the list holds them.
     */
    private List<MusicMyEntity> list;
    private String name;
    //详情背景
    private int bgID;
    //列表图
    private int itemID;
    //详情标题图
    private int titleID;

    public List<MusicMyEntity> getList() {
        return list;
    }

    public void setList(List<MusicMyEntity> list) {
        this.list = list;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getBgID() {
        return bgID;
    }

    public void setBgID(int bgID) {
        this.bgID = bgID;
    }

    public int getItemID() {
        return itemID;
    }

    public void setItemID(int itemID) {
        this.itemID = itemID;
    }

    public int getTitleID() {
        return titleID;
    }

    public void setTitleID(int titleID) {
        this.titleID = titleID;
    }
}

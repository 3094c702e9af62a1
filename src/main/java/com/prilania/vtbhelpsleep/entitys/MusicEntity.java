package com.prilania.vtbhelpsleep.entitys;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * A track as the bundled music databases (sleepDeregulation.db, blowingSleep.db) hold it.
 */
@Entity
public class MusicEntity {
    @Id(autoincrement = true)
    private Long id;
    //名称
    private String chaper;
    //音频地址
    private String mp3_url;
    //封面
    private String small;
    //收听人数
    private int redCount;
    //分类 hypnosis relax meditation whiteNoise
    private String type;

    @Generated(hash = 1367437374)
    public MusicEntity(Long id, String chaper, String mp3_url, String small, int redCount,
            String type) {
        this.id = id;
        this.chaper = chaper;
        this.mp3_url = mp3_url;
        this.small = small;
        this.redCount = redCount;
        this.type = type;
    }

    @Generated(hash = 1024592651)
    public MusicEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getChaper() {
        return this.chaper;
    }

    public void setChaper(String chaper) {
        this.chaper = chaper;
    }

    public String getMp3_url() {
        return this.mp3_url;
    }

    public void setMp3_url(String mp3_url) {
        this.mp3_url = mp3_url;
    }

    public String getSmall() {
        return this.small;
    }

    public void setSmall(String small) {
        this.small = small;
    }

    public int getRedCount() {
        return this.redCount;
    }

    public void setRedCount(int redCount) {
        this.redCount = redCount;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }
}

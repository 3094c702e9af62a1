package com.prilania.vtbhelpsleep.entitys;

/**
 * One background of the session screen: the full background, the icon shown on the chooser
 * button, and the thumbnail listed in the chooser (all drawable ids).
 */
public class TemplateBGEntity {
    private int bgID;
    private int icID;
    private int seID;

    public TemplateBGEntity(int bgID, int icID, int seID) {
        this.bgID = bgID;
        this.icID = icID;
        this.seID = seID;
    }

    public int getBgID() {
        return bgID;
    }

    public int getIcID() {
        return icID;
    }

    public int getSeID() {
        return seID;
    }
}

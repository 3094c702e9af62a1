package com.prilania.vtbhelpsleep.entitys;

/**
 * One knock sound on the wooden fish settings screen: its shown name, its tag (the sound number
 * MusicPlayer plays, 1 to 6) and whether it needs VIP.
 */
public class AudioEntity {
    private String name;
    private int tag;
    private boolean vip;

    public AudioEntity(String name, int tag) {
        this(name, tag, false);
    }

    public AudioEntity(String name, int tag, boolean vip) {
        this.name = name;
        this.tag = tag;
        this.vip = vip;
    }

    public String getName() {
        return name;
    }

    public int getTag() {
        return tag;
    }

    public boolean isVip() {
        return vip;
    }
}

/*
 * Holds a playback setup made of a name and several numeric settings, and stores it as one
 * Java-serialized object. toSerial writes an entity to a fixed file in the app's files folder,
 * replacing what was there. toObject reads an entity back from any path given. The class must stay
 * serialization-compatible with the files already written for toObject to keep working.
 */
package com.prilania.vtbhelpsleep.entitys;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class PlayEntity implements Serializable {
    /**
     * File name inside the app's files folder.
     */
    public static final String PlayEntitySerialFile = "entity.txt";
    /**
     * The fixed UID lets files written earlier still deserialize after compatible changes to the
     * class; changing it makes toObject fail with InvalidClassException on old files.
     */
    private static final long serialVersionUID = 79033355637521566L;

    //name
    private String name;
    //播放模式
    private int mode;
    //停止模式
    private int stopMode;
    //间隔
    private long interval;
    //间隔偏离
    private int deviation;
    //音乐
    private int music;
    //停止数量
    private int stopCount;
    //停止时长
    private long stopTime;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getStopMode() {
        return stopMode;
    }

    public void setStopMode(int stopMode) {
        this.stopMode = stopMode;
    }

    public long getInterval() {
        return interval;
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public int getDeviation() {
        return deviation;
    }

    public void setDeviation(int deviation) {
        this.deviation = deviation;
    }

    public int getMusic() {
        return music;
    }

    public void setMusic(int music) {
        this.music = music;
    }

    public int getStopCount() {
        return stopCount;
    }

    public void setStopCount(int stopCount) {
        this.stopCount = stopCount;
    }

    public long getStopTime() {
        return stopTime;
    }

    public void setStopTime(long stopTime) {
        this.stopTime = stopTime;
    }

    /**
     * Returns true once the object is written and false only when the file cannot be opened; any
     * other IOException during the write propagates, and the stream is closed either way.
     */
    public static boolean toSerial(PlayEntity entity) throws IOException {
        ObjectOutputStream out = null;
        try {
            // Utils.getApp must already have an Application registered, because the file's folder
            // is taken from it.
            out = new ObjectOutputStream(new FileOutputStream(new File(Utils.getApp().getFilesDir(), PlayEntitySerialFile)));
            out.writeObject(entity);
            return true;
        } catch (FileNotFoundException e) {
            System.out.println("NO FILE");
        } finally {
            if (null != out)
                out.close();
        }
        return false;
    }

    /**
     * Returns null when the stored class cannot be resolved; a missing file or corrupt stream
     * throws IOException instead, because FileNotFoundException is not caught.
     */
    public static PlayEntity toObject(String path) throws IOException {
        FileInputStream fis = null;
        ObjectInputStream ois = null;
        PlayEntity entity = null;
        try {
            fis = new FileInputStream(path);
            ois = new ObjectInputStream(fis);
            entity = (PlayEntity) ois.readObject();
        } catch (ClassNotFoundException e) {
            System.out.println("No file");
        } finally {
            // Closing the object stream also closes fis beneath it, so fis is closed directly only
            // when the object stream was never built.
            if (null != ois)
                ois.close();
            else if (null != fis)
                fis.close();
        }
        return entity;
    }
}

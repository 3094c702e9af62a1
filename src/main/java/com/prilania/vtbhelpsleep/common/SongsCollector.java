package com.prilania.vtbhelpsleep.common;

import com.prilania.vtbhelpsleep.entitys.MusicMyEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The play list shared by the audio tab, the player screen and MusicService.
 */
public class SongsCollector {
    private static List<MusicMyEntity> songsList = new ArrayList<>();

    public static void setSongsList(List<MusicMyEntity> list) {
        songsList = list;
    }

    public static MusicMyEntity getSong(int position) {
        return songsList.get(position);
    }

    public static int size() {
        return songsList.size();
    }
}

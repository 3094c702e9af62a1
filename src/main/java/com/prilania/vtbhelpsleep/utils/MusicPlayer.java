package com.prilania.vtbhelpsleep.utils;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;

import com.prilania.vtbhelpsleep.R;

/**
 * Plays the six wooden fish knock sounds. They are loaded into one SoundPool when the player is
 * first made; sound n (1 to 6, the AudioEntity tags) is res/raw/knock_0n.
 */
public class MusicPlayer {
    private static final int[] SOUNDS = {R.raw.knock_01, R.raw.knock_02, R.raw.knock_03,
            R.raw.knock_04, R.raw.knock_05, R.raw.knock_06};
    private static MusicPlayer instance;

    private final SoundPool soundPool;
    private final int[] soundIds = new int[SOUNDS.length];

    private MusicPlayer(Context context) {
        soundPool = new SoundPool.Builder()
                .setMaxStreams(SOUNDS.length)
                .setAudioAttributes(new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .build())
                .build();
        for (int i = 0; i < SOUNDS.length; i++) {
            soundIds[i] = soundPool.load(context, SOUNDS[i], 1);
        }
    }

    public static synchronized MusicPlayer getInstance(Context context) {
        if (instance == null) {
            instance = new MusicPlayer(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Plays sound 1 to 6 once.
     */
    public void play(int tag) {
        soundPool.play(soundIds[tag - 1], 1f, 1f, 1, 0, 1f);
    }
}

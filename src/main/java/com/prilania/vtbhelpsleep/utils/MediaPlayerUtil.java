package com.prilania.vtbhelpsleep.utils;

import android.media.MediaPlayer;
import android.util.Log;

import java.io.IOException;

/**
 * One MediaPlayer for a screen. It exists from the first startMusic until stopMusic; until then
 * meaIsNull() is true and pause / stop do nothing. Tracks are prepared asynchronously: the first
 * starts when the caller's onPrepared calls rePlayMusic(), each next(url) as soon as it is ready.
 */
public class MediaPlayerUtil {
    private static final String TAG = "MediaPlayerUtil";
    private MediaPlayer mediaPlayer;
    private final MediaPlayer.OnErrorListener errorListener;

    /**
     * @param errorListener told of player errors; may be null
     */
    public MediaPlayerUtil(MediaPlayer.OnErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    public boolean meaIsNull() {
        return mediaPlayer == null;
    }

    /**
     * Creates the player for url; onCompletion stays with it for every later next(url).
     */
    public void startMusic(String url, MediaPlayer.OnPreparedListener onPrepared, MediaPlayer.OnCompletionListener onCompletion) {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(onPrepared);
        mediaPlayer.setOnCompletionListener(onCompletion);
        mediaPlayer.setOnErrorListener(errorListener);
        prepare(url);
    }

    private void prepare(String url) {
        try {
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            Log.e(TAG, "setDataSource " + url, e);
        }
    }

    public void rePlayMusic() {
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    public void pauseMusic() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    /**
     * Switches to url, which plays once prepared.
     */
    public void next(String url) {
        if (mediaPlayer == null) {
            return;
        }
        mediaPlayer.reset();
        mediaPlayer.setOnPreparedListener(MediaPlayer::start);
        prepare(url);
    }

    public void stopMusic() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Length of the current track in ms.
     */
    public int getDuring() {
        return mediaPlayer.getDuration();
    }
}

/*
 * current_number and current_status are static, so screens read the playback state through the two
 * static getters without binding; onBind returns null. The status moves from stopped to playing
 * once a song is prepared, toggles between playing and paused, and falls back to stopped on play,
 * on error and on destroy. Completed is sent only just before playNext starts the following song.
 * While a song plays, a main-thread Handler broadcasts the position once a second.
 */
package com.prilania.vtbhelpsleep.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.prilania.vtbhelpsleep.common.SongsCollector;

/**
 * Plays the songs of SongsCollector with one MediaPlayer. Screens drive it with
 * "MusicService.ACTTION_CONTROL" broadcasts ("command": 0 play "number", 1 pause, 3 resume,
 * 4 previous, 5 next, 6 report status, 11 seek to "seekBar_progress"); it answers with
 * "MusicService.ACTTION_UPDATE" ("status") and "MusicService.PROGRESS" ("content": 4 progress,
 * 5 duration, 7 error). Previous and next wrap round the list; a finished song goes on to the next.
 */
public class MusicService extends Service {
    private static final String ACTION_CONTROL = "MusicService.ACTTION_CONTROL";
    private static final String ACTION_UPDATE = "MusicService.ACTTION_UPDATE";
    private static final String ACTION_PROGRESS = "MusicService.PROGRESS";

    /**
     * These numbers go out as the "status" extra of the update broadcast.
     */
    private static final int STATUS_PLAYING = 0;
    private static final int STATUS_PAUSED = 1;
    private static final int STATUS_STOPPED = 2;
    private static final int STATUS_COMPLETED = 3;

    /**
     * onDestroy resets only the status, so the last song number survives into the next instance.
     */
    private static int current_number = 0;
    private static int current_status = STATUS_STOPPED;

    private MediaPlayer mediaPlayer;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The task reschedules itself only while the status is playing, so any change of status ends
     * the chain. The removeCallbacks calls before posting keep a single chain running.
     */
    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (current_status == STATUS_PLAYING) {
                sendProgress(mediaPlayer.getCurrentPosition());
                handler.postDelayed(this, 1000);
            }
        }
    };
    private final BroadcastReceiver commandReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing command reads as -1. Like every value without a case, it does nothing.
            switch (intent.getIntExtra("command", -1)) {
                case 0:
                    play(intent.getIntExtra("number", 0));
                    break;
                case 1:
                    pause();
                    break;
                case 3:
                    resume();
                    break;
                case 4:
                    // With 5 songs, previous from song 0 goes to song 4, and from song 3 to song
                    // 2. The size check keeps an empty list from calling play(-1).
                    if (SongsCollector.size() != 0)
                        play(current_number > 0 ? current_number - 1 : SongsCollector.size() - 1);
                    break;
                case 5:
                    playNext();
                    break;
                case 6:
                    sendStatus();
                    break;
                case 11:
                    // The position is in milliseconds, which is what MediaPlayer.seekTo takes.
                    seekTo(intent.getIntExtra("seekBar_progress", 0));
                    break;
            }
        }
    };

    public static int getCurrent_number() {
        return current_number;
    }

    public static int getCurrent_status() {
        return current_status;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mediaPlayer = new MediaPlayer();
        // Playback starts only here, once the song is prepared. The status goes out first, then
        // the duration (content 5), then the progress chain restarts.
        mediaPlayer.setOnPreparedListener(mp -> {
            mp.start();
            current_status = STATUS_PLAYING;
            sendStatus();
            Intent intent = new Intent(ACTION_PROGRESS);
            intent.putExtra("content", 5);
            intent.putExtra("duration", mp.getDuration());
            sendBroadcast(intent);
            handler.removeCallbacks(progressTask);
            handler.post(progressTask);
        });
        // Completed is announced only briefly: playNext sets the status back to stopped until the
        // next song is prepared. After the last song it wraps to song 0.
        mediaPlayer.setOnCompletionListener(mp -> {
            current_status = STATUS_COMPLETED;
            sendStatus();
            playNext();
        });
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener, which would jump to the next song.
            onError();
            return true;
        });
        registerReceiver(commandReceiver, new IntentFilter(ACTION_CONTROL));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(progressTask);
        unregisterReceiver(commandReceiver);
        // The progress task and the receiver are removed before release, so neither can touch the
        // released player.
        mediaPlayer.release();
        current_status = STATUS_STOPPED;
    }

    /** Until the song is prepared nothing plays, so the status reads stopped. */
    private void play(int number) {
        current_number = number;
        current_status = STATUS_STOPPED;
        handler.removeCallbacks(progressTask);
        // reset returns the player to idle, so setDataSource is allowed whatever state it was in.
        // The old progress chain is stopped first, so it cannot read a player that is being reset.
        mediaPlayer.reset();
        try {
            // Any exception from getSong or setDataSource is caught and handled as a playback
            // error.
            mediaPlayer.setDataSource(SongsCollector.getSong(number).getMp3_url());
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            onError();
        }
    }

    private void playNext() {
        // With 5 songs, next from song 4 goes to song 0. An empty list does nothing.
        if (SongsCollector.size() != 0)
            play(current_number + 1 < SongsCollector.size() ? current_number + 1 : 0);
    }

    private void pause() {
        // Pause and resume act only in the matching state, so a pause while a song is still
        // preparing (status stopped) is ignored.
        if (current_status == STATUS_PLAYING) {
            mediaPlayer.pause();
            handler.removeCallbacks(progressTask);
            current_status = STATUS_PAUSED;
            sendStatus();
        }
    }

    private void resume() {
        if (current_status == STATUS_PAUSED) {
            mediaPlayer.start();
            current_status = STATUS_PLAYING;
            sendStatus();
            handler.post(progressTask);
        }
    }

    private void seekTo(int position) {
        // Seeking is refused while stopped or preparing. The new position is broadcast at once,
        // without waiting for the next tick.
        if (current_status == STATUS_PLAYING || current_status == STATUS_PAUSED) {
            mediaPlayer.seekTo(position);
            sendProgress(position);
        }
    }

    private void onError() {
        handler.removeCallbacks(progressTask);
        // After reset the player is idle, and pause, resume and seek stay ignored by status until
        // play prepares a new song. The error broadcast (content 7) goes out before the stopped
        // status.
        mediaPlayer.reset();
        current_status = STATUS_STOPPED;
        Intent intent = new Intent(ACTION_PROGRESS);
        intent.putExtra("content", 7);
        sendBroadcast(intent);
        sendStatus();
    }

    private void sendStatus() {
        Intent intent = new Intent(ACTION_UPDATE);
        intent.putExtra("status", current_status);
        sendBroadcast(intent);
    }

    private void sendProgress(int progress) {
        Intent intent = new Intent(ACTION_PROGRESS);
        intent.putExtra("content", 4);
        intent.putExtra("current_progress", progress);
        sendBroadcast(intent);
    }
}

/*
 * Drives MusicService only through its control broadcast and checks the status and progress
 * broadcasts it sends back. setUp registers three 60 s songs with ShadowMediaPlayer and hands them
 * to SongsCollector before the service is created. send clears the recorded broadcasts, sends one
 * command, advances the main looper's clock and turns the resulting broadcasts into short strings.
 * In these traces, status 2 is reported before anything is played, command 0 and command 3 lead to
 * status 0, command 1 leads to status 1, and a finished song reports status 3.
 */
package com.prilania.vtbhelpsleep.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.prilania.vtbhelpsleep.common.SongsCollector;
import com.prilania.vtbhelpsleep.entitys.MusicMyEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** MusicService's commands and the broadcasts it answers with. */
@RunWith(RobolectricTestRunner.class)
public class MusicServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ServiceController<MusicService> service;

    @Before
    public void setUp() {
        List<MusicMyEntity> songs = new ArrayList<>();
        for (String name : new String[]{"a", "b", "c"}) {
            songs.add(song(name));
            // MediaInfo(60000, 0) gives each song a 60 s duration and no preparation delay.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(name + ".mp3"), new ShadowMediaPlayer.MediaInfo(60000, 0));
        }
        SongsCollector.setSongsList(songs);
        // The service is only created, not started or bound; commands reach it through broadcasts.
        service = Robolectric.buildService(MusicService.class).create();
    }

    @After
    public void tearDown() {
        service.destroy();
    }

    private static MusicMyEntity song(String name) {
        return new MusicMyEntity(null, name, name + ".mp3", null, 0, "cuimianyinyue", "relax");
    }

    /** Sends a command, waits, and lists what the service broadcast meanwhile. */
    private List<String> send(int command, String key, int value, int waitMs) {
        shadowOf(app).clearBroadcastIntents();
        Intent intent = new Intent("MusicService.ACTTION_CONTROL").putExtra("command", command);
        if (key != null) intent.putExtra(key, value);
        app.sendBroadcast(intent);
        // idleFor advances Robolectric's clock, so timed progress posts run without real waiting:
        // 2000 ms yields "at 1000" and "at 2000" after "at 0".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(waitMs));
        List<String> out = new ArrayList<>();
        for (Intent i : shadowOf(app).getBroadcastIntents()) {
            // A value of -1 marks an extra that is missing.
            if (i.getAction().equals("MusicService.ACTTION_UPDATE")) out.add("status " + i.getIntExtra("status", -1));
            if (i.getAction().equals("MusicService.PROGRESS")) {
                int content = i.getIntExtra("content", -1);
                // Content 4 carries the position and content 5 the duration; any other content
                // value is kept as a plain number, such as the 7 in the failure case.
                out.add(content == 4 ? "at " + i.getIntExtra("current_progress", -1)
                        : content == 5 ? "duration " + i.getIntExtra("duration", -1) : "content " + content);
            }
        }
        return out;
    }

    @Test
    public void commands_playPauseResumeSeekReport_andTheirBroadcasts() {
        assertEquals(2, MusicService.getCurrent_status());
        // Command 6 with nothing playing only reports the current status, 2.
        assertEquals(Arrays.asList("status 2"), send(6, null, 0, 0));
        assertEquals(Arrays.asList("status 0", "duration 60000", "at 0", "at 1000", "at 2000"),
                send(0, "number", 1, 2000));
        assertEquals(1, MusicService.getCurrent_number());
        // No "at" reports arrive during 3000 ms after command 1, so the progress reports stop.
        assertEquals(Arrays.asList("status 1"), send(1, null, 0, 3000));
        assertEquals(1, MusicService.getCurrent_status());
        // Command 11 reports the new position, 30000, at once.
        assertEquals(Arrays.asList("at 30000"), send(11, "seekBar_progress", 30000, 0));
        // After command 3 the reports resume from the new position: 30000, then 31000 one second
        // later.
        assertEquals(Arrays.asList("status 0", "at 30000", "at 31000"), send(3, null, 0, 1000));
        assertEquals(Arrays.asList("status 0"), send(6, null, 0, 0));
    }

    @Test
    public void previousAndNext_wrapAtTheEnds_andAFinishedSongPlaysOn() {
        send(0, "number", 0, 0);
        // Command 4 from song 0 wraps to the last song, 2; command 5 from song 2 wraps to 0 and
        // then moves on to 1.
        send(4, null, 0, 0);
        assertEquals(2, MusicService.getCurrent_number());
        send(5, null, 0, 0);
        assertEquals(0, MusicService.getCurrent_number());
        send(5, null, 0, 0);
        assertEquals(1, MusicService.getCurrent_number());
        send(0, "number", 2, 0);
        // Waiting the whole 60 s lets song 2 finish; it wraps to song 0, which starts at 0. The
        // list is cut from "status 3" onwards to drop the earlier progress reports.
        List<String> end = send(6, null, 0, 60000);
        assertEquals(Arrays.asList("status 3", "status 0", "duration 60000", "at 0"),
                end.subList(end.indexOf("status 3"), end.size()));
        assertEquals(0, MusicService.getCurrent_number());
        assertEquals(0, MusicService.getCurrent_status());
    }

    @Test
    public void pauseResumeSeekDoNothingWhenStopped_andABadSongReportsAnError() {
        // Commands 1, 3 and 11 sent with nothing playing broadcast nothing and leave the status at
        // 2.
        assertEquals(Arrays.asList(), send(1, null, 0, 0));
        assertEquals(Arrays.asList(), send(3, null, 0, 0));
        assertEquals(Arrays.asList(), send(11, "seekBar_progress", 5000, 0));
        assertEquals(2, MusicService.getCurrent_status());
        // ShadowMediaPlayer throws this IOException when broken.mp3 is set as the data source.
        ShadowMediaPlayer.addException(DataSource.toDataSource("broken.mp3"), new IOException("bad file"));
        SongsCollector.setSongsList(Arrays.asList(song("a"), song("broken")));
        // Playing the broken song reports content 7 and falls back to status 2.
        assertEquals(Arrays.asList("content 7", "status 2"), send(0, "number", 1, 0));
        assertEquals(2, MusicService.getCurrent_status());
    }
}

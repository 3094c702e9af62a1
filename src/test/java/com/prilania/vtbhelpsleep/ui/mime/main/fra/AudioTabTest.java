/*
 * Exercises ThreeMainFragment, the audio tab, inside a plain AppCompatActivity, together with
 * MusicService and MusicDetailsActivity. setUp fills a fresh database with the "cuimianyinyue"
 * tracks and registers the "hypnosis" ones as 180000 ms media. It hosts the tab, then creates the
 * service from the intent the tab started, because Robolectric only records started services.
 * Tests read playback through MusicService's static status and track number; here a play tap
 * leaves status 0 and a pause tap leaves 1. The progress ring and the player screen are checked
 * against time advanced on the main looper.
 */
package com.prilania.vtbhelpsleep.ui.mime.main.fra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.prilania.vtbhelpsleep.R;
import com.prilania.vtbhelpsleep.common.SongsCollector;
import com.prilania.vtbhelpsleep.databinding.FraMainThreeBinding;
import com.prilania.vtbhelpsleep.entitys.MusicMyEntity;
import com.prilania.vtbhelpsleep.greendao.daoUtils.FreshDb;
import com.prilania.vtbhelpsleep.greendao.daoUtils.MusicDaoUtil;
import com.prilania.vtbhelpsleep.greendao.daoUtils.MusicMyDaoUtil;
import com.prilania.vtbhelpsleep.service.MusicService;
import com.prilania.vtbhelpsleep.ui.mime.details.MusicDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The audio tab hosted in an activity, and the player screen it opens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class AudioTabTest {
    /**
     * The "hypnosis" tracks in the order getList returns; the first page's rows are expected in
     * this order.
     */
    private List<MusicMyEntity> hypnosis;
    /**
     * Built from the tab's start intent; tearDown destroys it.
     */
    private ServiceController<MusicService> service;
    private AppCompatActivity host;
    private FraMainThreeBinding tab;

    @Before
    public void setUp() {
        FreshDb.reset(); // DaoManager outlives a test: open this test's own database
        SongsCollector.setSongsList(new ArrayList<>()); // a new user has played nothing
        // the bundled tracks of kind "cuimianyinyue", copied as MainActivity does on the first start
        MusicMyDaoUtil my = new MusicMyDaoUtil(RuntimeEnvironment.getApplication());
        // Copies the bundled list under the kind "cuimianyinyue", then reads back the "hypnosis"
        // subset.
        my.insertAllBl(new MusicDaoUtil(RuntimeEnvironment.getApplication()).getDbBlowing(), "cuimianyinyue");
        hypnosis = my.getList("cuimianyinyue", "hypnosis");
        for (MusicMyEntity e : hypnosis) {
            // Three minutes with no preparation delay, so a start takes effect on idle(0); this is
            // the 03:00 the player screen shows.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(e.getMp3_url()), new ShadowMediaPlayer.MediaInfo(180000, 0));
        }
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout box = new FrameLayout(host);
        box.setId(View.generateViewId());
        host.setContentView(box);
        ThreeMainFragment fragment = ThreeMainFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(box.getId(), fragment).commitNow();
        // The data binding attached to the fragment's root view, giving typed access to tabLayout,
        // ivPlay and progress.
        tab = DataBindingUtil.getBinding(fragment.getView());
        // the tab starts the service; the host creates it
        service = Robolectric.buildService(MusicService.class, shadowOf(host).getNextStartedService()).create();
        // Runs the tasks already posted to the main looper without moving the clock.
        idle(0);
    }

    @After
    public void tearDown() {
        // Runs the service's onDestroy after each test.
        service.destroy();
    }

    private static void idle(int ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private View row(int position) {
        RecyclerView rv = host.findViewById(R.id.recycler); // the first page, 催眠
        // Measures 720 by 1280 px exactly, then lays out. getChildAt indexes laid-out children,
        // which match adapter positions only while the list is at its top.
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 720, 1280);
        return rv.getChildAt(position);
    }

    private void tap(View view) {
        view.performClick();
        // idle(0) lets the broadcasts and callbacks posted by the click run.
        idle(0);
    }

    /** The sweep of the progress arc the ring draws (its second arc, over the full back ring). */
    private float ringSweep() {
        // LEGACY graphics mode makes ShadowCanvas record each drawn arc. The 100 by 100 layout
        // gives the view a size to draw into.
        Canvas canvas = new Canvas();
        tab.progress.layout(0, 0, 100, 100);
        tab.progress.draw(canvas);
        ShadowCanvas drawn = shadowOf(canvas);
        assertEquals(360f, drawn.getDrawnArc(0).sweepAngle, 0f);
        // Arc 0 is the full back ring; when only that arc was drawn, progress is taken as 0.
        return drawn.getArcPaintHistoryCount() > 1 ? drawn.getDrawnArc(1).sweepAngle : 0f;
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void audioTab_showsTracks_tapsPlayPauseResumeSwitch_ringFollows_playButtonOpensPlayer() {
        String[] names = {"催眠", "放松", "冥想", "白噪音"};
        assertEquals(4, tab.tabLayout.getTabCount());
        for (int i = 0; i < 4; i++) assertEquals(names[i], tab.tabLayout.getTabAt(i).getText().toString());
        // Row 0 of the first page shows the first hypnosis track.
        assertEquals(hypnosis.get(0).getChaper(), text(row(0).findViewById(R.id.tv_name)));

        tap(tab.ivPlay);
        // With nothing played yet, the play button shows a toast instead of opening the player.
        assertEquals("没有播放记录", text(ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)));

        tap(row(0));
        assertEquals(0, MusicService.getCurrent_status());
        // The playing row shows its con_play overlay.
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.con_play).getVisibility());
        tap(row(0));
        assertEquals(1, MusicService.getCurrent_status());
        tap(row(0));
        assertEquals(0, MusicService.getCurrent_status());
        // Tapping another row switches tracks and keeps playing: number 1, status 0.
        tap(row(1));
        assertEquals(0, MusicService.getCurrent_status());
        assertEquals(1, MusicService.getCurrent_number());

        // Only just started, so the ring has far less than a quarter drawn.
        assertTrue(ringSweep() < 90f);
        idle(90000); // half the song: half the ring is drawn
        // 90000 of 180000 ms is half, 360 × 0.5 = 180°; the 3° tolerance allows for time played
        // before the idle.
        assertEquals(180f, ringSweep(), 3f);

        // Now that a track has played, the play button starts MusicDetailsActivity.
        tab.ivPlay.performClick();
        Intent open = shadowOf(host).getNextStartedActivity();
        MusicDetailsActivity details = Robolectric.buildActivity(MusicDetailsActivity.class, open).setup().get();
        assertEquals(hypnosis.get(1).getChaper(), text(details.findViewById(R.id.tv_name)));
        // 180000 ms formats as 03:00, and the 90000 ms played formats as 01:30.
        assertEquals("03:00", text(details.findViewById(R.id.tv_duration)));
        assertEquals("01:30", text(details.findViewById(R.id.tv_current)));
    }

    @Test
    public void audioTabComesBackWithItsPagesWhenTheScreenIsRecreated() {
        // Its own activity, separate from the host in setUp; the fragment is placed in
        // android.R.id.content.
        ActivityController<AppCompatActivity> c = Robolectric.buildActivity(AppCompatActivity.class).setup();
        c.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, ThreeMainFragment.newInstance()).commitNow();
        idle(100); // laid out: the pages are made
        // Recreation rebuilds the activity; the fragment manager restores the tab, which must
        // rebuild its pages.
        c.recreate();
        idle(0);
        // Points row() at the recreated activity.
        host = c.get();
        assertEquals(hypnosis.get(0).getChaper(), text(row(0).findViewById(R.id.tv_name)));
        tap(row(0));
        assertEquals(0, MusicService.getCurrent_status());
    }

    @Test
    public void playerScreen_playPausePreviousNextSeek_moveTheServiceAndTheScreenFollows() {
        // Starts track 0 so the play button opens the player screen.
        tap(row(0));
        tab.ivPlay.performClick();
        MusicDetailsActivity details = Robolectric.buildActivity(MusicDetailsActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        ImageView play = details.findViewById(R.id.iv_play);
        SeekBar seek = details.findViewById(R.id.seekBar);
        // Checks which resource the icon was created from.
        assertEquals(R.mipmap.ic_voice_play, shadowOf(play.getDrawable()).getCreatedFromResId());

        tap(play);
        assertEquals(1, MusicService.getCurrent_status());
        assertEquals(R.mipmap.ic_voice_stop, shadowOf(play.getDrawable()).getCreatedFromResId());
        tap(play);
        assertEquals(0, MusicService.getCurrent_status());
        assertEquals(R.mipmap.ic_voice_play, shadowOf(play.getDrawable()).getCreatedFromResId());
        // a play-mode change (status 6) leaves play / pause working
        details.sendBroadcast(new Intent("MusicService.ACTTION_UPDATE").putExtra("status", 6).putExtra("playMode", 1));
        idle(0);
        tap(play);
        assertEquals(1, MusicService.getCurrent_status());
        tap(play);
        assertEquals(0, MusicService.getCurrent_status());

        tap(details.findViewById(R.id.iv_next));
        // Next moves the service from track 0 to track 1, and the screen's name follows.
        assertEquals(1, MusicService.getCurrent_number());
        assertEquals(hypnosis.get(1).getChaper(), text(details.findViewById(R.id.tv_name)));
        tap(details.findViewById(R.id.iv_last));
        // Previous returns to track 0, still playing.
        assertEquals(0, MusicService.getCurrent_number());
        assertEquals(0, MusicService.getCurrent_status());

        // setProgress alone does not seek, so the listener's onStopTrackingTouch is called by
        // hand. 125000 ms is 2 min 5 s, shown as 02:05.
        seek.setProgress(125000);
        shadowOf(seek).getOnSeekBarChangeListener().onStopTrackingTouch(seek);
        idle(0);
        assertEquals("02:05", text(details.findViewById(R.id.tv_current)));
        idle(2000);
        // After 2000 ms more, progress has moved past 126000, and the time label tracks the bar
        // through durationToString.
        assertTrue(seek.getProgress() > 126000);
        assertEquals(details.durationToString(seek.getProgress()), text(details.findViewById(R.id.tv_current)));
    }
}

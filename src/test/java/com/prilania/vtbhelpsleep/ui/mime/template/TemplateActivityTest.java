/*
 * Runs TemplateActivity, the timed session screen, with every "shuiqiansongbang" track registered
 * as 20000 ms media with a 200 ms preparation delay. The tests cover: the random track and the
 * count-up clock across track changes, a lone track looping, and the countdown set with two
 * PickerViews that ends the session. They also cover the timer switch locking once play has
 * started, the background chooser dialog, and ending through the right toolbar icon. Every created
 * ShadowMediaPlayer is collected, and tests read players.get(0) as the session's player. All
 * timing comes from idling the main looper.
 */
package com.prilania.vtbhelpsleep.ui.mime.template;

import static android.os.Looper.getMainLooper;
import static com.prilania.vtbhelpsleep.ToolbarLayout.assertBelowToolbar;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.prilania.vtbhelpsleep.R;
import com.prilania.vtbhelpsleep.entitys.MusicMyEntity;
import com.prilania.vtbhelpsleep.greendao.daoUtils.DaoManager;
import com.prilania.vtbhelpsleep.greendao.daoUtils.FreshDb;
import com.prilania.vtbhelpsleep.greendao.daoUtils.MusicDaoUtil;
import com.prilania.vtbhelpsleep.greendao.daoUtils.MusicMyDaoUtil;
import com.prilania.vtbhelpsleep.widget.view.PickerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class TemplateActivityTest {
    /** Tracks shorter than the sessions, so the sessions run across track changes. */
    private static final int TRACK_MS = 20000;
    /**
     * Every registered data source; a random pick is checked by membership rather than by a fixed
     * track.
     */
    private final Set<DataSource> tracks = new HashSet<>();
    private final List<ShadowMediaPlayer> players = new ArrayList<>();
    private TemplateActivity a;

    @Before
    public void setUp() {
        FreshDb.reset(); // DaoManager outlives a test: open this test's own database
        Application app = RuntimeEnvironment.getApplication();
        MusicMyDaoUtil my = new MusicMyDaoUtil(app);
        my.insertAll(new MusicDaoUtil(app).getDbDeregulation(), "shuiqiansongbang");
        for (MusicMyEntity e : my.getAll("shuiqiansongbang")) {
            DataSource ds = DataSource.toDataSource(e.getMp3_url());
            tracks.add(ds);
            // 20000 ms long, with 200 ms before the player is prepared.
            ShadowMediaPlayer.addMediaInfo(ds, new ShadowMediaPlayer.MediaInfo(TRACK_MS, 200));
        }
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        // as the home tab starts it
        Bundle bundle = new Bundle();
        // The name extra chooses the title: "睡眠" shows as "睡眠模式".
        bundle.putString("name", "睡眠");
        a = Robolectric.buildActivity(TemplateActivity.class,
                new Intent(app, TemplateActivity.class).putExtras(bundle)).setup().get();
    }

    private static void idle(long ms) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private void click(int id) {
        a.findViewById(id).performClick();
        idle(0);
    }

    private String clock() {
        return ((TextView) a.findViewById(R.id.tv_time)).getText().toString();
    }

    private String label() {
        return ((TextView) a.findViewById(R.id.tv_time_name)).getText().toString();
    }

    private static String message(Dialog d) {
        return ((TextView) d.findViewById(android.R.id.message)).getText().toString();
    }

    /** Drags a picker by a number of rows (positive: down, bringing earlier texts). */
    private static void drag(View v, float rows) {
        // A row is taken as a fifth of the picker's height. E.g. a 500 px picker gives 100 px
        // rows, so 8 rows is an 800 px move from y = 10.
        idle(50); // laid out once shown
        float row = v.getHeight() / 5f;
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 10, 10 + rows * row, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 10, 10 + rows * row, 0));
    }

    @Test
    public void playStartsRandomTrackAndClockCountsUpAcrossTracks() {
        assertEquals("睡眠模式", a.getTopicTitle().getText().toString());
        assertBelowToolbar(a.findViewById(R.id.include2), a.findViewById(R.id.con_time));
        click(R.id.iv_play);
        // 500 ms passes the 200 ms preparation, so the track is playing.
        idle(500);
        ShadowMediaPlayer player = players.get(0);
        assertTrue(tracks.contains(player.getDataSource()));
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        assertEquals(View.VISIBLE, a.getRightImageRight().getVisibility());
        assertEquals("当前模式已持续", label());
        // 500 + 800 = 1300 ms since the tap, less the 200 ms preparation, is just over one second.
        idle(800); // past the first second of the track
        assertEquals("00:00:01", clock());
        // the next track follows the first; the clock keeps counting
        idle(TRACK_MS + 2000);
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        assertTrue(tracks.contains(player.getDataSource()));
        assertEquals("00:00:23", clock());
    }

    @Test
    public void aSingleTrackPlaysAgainAndAgain() {
        Application app = RuntimeEnvironment.getApplication();
        // Empties the table and inserts only the first bundled track, so the random pick has one
        // choice.
        DaoManager.getInstance().getDaoSession().getMusicMyEntityDao().deleteAll();
        MusicMyDaoUtil my = new MusicMyDaoUtil(app);
        my.insertAll(new MusicDaoUtil(app).getDbDeregulation().subList(0, 1), "shuiqiansongbang");
        a = Robolectric.buildActivity(TemplateActivity.class,
                new Intent(app, TemplateActivity.class).putExtra("name", "专注")).setup().get();
        click(R.id.iv_play);
        // 2 × 20000 + 1000 = 41000 ms spans two completions; the same source still playing shows
        // the lone track restarts.
        idle(2 * TRACK_MS + 1000);
        ShadowMediaPlayer player = players.get(0);
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        assertEquals(DataSource.toDataSource(my.getAll("shuiqiansongbang").get(0).getMp3_url()),
                player.getDataSource());
    }

    @Test
    public void timerCountsDownFromPickersAndEndsTheSession() {
        // preparing the first track takes longer than a tick of the clock
        for (DataSource ds : tracks) ShadowMediaPlayer.addMediaInfo(ds, new ShadowMediaPlayer.MediaInfo(TRACK_MS, 1500));
        // Turning the timer switch on shows the pickers.
        click(R.id.iv_shock);
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_time).getVisibility());
        idle(50);
        assertBelowToolbar(a.findViewById(R.id.include2), a.findViewById(R.id.ll_time));
        PickerView hours = a.findViewById(R.id.pv_minute);
        PickerView minutes = a.findViewById(R.id.pv_second);
        // Per the inline notes, 8 rows down takes the first picker from 08 to 00 and one row up
        // takes the second from 00 to 01, a one-minute countdown.
        drag(hours, 8);     // 08 -> 00
        drag(minutes, -1);  // 00 -> 01
        click(R.id.iv_play);
        assertEquals("倒计时", label());
        // 1500 ms covers the 1500 ms preparation, after which the right icon shows.
        idle(1500);
        assertEquals(View.VISIBLE, a.getRightImageRight().getVisibility());
        idle(1000);
        assertEquals(View.GONE, a.findViewById(R.id.ll_time).getVisibility());
        // 2500 ms after the tap the pickers are hidden and the minute has dropped to 59 seconds.
        assertEquals("00:00:59", clock());
        idle(59000);
        // 59000 ms more reaches zero, yet the player is still STARTED; the session ends one second
        // later.
        assertEquals("00:00:00", clock());
        ShadowMediaPlayer player = players.get(0);
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        idle(1000);
        assertEquals(ShadowMediaPlayer.State.PAUSED, player.getState());
        // Ending pauses the player, shows the finished dialog and hides the right icon.
        assertEquals("冥想已结束", message(ShadowDialog.getLatestDialog()));
        assertEquals(View.GONE, a.getRightImageRight().getVisibility());
    }

    @Test
    public void timerSwitchTogglesBeforePlayOnlyAndStaysLockedAfter() {
        ImageView sw = a.findViewById(R.id.iv_shock);
        click(R.id.iv_shock);
        // Before play, each tap flips the switch icon, and turning it off hides the pickers again.
        assertEquals(R.mipmap.ic_switch_open, shadowOf(sw.getDrawable()).getCreatedFromResId());
        click(R.id.iv_shock);
        assertEquals(R.mipmap.ic_switch_off, shadowOf(sw.getDrawable()).getCreatedFromResId());
        assertEquals(View.GONE, a.findViewById(R.id.ll_time).getVisibility());
        click(R.id.iv_play);
        idle(1500);
        click(R.id.iv_shock);
        // Once play has started, a tap leaves the switch off.
        assertEquals(R.mipmap.ic_switch_off, shadowOf(sw.getDrawable()).getCreatedFromResId());
        click(R.id.iv_play); // paused, but the clock holds time
        click(R.id.iv_shock);
        // The lock holds after a pause too.
        assertEquals(R.mipmap.ic_switch_off, shadowOf(sw.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void backgroundChooserChangesTheBackground() {
        click(R.id.iv_bg_se);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        RecyclerView rv = dialog.findViewById(R.id.rv_bg);
        idle(100);
        // Picks the third background; the chooser closes on the pick.
        rv.findViewHolderForAdapterPosition(2).itemView.performClick();
        idle(100);
        assertFalse(dialog.isShowing());
        BitmapDrawable bg = (BitmapDrawable) ((ImageView) a.findViewById(R.id.iv_bg)).getDrawable();
        // The pixel expected of that background's image.
        assertEquals(0xFF0F3D3E, bg.getBitmap().getPixel(1, 1));
        click(R.id.iv_bg_se); // the pick stays marked
        // Reopening marks only the picked row with iv_se.
        assertEquals(View.GONE, rv.getChildAt(0).findViewById(R.id.iv_se).getVisibility());
        assertEquals(View.VISIBLE, rv.getChildAt(2).findViewById(R.id.iv_se).getVisibility());
    }

    @Test
    public void rightIconEndsTheSessionOnConfirm() {
        click(R.id.iv_play);
        idle(3000);
        // The right icon, shown while playing, asks for confirmation before ending.
        a.getRightImageRight().performClick();
        idle(0);
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("确定结束本次冥想吗", message(ask));
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        // Confirming pauses the player.
        assertEquals(ShadowMediaPlayer.State.PAUSED, players.get(0).getState());
        String stopped = clock();
        idle(3000);
        // The clock stays frozen across 3000 ms, and the right icon is hidden.
        assertEquals(stopped, clock());
        assertEquals(View.GONE, a.getRightImageRight().getVisibility());
    }
}

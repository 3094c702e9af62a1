/*
 * Runs the help-sleep details screen under Robolectric against a fresh database holding the first
 * twelve "shuiqiansongbang" tracks. Each track is registered with the shadow media player. setUp
 * hands the screen a HelpSleepEntity under the "details" extra and records every ShadowMediaPlayer
 * the app creates. player() therefore fails if the screen makes more than one. Tests move time
 * only through idle, which advances the main looper clock, so preparation delays and track
 * completions fire at known points.
 */
package com.prilania.vtbhelpsleep.ui.mime.helpSleepDetails;

import static android.os.Looper.getMainLooper;
import static com.prilania.vtbhelpsleep.ToolbarLayout.assertBelowToolbar;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilania.vtbhelpsleep.R;
import com.prilania.vtbhelpsleep.entitys.HelpSleepEntity;
import com.prilania.vtbhelpsleep.entitys.MusicMyEntity;
import com.prilania.vtbhelpsleep.greendao.daoUtils.FreshDb;
import com.prilania.vtbhelpsleep.greendao.daoUtils.MusicDaoUtil;
import com.prilania.vtbhelpsleep.greendao.daoUtils.MusicMyDaoUtil;
import com.prilania.vtbhelpsleep.ui.adapter.MusicMyAdapter;
import com.prilania.vtbhelpsleep.utils.MediaPlayerUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The help-sleep details screen and the play / pause / next rules it rests on. */
@RunWith(RobolectricTestRunner.class)
public class HelpSleepDetailsTest {
    /**
     * Duration of every registered track; a test idles TRACK_MS, plus a margin, to reach a track's
     * end.
     */
    private static final int TRACK_MS = 3000;
    /**
     * Filled by the create listener in setUp, in creation order.
     */
    private final List<ShadowMediaPlayer> players = new ArrayList<>();
    private List<MusicMyEntity> tracks;
    private ActivityController<HelpSleepDetailsActivity> c;
    private HelpSleepDetailsActivity a;
    private RecyclerView rv;

    @Before
    public void setUp() {
        // Starts from an empty table, so the twelve tracks below are the only ones the screen can
        // see.
        FreshDb.reset();
        Application app = RuntimeEnvironment.getApplication();
        MusicMyDaoUtil my = new MusicMyDaoUtil(app);
        my.insertAll(new MusicDaoUtil(app).getDbDeregulation(), "shuiqiansongbang");
        // Twelve tracks make one full entry; the count label checked later must read 共12首.
        tracks = new ArrayList<>(my.getAll("shuiqiansongbang").subList(0, 12));
        for (MusicMyEntity e : tracks) {
            // Each track gets a 3000 ms duration and a 100 ms preparation delay; that delay is why
            // the helpers idle 150 ms after a start.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(e.getMp3_url()),
                    new ShadowMediaPlayer.MediaInfo(TRACK_MS, 100));
        }
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        // the first entry, as TwoMainFragment builds it and hands it on
        HelpSleepEntity en = new HelpSleepEntity();
        en.setList(tracks);
        en.setName("漫步大海");
        en.setBgID(R.mipmap.bg_music_1);
        en.setItemID(R.mipmap.ic_music_item_1);
        en.setTitleID(R.mipmap.ic_music_1);
        Bundle bundle = new Bundle();
        bundle.putSerializable("details", en);
        // setup() runs create, start and resume, so the views and adapter exist when the fields
        // below are read.
        c = Robolectric.buildActivity(HelpSleepDetailsActivity.class,
                new Intent(app, HelpSleepDetailsActivity.class).putExtras(bundle)).setup();
        a = c.get();
        rv = a.findViewById(R.id.recycler);
    }

    /** Lays the list out tall enough for all its rows. */
    private RecyclerView.ViewHolder holder(int pos) {
        // Measures exactly 1080 by 4000 px, then lays out; findViewHolderForAdapterPosition
        // returns null for any row that has not been laid out.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(pos);
    }

    private static void idle(long ms) {
        // Runs every main-looper task due within the next ms milliseconds, including the media
        // player's prepared and completion callbacks.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private void tapRow(int pos) {
        holder(pos).itemView.performClick();
        // 150 ms passes the 100 ms preparation delay, so the tapped track is playing by the time
        // this returns.
        idle(150);
    }

    private ShadowMediaPlayer player() {
        // Exactly one player must exist, so a row change has to reuse it rather than create
        // another.
        assertEquals(1, players.size());
        return players.get(0);
    }

    private void assertPlaying(int pos) {
        assertEquals(DataSource.toDataSource(tracks.get(pos).getMp3_url()), player().getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, player().getState());
        // getSe is the adapter's selected row. "Playing pos" means the single player holds that
        // track's URL, is STARTED, and the list marks that row.
        assertEquals(pos, ((MusicMyAdapter) rv.getAdapter()).getSe());
    }

    @Test
    public void showsEntryAndPlaysAllInOrder() {
        assertEquals("漫步大海", ((TextView) a.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("共12首", ((TextView) a.findViewById(R.id.tv_count)).getText().toString());
        // Each header view must sit below the toolbar include.
        for (int id : new int[] {R.id.tv_name, R.id.tv_count, R.id.iv_title, R.id.tv_play}) {
            assertBelowToolbar(a.findViewById(R.id.include), a.findViewById(id));
        }
        assertEquals(12, rv.getAdapter().getItemCount());
        assertEquals(tracks.get(2).getChaper(), ((TextView) holder(2).itemView.findViewById(R.id.tv_name)).getText().toString());

        // The play button starts the list from row 0.
        a.findViewById(R.id.tv_play).performClick();
        idle(150);
        assertPlaying(0);
        // each completion moves on to the next row
        idle(TRACK_MS + 150);
        assertPlaying(1);
        idle(TRACK_MS + 150);
        assertPlaying(2);

        // Tearing the activity down releases the player, which the shadow reports as END.
        c.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, player().getState());
    }

    @Test
    public void rowTapPlaysThatRowTapAgainPausesAndItDoesNotAdvance() {
        // A tapped row plays, and a second tap on it pauses and clears the selection to -1.
        tapRow(3);
        assertPlaying(3);
        tapRow(3);
        assertEquals(ShadowMediaPlayer.State.PAUSED, player().getState());
        assertEquals(-1, ((MusicMyAdapter) rv.getAdapter()).getSe());
        // a paused row plays again from its start
        tapRow(3);
        assertPlaying(3);
        // a single track ends without moving on
        idle(TRACK_MS);
        assertEquals(ShadowMediaPlayer.State.PLAYBACK_COMPLETED, player().getState());
        assertEquals(3, ((MusicMyAdapter) rv.getAdapter()).getSe());
        // another row switches the same player
        tapRow(5);
        assertPlaying(5);
    }

    /** TemplateActivity leans on these: no player until startMusic, and stop returns to that. */
    @Test
    public void playerExistsFromStartUntilStop() {
        // Until startMusic there is no player, and pause and stop must be harmless no-ops in that
        // state.
        MediaPlayerUtil u = new MediaPlayerUtil(null);
        assertTrue(u.meaIsNull());
        u.pauseMusic();
        u.stopMusic();
        assertFalse(u.isPlaying());
        String url = tracks.get(0).getMp3_url();
        // The completion listener replays the track.
        u.startMusic(url, mp -> u.rePlayMusic(), null);
        assertFalse(u.meaIsNull());
        // isPlaying turns true only after the 100 ms preparation has run on the looper.
        idle(150);
        assertTrue(u.isPlaying());
        // getDuring reports the registered 3000 ms.
        assertEquals(TRACK_MS, u.getDuring());
        u.stopMusic();
        // stopMusic drops the player, so meaIsNull is true again.
        assertTrue(u.meaIsNull());
        assertFalse(u.isPlaying());
    }
}

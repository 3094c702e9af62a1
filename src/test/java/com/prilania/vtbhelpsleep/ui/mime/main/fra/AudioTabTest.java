package com.prilania.vtbhelpsleep.ui.mime.main.fra;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.prilania.vtbhelpsleep.R;
import com.prilania.vtbhelpsleep.common.SongsCollector;
import com.prilania.vtbhelpsleep.databinding.FraMainThreeBinding;
import com.prilania.vtbhelpsleep.entitys.MusicMyEntity;
import com.prilania.vtbhelpsleep.greendao.daoUtils.MusicDaoUtil;
import com.prilania.vtbhelpsleep.greendao.daoUtils.MusicMyDaoUtil;
import com.prilania.vtbhelpsleep.service.MusicService;
import com.prilania.vtbhelpsleep.ui.mime.details.MusicDetailsActivity;
import com.prilania.vtbhelpsleep.widget.view.CustomCircleProgressBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Jobs 12 and 13: the audio tab hosted in an activity, and the player screen it opens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AudioTabTest {
    private static final int DURATION = 180000;
    private List<MusicMyEntity> hypnosis;
    private ServiceController<MusicService> service;
    private AppCompatActivity host;
    private ThreeMainFragment tab;

    @Before
    public void setUp() {
        SongsCollector.setSongsList(new ArrayList<>());
        // the tracks of kind "cuimianyinyue" copied from the bundled data, as MainActivity does
        MusicMyDaoUtil my = new MusicMyDaoUtil(RuntimeEnvironment.getApplication());
        if (my.getAllCount() == 0) {
            my.inseartAllBl(new MusicDaoUtil(RuntimeEnvironment.getApplication()).getDbBlowing(), "cuimianyinyue");
        }
        hypnosis = my.getList("cuimianyinyue", "hypnosis");
        for (MusicMyEntity e : my.getAll("cuimianyinyue")) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(e.getMp3_url()),
                    new ShadowMediaPlayer.MediaInfo(DURATION, 0));
        }
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout box = new FrameLayout(host);
        box.setId(View.generateViewId());
        host.setContentView(box);
        tab = ThreeMainFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(box.getId(), tab).commitNow();
        // the tab started the service; the host creates it
        Intent started = shadowOf(host).getNextStartedService();
        assertEquals(MusicService.class.getName(), started.getComponent().getClassName());
        service = Robolectric.buildService(MusicService.class, started).create();
        idle(0);
    }

    @After
    public void tearDown() {
        service.destroy();
    }

    private static void idle(int ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    private RecyclerView list(int page) {
        ViewPager vp = tab.getView().findViewById(R.id.vp);
        RecyclerView rv = ((androidx.fragment.app.FragmentPagerAdapter) vp.getAdapter()).getItem(page)
                .getView().findViewById(R.id.recycler);
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 720, 1280);
        return rv;
    }

    /** The mini player's play button (the rows have an iv_play too). */
    private View playButton() {
        return ((FraMainThreeBinding) DataBindingUtil.getBinding(tab.getView())).ivPlay;
    }

    private void tapRow(int row) {
        list(0).getChildAt(row).performClick();
        idle(0);
    }

    /** Pixel colour on the ring at the given clock angle (0 = top, clockwise). */
    private static int ringAt(CustomCircleProgressBar ring, double degrees) {
        Bitmap bmp = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        ring.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        ring.layout(0, 0, 100, 100);
        ring.draw(new Canvas(bmp));
        double r = 50 - 1.5 * ring.getResources().getDisplayMetrics().density;
        double a = Math.toRadians(degrees);
        return bmp.getPixel((int) Math.round(50 + r * Math.sin(a)), (int) Math.round(50 - r * Math.cos(a)));
    }

    @Test
    public void audioTab_tabsTracksTapsRingAndPlayButton() {
        View root = tab.getView();
        TabLayout tabs = root.findViewById(R.id.tab_layout);
        String[] names = {"催眠", "放松", "冥想", "白噪音"};
        assertEquals(4, tabs.getTabCount());
        for (int i = 0; i < 4; i++) assertEquals(names[i], tabs.getTabAt(i).getText().toString());
        RecyclerView rv = list(0);
        assertEquals(hypnosis.size(), rv.getAdapter().getItemCount());
        assertEquals(hypnosis.get(0).getChaper(), ((TextView) rv.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());

        playButton().performClick();
        idle(0);
        assertEquals("没有播放记录", toast());

        tapRow(0);
        assertEquals(0, MusicService.getCurrent_status());
        assertEquals(0, MusicService.getCurrent_number());
        assertEquals(View.VISIBLE, list(0).getChildAt(0).findViewById(R.id.con_play).getVisibility());
        tapRow(0);
        assertEquals(1, MusicService.getCurrent_status());
        tapRow(0);
        assertEquals(0, MusicService.getCurrent_status());
        tapRow(1);
        assertEquals(0, MusicService.getCurrent_status());
        assertEquals(1, MusicService.getCurrent_number());

        // the ring: empty at first, then half full after playing half the song
        CustomCircleProgressBar ring = root.findViewById(R.id.progress);
        int grey = ringAt(ring, 90);
        idle(DURATION / 2);
        int purple = ringAt(ring, 90);
        assertEquals(grey, ringAt(ring, 270));
        assertEquals(ContextCompat.getColor(host, R.color.colorPurpleffc), purple);

        playButton().performClick();
        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals(MusicDetailsActivity.class.getName(), open.getComponent().getClassName());
        MusicDetailsActivity details = Robolectric.buildActivity(MusicDetailsActivity.class, open).setup().get();
        assertEquals(hypnosis.get(1).getChaper(), ((TextView) details.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("03:00", ((TextView) details.findViewById(R.id.tv_duration)).getText().toString());
        assertEquals("01:30", ((TextView) details.findViewById(R.id.tv_current)).getText().toString());
    }

    @Test
    public void playerScreen_buttonsAndSeekMoveTheServiceAndScreenFollows() {
        tapRow(0);
        playButton().performClick();
        MusicDetailsActivity details = Robolectric.buildActivity(MusicDetailsActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        ImageView play = details.findViewById(R.id.iv_play);
        SeekBar seek = details.findViewById(R.id.seekBar);
        TextView current = details.findViewById(R.id.tv_current);
        assertEquals(R.mipmap.ic_voice_play, shadowOf(play.getDrawable()).getCreatedFromResId());

        play.performClick();
        idle(0);
        assertEquals(1, MusicService.getCurrent_status());
        assertEquals(R.mipmap.ic_voice_stop, shadowOf(play.getDrawable()).getCreatedFromResId());
        play.performClick();
        idle(0);
        assertEquals(0, MusicService.getCurrent_status());
        assertEquals(R.mipmap.ic_voice_play, shadowOf(play.getDrawable()).getCreatedFromResId());

        details.findViewById(R.id.iv_next).performClick();
        idle(0);
        assertEquals(1, MusicService.getCurrent_number());
        details.findViewById(R.id.iv_last).performClick();
        idle(0);
        assertEquals(0, MusicService.getCurrent_number());
        assertEquals(0, MusicService.getCurrent_status());

        seek.setProgress(125000);
        shadowOf(seek).getOnSeekBarChangeListener().onStopTrackingTouch(seek);
        idle(0);
        assertEquals("02:05", current.getText().toString());
        idle(2000);
        assertEquals(127000, seek.getProgress());
        assertEquals("02:07", current.getText().toString());
    }
}

/*
 * Drives the wooden fish screen under Robolectric, both as a tab of MainActivity and as
 * WoodenFishActivity, and also drives its settings screen, WoodenFishSetActivity. Rx computation
 * and io work runs on one TestScheduler, so timed knocks happen only when tick advances it and
 * drains the main looper. Knocks are counted by raw resource from the shadow of the SoundPool held
 * by the MusicPlayer singleton. Settings reach the knocking screen as a PlayEntity under the extra
 * "play" in a result intent, which the test captures from the started activity and feeds back with
 * receiveResult.
 */
package com.prilania.vtbhelpsleep.ui.mime.woodenFish;

import static com.prilania.vtbhelpsleep.ToolbarLayout.assertBelowToolbar;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.SoundPool;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.RotateAnimation;
import android.widget.DatePicker;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.recyclerview.widget.RecyclerView;

import com.prilania.vtbhelpsleep.R;
import com.prilania.vtbhelpsleep.entitys.PlayEntity;
import com.prilania.vtbhelpsleep.greendao.daoUtils.FreshDb;
import com.prilania.vtbhelpsleep.ui.mime.main.MainActivity;
import com.prilania.vtbhelpsleep.utils.MusicPlayer;
import com.prilania.vtbhelpsleep.utils.VTBTimeUtils;
import com.viterbibi.module_user.activity.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

/** The wooden fish (tab 3 and WoodenFishActivity) and its settings screen. */
@RunWith(RobolectricTestRunner.class)
public class WoodenFishTest {
    /**
     * Sounds 1 to 6 in the order plays() indexes them, so sound n is RAW[n - 1].
     */
    private static final int[] RAW = {R.raw.knock_01, R.raw.knock_02, R.raw.knock_03,
            R.raw.knock_04, R.raw.knock_05, R.raw.knock_06};
    /**
     * Replaces Rx time: nothing timed runs until tick advances it, so counts are exact at each
     * millisecond.
     */
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void setUp() throws Exception {
        FreshDb.reset(); // DaoManager outlives a test: open this test's own database
        // Both handlers return the same clock, so work on either scheduler moves forward with one
        // tick.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        RxJavaPlugins.setIoSchedulerHandler(s -> clock);
        // The pool belongs to the singleton and keeps its playbacks across tests, so counts start
        // from zero here.
        pool().clearPlayed();
    }

    @After
    public void tearDown() {
        // Puts the default schedulers back, so the next test does not run on this test's clock.
        RxJavaPlugins.reset();
    }

    private static ShadowSoundPool pool() throws Exception {
        // The SoundPool is reached only through this private field, read from the singleton built
        // for the application.
        Field f = MusicPlayer.class.getDeclaredField("soundPool");
        f.setAccessible(true);
        return shadowOf((SoundPool) f.get(MusicPlayer.getInstance(RuntimeEnvironment.getApplication())));
    }

    private static int plays(int sound) throws Exception {
        // sound is 1-based: plays(3) counts playbacks of knock_03.
        return pool().getResourcePlaybacks(RAW[sound - 1]).size();
    }

    private void tick(long ms) {
        clock.advanceTimeBy(ms, TimeUnit.MILLISECONDS);
        // Idling after the clock lets work that the due tasks handed to the main thread run before
        // the test checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static ActivityController<WoodenFishSetActivity> settings(Intent intent) {
        return Robolectric.buildActivity(WoodenFishSetActivity.class, intent).setup();
    }

    /**
     * position is the 0-based adapter row, so position p plays sound p + 1, as tapSound(set, 2)
     * followed by plays(3) shows.
     */
    private static void tapSound(WoodenFishSetActivity set, int position) {
        RecyclerView rv = set.findViewById(R.id.recycler);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Tap, open the settings for a result, save interval mode with stop count 3, knock by itself. */
    private void knockAndApplySettings(Activity host) throws Exception {
        // The tap knocks sound 1 at once, with no tick, and starts the rotation on iv_02.
        host.findViewById(R.id.vvv).performClick();
        assertTrue(host.findViewById(R.id.iv_02).getAnimation() instanceof RotateAnimation);
        assertEquals(1, plays(1));

        click(host, R.id.iv_set);
        // The settings screen is opened for a result, and its intent is kept both to build that
        // screen here and to hand the result back.
        ShadowActivity.IntentForResult req = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(WoodenFishSetActivity.class.getName(), req.intent.getComponent().getClassName());
        ActivityController<WoodenFishSetActivity> c = settings(req.intent);
        WoodenFishSetActivity set = c.get();
        // tv_02 picks interval mode and tv_06 picks stop by count, so saving takes the count from
        // et_number.
        click(set, R.id.tv_02);
        click(set, R.id.tv_06);
        ((TextView) set.findViewById(R.id.et_number)).setText("3");
        ((TextView) set.findViewById(R.id.et_text)).setText("晚课木鱼");
        // Knocking uses the default 1000 ms interval and stops after 3, so 20 s still give only 3
        // knocks.
        tick(20_000);
        assertEquals(1 + 3, plays(1)); // the host's tap, then the preview's 3 knocks
        click(set, R.id.tv_title_right);
        assertTrue(set.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(set).getResultCode());
        Intent data = shadowOf(set).getResultIntent();
        PlayEntity p = (PlayEntity) data.getSerializableExtra("play");
        // Mode 1 is interval mode and stop mode 2 is stop by count; interval 1000 is the slider's
        // value, left untouched here.
        assertEquals(1, p.getMode());
        assertEquals(2, p.getStopMode());
        assertEquals(3, p.getStopCount());
        assertEquals(1000, p.getInterval());
        // the settings are also kept in the app's own files
        assertEquals(3, PlayEntity.toObject(new File(set.getFilesDir(), PlayEntity.PlayEntitySerialFile).getPath()).getStopCount());
        // Ending the settings screen's lifecycle and clearing the pool leaves the counts below to
        // the host alone.
        c.pause().stop().destroy();
        pool().clearPlayed();

        shadowOf(host).receiveResult(req.intent, Activity.RESULT_OK, data);
        TextView title = host.findViewById(R.id.tv_title);
        assertEquals("晚课木鱼", title.getText().toString());
        // A marquee scrolls only on a selected TextView, hence both checks.
        assertTrue(title.isSelected());
        assertEquals(TextUtils.TruncateAt.MARQUEE, title.getEllipsize());
        // The first knock comes a full interval after the result, not at once: none at 999 ms, one
        // at 1000 ms, and the stop count then holds the total at 3.
        tick(999);
        assertEquals(0, plays(1));
        tick(1);
        assertEquals(1, plays(1));
        tick(20_000);
        assertEquals(3, plays(1));
    }

    @Test
    public void tabThreeKnocksAndAppliesSettings() throws Exception {
        // Once rb_three shows the tab, its views are found through MainActivity itself.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.rb_three);
        knockAndApplySettings(main);
    }

    @Test
    public void woodenFishActivityKnocksAppliesSettingsAndBackCloses() throws Exception {
        WoodenFishActivity a = Robolectric.buildActivity(WoodenFishActivity.class).setup().get();
        knockAndApplySettings(a);
        click(a, R.id.tv_back);
        assertTrue(a.isFinishing());
    }

    @Test
    public void soundTapPreviewsOnlyInTapMode() throws Exception {
        // Started with no play extra, the screen opens in tap mode, where a tapped row is played
        // at once.
        WoodenFishSetActivity set = settings(new Intent()).get();
        View bar = set.findViewById(R.id.include), name = set.findViewById(R.id.et_text);
        assertBelowToolbar(bar, (View) name.getParent().getParent()); // the form's ScrollView
        assertBelowToolbar(bar, name);
        tapSound(set, 2);
        assertEquals(1, plays(3));
        click(set, R.id.tv_02);
        // In interval mode a tap only picks the sound, and with the clock still, knock_05 plays 0
        // times.
        tapSound(set, 4);
        assertEquals(0, plays(5));
    }

    @Test
    public void intervalModeKnocksAtTheSliderInterval() throws Exception {
        WoodenFishSetActivity set = settings(new Intent()).get();
        click(set, R.id.tv_02);
        assertEquals(View.VISIBLE, set.findViewById(R.id.linearLayout4).getVisibility());
        SeekBar sb = set.findViewById(R.id.sb_01);
        sb.setProgress(3);
        // setProgress from code does not call onStopTrackingTouch, so the test calls it as the end
        // of a drag would; progress 3 gives 1.5 s.
        shadowOf(sb).getOnSeekBarChangeListener().onStopTrackingTouch(sb);
        assertEquals("敲击间隔(1.5s)", text(set, R.id.tv_sb01));
        tick(1499);
        assertEquals(0, plays(1));
        tick(1);
        assertEquals(1, plays(1));
        tick(1500);
        assertEquals(2, plays(1));
        // Back in tap mode the timer stops: 6 s more add nothing.
        click(set, R.id.tv_01);
        tick(6000);
        assertEquals(2, plays(1));
    }

    @Test
    public void stopByCountNeedsACount() {
        WoodenFishSetActivity set = settings(new Intent()).get();
        click(set, R.id.tv_02);
        click(set, R.id.tv_06);
        // Stop by count with an empty count: saving only shows a toast, and the screen stays open.
        click(set, R.id.tv_title_right);
        TextView msg = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("请先输入停止次数", msg.getText().toString());
        assertFalse(set.isFinishing());
    }

    @Test
    public void stopByTimeStartsOneMinuteAheadAndThePickerSetsIt() {
        WoodenFishSetActivity set = settings(new Intent()).get();
        click(set, R.id.tv_02);
        long before = VTBTimeUtils.currentDateParserLong();
        click(set, R.id.tv_05);
        String shown = text(set, R.id.tv_time);
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // The minute may roll over between reading before and the click: with before at
        // 10:00:59.9, before + 60 s formats as 10:01, but a click at 10:01:00.1 shows 10:02, which
        // is before + 120 s.
        assertTrue(shown.equals(f.format(new Date(before + 60_000)))
                || shown.equals(f.format(new Date(before + 120_000))));

        click(set, R.id.tv_time);
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog's custom frame holds TimePickerView's ScrollView, whose one child is the
        // LinearLayout holding the DatePicker and then the TimePicker.
        ViewGroup content = (ViewGroup) ((ViewGroup) d.findViewById(android.R.id.custom)).getChildAt(0);
        ViewGroup pickers = (ViewGroup) content.getChildAt(0);
        ((DatePicker) pickers.getChildAt(0)).updateDate(2030, 4, 6);
        ((TimePicker) pickers.getChildAt(1)).setCurrentHour(7);
        ((TimePicker) pickers.getChildAt(1)).setCurrentMinute(8);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Calendar months start at 0, so month 4 reads as 05.
        assertEquals("2030-05-06 07:08", text(set, R.id.tv_time));

        click(set, R.id.tv_title_right);
        PlayEntity p = (PlayEntity) shadowOf(set).getResultIntent().getSerializableExtra("play");
        Calendar want = Calendar.getInstance();
        // Seconds and milliseconds are 0 because the picker sets them so on confirm.
        want.set(2030, 4, 6, 7, 8, 0);
        want.set(Calendar.MILLISECOND, 0);
        // Stop mode 1 is stop by time.
        assertEquals(1, p.getStopMode());
        assertEquals(want.getTimeInMillis(), p.getStopTime());
    }

    @Test
    public void autoKnockStopsAtTheStopTime() throws Exception {
        ActivityController<WoodenFishActivity> c = Robolectric.buildActivity(WoodenFishActivity.class).setup();
        // One activity, two rounds: a stop time 1 s in the past gives no knocks, and one an hour
        // ahead gives 2000 / 500 = 4.
        for (long offset : new long[]{-1000, 3_600_000}) {
            PlayEntity p = new PlayEntity();
            p.setMode(1);
            p.setStopMode(1);
            p.setInterval(500);
            p.setMusic(1);
            p.setStopTime(VTBTimeUtils.currentDateParserLong() + offset);
            // The settings screen is only requested; the hand-built entity comes back as its
            // result without that screen running.
            click(c.get(), R.id.iv_set);
            Intent req = shadowOf(c.get()).getNextStartedActivityForResult().intent;
            shadowOf(c.get()).receiveResult(req, Activity.RESULT_OK, new Intent().putExtra("play", p));
            // Clearing before ticking counts only the knocks under this round's settings.
            pool().clearPlayed();
            tick(2000);
            assertEquals(offset < 0 ? 0 : 4, plays(1));
        }
    }

    @Test
    public void vipSoundWithoutUserOpensLoginAndSavesNothing() throws Exception {
        WoodenFishSetActivity set = settings(new Intent()).get();
        // Row 1 is sound 2, and tapping it still plays it.
        tapSound(set, 1);
        assertEquals(1, plays(2));
        // With no user signed in, saving this sound opens LoginActivity instead of returning, so
        // the result stays canceled.
        click(set, R.id.tv_title_right);
        Intent next = shadowOf(set).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(set.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(set).getResultCode());
    }
}

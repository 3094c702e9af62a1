/*
 * Checks that MainActivity's first start copies the bundled tracks into the database behind a
 * loading dialog, and that the help-sleep tab (TwoMainFragment) groups those tracks into entries.
 * The first test holds RxJava's io work in a list, so the dialog and the still-empty table can be
 * seen before the copy runs. It then starts MainActivity again against the same database to show
 * the copy is skipped. The second test calls showList with lists of chosen sizes in a bare host
 * activity. The helpers find the tab fragment and its RecyclerView.
 */
package com.prilania.vtbhelpsleep.ui.mime.main;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.prilania.vtbhelpsleep.R;
import com.prilania.vtbhelpsleep.entitys.MusicMyEntity;
import com.prilania.vtbhelpsleep.greendao.daoUtils.FreshDb;
import com.prilania.vtbhelpsleep.greendao.daoUtils.MusicMyDaoUtil;
import com.prilania.vtbhelpsleep.ui.mime.main.fra.TwoMainFragment;
import com.viterbibi.module_user.activity.login.LoginActivity;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The first-start copy of the bundled tracks and the help-sleep tab. */
@RunWith(RobolectricTestRunner.class)
public class HelpSleepTabTest {

    /**
     * Scans the activity's support fragments for the tab; fails with an AssertionError when tab 2
     * has not been added.
     */
    private static TwoMainFragment tab(AppCompatActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof TwoMainFragment) return (TwoMainFragment) f;
        }
        throw new AssertionError("no tab 2");
    }

    private static RecyclerView list(Fragment f) {
        return f.requireView().findViewById(R.id.recycler);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void assertEntries(RecyclerView rv) {
        // Each position is bound into a freshly created holder rather than laid out, so all four
        // entries are checked whatever the screen height.
        RecyclerView.Adapter ad = rv.getAdapter();
        // 48 "shuiqiansongbang" tracks in chunks of twelve give 4 entries, each labelled 共12首.
        assertEquals(4, ad.getItemCount());
        String[] names = {"漫步大海", "鸟语花香", "碧翠森林", "雨后清晨"};
        int[] images = {R.mipmap.ic_music_item_1, R.mipmap.ic_music_item_2, R.mipmap.ic_music_item_3, R.mipmap.ic_music_item_4};
        for (int i = 0; i < 4; i++) {
            RecyclerView.ViewHolder h = ad.createViewHolder(rv, 0);
            ad.bindViewHolder(h, i);
            assertEquals(names[i], ((TextView) h.itemView.findViewById(R.id.tv_name)).getText().toString());
            assertEquals("共12首", ((TextView) h.itemView.findViewById(R.id.tv_count)).getText().toString());
            // Compares constant states rather than drawable objects, since each getDrawable call
            // returns its own Drawable instance.
            assertEquals(rv.getContext().getDrawable(images[i]).getConstantState(),
                    ((ImageView) h.itemView.findViewById(R.id.iv_title)).getDrawable().getConstantState());
        }
    }

    @Test
    public void firstStartCopiesBehindDialogLaterStartsDoNot() {
        FreshDb.reset();
        // the copy's io work waits here until the test runs it
        List<Runnable> io = new ArrayList<>();
        // Every io task is appended to the list instead of run. The finally block restores
        // RxJava's default schedulers even if setup throws.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.from(io::add));
        ActivityController<MainActivity> c;
        try {
            c = Robolectric.buildActivity(MainActivity.class).setup();
        } finally {
            RxJavaPlugins.reset();
        }
        // The loading dialog opened during the first start.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        MusicMyDaoUtil my = new MusicMyDaoUtil(RuntimeEnvironment.getApplication());
        // An empty table here shows the copy has not run during setup.
        assertEquals(0, my.getAllCount());
        // Iterates a copy, so a task queued while these run cannot break the loop; such a task is
        // not run here.
        for (Runnable r : new ArrayList<>(io)) r.run();
        // Delivers the copy's results on the main thread, which closes the dialog.
        shadowOf(getMainLooper()).idle();
        assertFalse(loading.isShowing());
        // 48 + 20 = 68 rows; the second start must find the same 68.
        assertEquals(48, my.getAll("shuiqiansongbang").size());
        assertEquals(20, my.getAll("cuimianyinyue").size());

        // tab 2 lists four entries; an entry is VIP-gated: with no user the login screen opens
        MainActivity a = c.get();
        a.findViewById(R.id.rb_two).performClick();
        shadowOf(getMainLooper()).idle();
        RecyclerView rv = list(tab(a));
        assertEntries(rv);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        // With no signed-in user, tapping entry 1 starts the login screen instead of the details
        // screen.
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        c.pause().stop().destroy();

        // second start: no dialog, no copy, same list at once
        int dialogs = ShadowDialog.getShownDialogs().size();
        MainActivity b = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        // Still 68, so the second start inserted nothing.
        assertEquals(68, my.getAllCount());
        assertEntries(list(tab(b)));
    }

    /** showList makes an entry of each 12 tracks, and one of the tracks that are left. */
    @Test
    public void entriesAreChunksOfTwelveAndTheRest() {
        List<MusicMyEntity> tracks = new ArrayList<>();
        // 49 tracks, enough for the largest case.
        for (int i = 1; i <= 49; i++) {
            tracks.add(new MusicMyEntity(null, "曲" + i, "http://video.example/" + i + ".mp3", null, 0, "shuiqiansongbang", null));
        }
        // Pairs of {tracks, entries}: full chunks of twelve plus one entry for any remainder, e.g.
        // 13 gives 12 + 1 = 2 entries, and 49 gives 4 × 12 + 1 = 5.
        int[][] cases = {{5, 1}, {12, 1}, {13, 2}, {24, 2}, {49, 5}};
        for (int[] k : cases) {
            // A new host and fragment for each case, so no case sees entries left by the one
            // before.
            AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
            FrameLayout box = new FrameLayout(host);
            box.setId(View.generateViewId());
            host.setContentView(box);
            TwoMainFragment f = TwoMainFragment.newInstance();
            // commitNow creates the fragment's view before showList and list(f) use it.
            host.getSupportFragmentManager().beginTransaction().add(box.getId(), f).commitNow();
            f.showList(tracks.subList(0, k[0]));
            assertEquals("tracks " + k[0], k[1], list(f).getAdapter().getItemCount());
        }
    }
}

/*
 * Robolectric tests for LauncherActivity. On a first start the consent dialog appears after the
 * splash; agreeing opens MainActivity, and a later start goes there directly. Declining finishes
 * the launcher, the dialog's two links open the privacy and agreement pages, and leaving during
 * the splash shows and starts nothing. afterSplash polls until the consent dialog or a started
 * activity appears, and each test then acts on what it found.
 */
package com.prilania.vtbhelpsleep.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.RadioButton;

import com.prilania.vtbhelpsleep.greendao.daoUtils.FreshDb;
import com.prilania.vtbhelpsleep.ui.mime.launcher.LauncherActivity;
import com.prilania.vtbhelpsleep.ui.mime.main.MainActivity;
import com.viterbi.common.R;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.widget.dialog.PermissionsDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The splash, the consent dialog and the way into MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Before
    public void freshDb() {
        FreshDb.reset(); // DaoManager outlives a test: open this test's own database
    }

    /** Lets the 2 s splash countdown run out; returns the consent dialog if one shows. */
    private static Dialog afterSplash(LauncherActivity launcher) throws InterruptedException {
        // Each round sleeps 100 ms and then runs pending main-looper work, giving about 4 s in
        // all, twice the countdown.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog instanceof PermissionsDialog && dialog.isShowing()) {
                return dialog;
            }
            // peekNextStartedActivity leaves the intent queued so the caller can still read it
            // with getNextStartedActivity.
            if (shadowOf(launcher).peekNextStartedActivity() != null) {
                return null;
            }
        }
        // The test fails if neither a dialog nor a started activity appears within the rounds.
        throw new AssertionError("the splash never ended");
    }

    @Test
    public void agreeingOpensMainAndTheNextStartSkipsTheDialog() throws Exception {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Dialog consent = afterSplash(launcher);
        assertNotNull(consent);
        consent.findViewById(R.id.tv_agree).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // After starting MainActivity the launcher must be finishing.
        assertTrue(launcher.isFinishing());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // MainActivity must build from the launcher's intent and show the expected text on its
        // rb_mine tab.
        RadioButton mine = main.findViewById(com.prilania.vtbhelpsleep.R.id.rb_mine);
        assertEquals("我的", mine.getText().toString());

        // FreshDb runs only before the test, so this second launcher sees the first one's
        // database: no dialog appears, and MainActivity is started directly.
        LauncherActivity again = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        assertNull(afterSplash(again));
        assertEquals(MainActivity.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void closingDuringTheSplashAsksNothingAndOpensNothing() throws Exception {
        ActivityController<LauncherActivity> c = Robolectric.buildActivity(LauncherActivity.class).setup();
        // Pausing, stopping and destroying the launcher before the countdown ends must keep it
        // from acting later.
        c.pause().stop().destroy(); // Back before the countdown ends
        // These 3 s of rounds outlast the 2 s countdown, so a countdown that was not stopped would
        // have shown its effect by now.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(c.get()).getNextStartedActivity());
    }

    @Test
    public void decliningEndsTheAppAndTheLinksOpenTheirPages() throws Exception {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Dialog consent = afterSplash(launcher);
        // Each link starts UserPrivacyOrAgreementActivity, and its "type" extra tells the two
        // pages apart.
        consent.findViewById(R.id.tv_yinsi).performClick();
        Intent privacy = shadowOf(launcher).getNextStartedActivity();
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("privacy", privacy.getStringExtra("type"));
        consent.findViewById(R.id.tv_xieyi).performClick();
        assertEquals("agreement", shadowOf(launcher).getNextStartedActivity().getStringExtra("type"));

        // Declining must finish the launcher without starting any further activity.
        consent.findViewById(R.id.tv_disagree).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(launcher.isFinishing());
        assertNull(shadowOf(launcher).getNextStartedActivity());
    }
}

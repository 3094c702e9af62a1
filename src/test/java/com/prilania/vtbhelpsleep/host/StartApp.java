/*
 * Walks through the launch flow twice in one Robolectric test and prints what a user would see.
 * run builds LauncherActivity and then polls up to 60 times. In each round it clicks the agree or
 * decline button of a consent dialog, once per dialog instance, and it stops when the launcher
 * starts another activity (which is then built and printed) or finishes itself. print gathers the
 * texts on screen by walking the decor view with collect. The second run goes through the same
 * path after the first run's choice, so the output shows how a repeat start behaves.
 */
package com.prilania.vtbhelpsleep.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.prilania.vtbhelpsleep.ui.mime.launcher.LauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The host's part of starting the app (README: mvn test -Dtest=StartApp): launches LauncherActivity,
 * answers the consent dialog as a user would (-Dconsent=decline to decline), follows the activities the
 * app starts and prints each screen; then starts the app a second time.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Any value other than "decline", including a missing property, means the user agrees.
        boolean agree = !"decline".equals(System.getProperty("consent"));
        System.out.println("== first start");
        run(agree);
        System.out.println("== second start");
        run(agree);
    }

    private static void run(boolean agree) throws Exception {
        Activity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        print(activity);
        Dialog shown = null;
        // Each round sleeps 100 ms and then runs pending main-looper work, which gives about 6 s
        // in all for the dialog to appear or the app to move on.
        for (int i = 0; i < 60; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            // The dialog != shown check keeps a dialog that is still showing from being clicked
            // again in later rounds.
            if (dialog instanceof com.viterbi.common.widget.dialog.PermissionsDialog && dialog.isShowing() && dialog != shown) {
                shown = dialog;
                System.out.println("dialog: " + dialog.getClass().getSimpleName() + " - "
                        + (agree ? "the user agrees" : "the user declines"));
                dialog.findViewById(agree ? com.viterbi.common.R.id.tv_agree : com.viterbi.common.R.id.tv_disagree)
                        .performClick();
                shadowOf(Looper.getMainLooper()).idle();
            }
            // getNextStartedActivity takes the intent off the queue, so each start is seen only
            // once.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                System.out.println("launcher finished: " + activity.isFinishing());
                Activity nextActivity = Robolectric.buildActivity(
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                print(nextActivity);
                return;
            }
            if (activity.isFinishing()) {
                System.out.println("the app ended");
                return;
            }
        }
        // Reached when, after all 60 rounds, the launcher has neither started an activity nor
        // finished.
        System.out.println("no further screen");
    }

    private static void print(Activity activity) {
        StringBuilder texts = new StringBuilder();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println("screen: " + activity.getClass().getSimpleName() + texts);
    }

    private static void collect(android.view.View view, StringBuilder out) {
        // isShown also excludes views whose parents are hidden, and empty texts are skipped, so
        // only visible wording is printed.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            out.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}

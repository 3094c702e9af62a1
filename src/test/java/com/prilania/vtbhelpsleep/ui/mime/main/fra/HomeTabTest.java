/*
 * Starts MainActivity on the home tab with a fresh database. It checks the greeting chosen by the
 * current hour, and that with nobody signed in, each of the four session cards starts
 * LoginActivity.
 */
package com.prilania.vtbhelpsleep.ui.mime.main.fra;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.prilania.vtbhelpsleep.R;
import com.prilania.vtbhelpsleep.greendao.daoUtils.FreshDb;
import com.prilania.vtbhelpsleep.ui.mime.main.MainActivity;
import com.viterbibi.module_user.activity.login.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    @Before
    public void freshDb() {
        FreshDb.reset(); // DaoManager outlives a test: open this test's own database
    }

    @Test
    public void greetsByTheHourAndCardsPassTheVipGate() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // 100 ms lets the home tab be laid out and filled.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        TextView greeting = main.findViewById(R.id.tv_night);
        // Hours 18 through 23 and 0 through 5 expect the first text and 6 through 17 the second;
        // e.g. 5 → first, 6 → second.
        assertEquals(hour >= 18 || hour < 6 ? "晚上好" : "白天好", greeting.getText().toString());

        // no user signed in: each card asks for sign-in instead of opening the session
        for (int card : new int[]{R.id.con_one, R.id.con_two, R.id.con_three, R.id.con_four}) {
            main.findViewById(card).performClick();
            // Each call consumes the intent just started, so every card is checked on its own.
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        }
        // After the four intents are consumed nothing is left, so each card started exactly one
        // activity.
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}

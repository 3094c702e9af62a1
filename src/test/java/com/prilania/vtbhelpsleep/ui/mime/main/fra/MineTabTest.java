/*
 * Drives the mine tab of MainActivity: signing in and out through the user module's LoginActivity
 * and UserInfoActivity, the stGxh switch keeping its state across starts, and the rows that open
 * the VIP, about, feedback, agreement and privacy pages. openMineTab builds MainActivity, taps
 * rb_mine and idles 100 ms so the tab's views exist. tap returns the intent a click started, or
 * null if none was. The nickname is reread after pausing and resuming MainActivity.
 */
package com.prilania.vtbhelpsleep.ui.mime.main.fra;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.prilania.vtbhelpsleep.R;
import com.prilania.vtbhelpsleep.greendao.daoUtils.FreshDb;
import com.prilania.vtbhelpsleep.pay.activity.VipActivity;
import com.prilania.vtbhelpsleep.ui.mime.main.MainActivity;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbibi.module_user.activity.login.LoginActivity;
import com.viterbibi.module_user.activity.userinfo.UserInfoActivity;
import com.viterbibi.module_user.utils.UserInfoUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    @Before
    public void freshDb() {
        FreshDb.reset(); // DaoManager outlives a test: open this test's own database
    }

    private static ActivityController<MainActivity> openMineTab() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().findViewById(R.id.rb_mine).performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        return controller;
    }

    private static Intent tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // getNextStartedActivity removes the intent it returns, so repeated taps are checked one
        // by one.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void loginRowSignsInThenOpensUserInfo() {
        ActivityController<MainActivity> controller = openMineTab();
        MainActivity main = controller.get();
        // The label shown while no user is signed in.
        assertEquals("登陆/注册", text(main, R.id.tvNickName));

        Intent toLogin = tap(main, R.id.clLogin);
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        ((EditText) login.findViewById(com.viterbibi.module_user.R.id.user_et_nickname)).setText("小鱼");
        login.findViewById(com.viterbibi.module_user.R.id.user_btn_login).performClick();
        assertTrue(login.isFinishing());

        // Pause and resume before reading the nickname again.
        controller.pause().resume();
        assertEquals("小鱼", text(main, R.id.tvNickName));
        // Once signed in, the same row opens user info instead of login.
        Intent toInfo = tap(main, R.id.clLogin);
        assertEquals(UserInfoActivity.class.getName(), toInfo.getComponent().getClassName());

        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class, toInfo).setup().get();
        assertEquals("小鱼", text(info, com.viterbibi.module_user.R.id.user_tv_nickname));
        info.findViewById(com.viterbibi.module_user.R.id.user_btn_logout).performClick();
        // Logging out clears the stored user entity, and the tab falls back to the signed-out
        // label.
        assertNull(UserInfoUtils.getInstance().getUserInfoEntity());
        controller.pause().resume();
        assertEquals("登陆/注册", text(main, R.id.tvNickName));
    }

    @Test
    public void adsSwitchKeepsItsStateAcrossStarts() {
        ActivityController<MainActivity> first = openMineTab();
        Switch ads = first.get().findViewById(R.id.stGxh);
        // Off by default on a fresh database.
        assertFalse(ads.isChecked());
        ads.performClick();
        // The first activity is fully destroyed, so the second start must read the state from
        // storage that outlives it.
        first.pause().stop().destroy();

        Switch again = openMineTab().get().findViewById(R.id.stGxh);
        assertTrue(again.isChecked());
    }

    @Test
    public void rowsOpenVipAboutFeedbackAgreementAndPrivacy() {
        MainActivity main = openMineTab().get();
        assertEquals(VipActivity.class.getName(), tap(main, R.id.ll_vip).getComponent().getClassName());
        assertEquals(AboutActivity.class.getName(), tap(main, R.id.ll_mine_about_us).getComponent().getClassName());
        assertEquals(FeedbackActivity.class.getName(), tap(main, R.id.ll_mine_message).getComponent().getClassName());

        // For each page: the "type" extra the row sends, and the title the page must show.
        String[][] pages = {{"agreement", "用户协议"}, {"privacy", "隐私政策"}};
        int[] rows = {R.id.ll_mine_tiaokuan, R.id.ll_mine_yinsi};
        for (int i = 0; i < rows.length; i++) {
            Intent intent = tap(main, rows[i]);
            assertEquals(UserPrivacyOrAgreementActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(pages[i][0], intent.getStringExtra("type"));
            Activity page = Robolectric.buildActivity(UserPrivacyOrAgreementActivity.class, intent).setup().get();
            assertEquals(pages[i][1], text(page, com.viterbi.common.R.id.tv_title_center));
            String body = text(page, com.viterbi.common.R.id.common_tv_privacy_body);
            // The body is passed as the failure message, so a failed check prints the text that
            // was shown.
            assertTrue(body, body.contains("木鱼助手") && body.contains("示例企业"));
        }
        Activity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // The about page must show the same app name that the agreement and privacy bodies
        // contain.
        assertEquals("木鱼助手", text(about, com.viterbi.common.R.id.common_tv_about_name));
    }
}

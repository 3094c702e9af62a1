/*
 * Robolectric tests for VipActivity against PayServer on PayServer.PORT, which the After method
 * stops after every test. vipWithProducts starts the server and waits until the permanent tier's
 * price has left its "--" placeholder, the sign that the product list has arrived. waitFor links
 * the network thread's answers to the main looper. The tests cover the tier prices and the
 * highlight on selection, the toast shown when no products loaded, the login redirect when signed
 * out, the order requests sent when signed in, and the purchase notice page.
 */
package com.prilania.vtbhelpsleep.pay.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.prilania.vtbhelpsleep.R;
import com.viterbibi.module_user.activity.login.LoginActivity;
import com.viterbibi.module_user.entity.UserInfoEntity;
import com.viterbibi.module_user.utils.UserInfoUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import payserver.PayServer;

@RunWith(RobolectricTestRunner.class)
public class VipActivityTest {

    @After
    public void stopServer() {
        PayServer.stop();
    }

    /** Runs the main looper until cond holds; answers come back from a network thread. */
    static void waitFor(BooleanSupplier cond) throws InterruptedException {
        // The deadline is 5 s; fail throws, which is the only way out of the loop other than the
        // condition holding.
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            // Idling before checking means a condition already met by posted callbacks is seen
            // without any sleep.
            shadowOf(getMainLooper()).idle();
            if (cond.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            Thread.sleep(20);
        }
    }

    private static String text(VipActivity vip, int id) {
        return ((TextView) vip.findViewById(id)).getText().toString();
    }

    private static String toast() {
        // Reads the latest toast through the platform's standard message view; this throws if no
        // toast has been shown yet.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** VipActivity with the stand-in server's products shown. */
    private static VipActivity vipWithProducts() throws Exception {
        PayServer.start(PayServer.PORT);
        VipActivity vip = Robolectric.buildActivity(VipActivity.class).setup().get();
        // The permanent tier's price still reads "--" until the product answer has been applied.
        waitFor(() -> !text(vip, R.id.tvYongjiuPrice).equals("--"));
        return vip;
    }

    @Test
    public void showsTheFourTiersAndHighlightsTheTappedOne() throws Exception {
        VipActivity vip = vipWithProducts();
        int[][] tiers = {
                {R.id.tvMonthPrice, R.id.tvMonthOriginal}, {R.id.tvJiduPrice, R.id.tvJiduOriginal},
                {R.id.tvYearPrice, R.id.tvYearOriginal}, {R.id.tvYongjiuPrice, R.id.tvYongjiuOriginal}};
        // Each row holds the expected current price and the labelled original price, in the same
        // tier order as tiers.
        String[][] shown = {{"12.00", "原价：30.00"}, {"28.00", "原价：68.00"}, {"68.00", "原价：198.00"}, {"98.00", "原价：398.00"}};
        for (int i = 0; i < tiers.length; i++) {
            assertEquals(shown[i][0], text(vip, tiers[i][0]));
            assertEquals(shown[i][1], text(vip, tiers[i][1]));
            TextView original = vip.findViewById(tiers[i][1]);
            // Every original price must be drawn struck through.
            assertTrue((original.getPaint().getFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        }

        // Tapping the month card must turn its price white and give it the selected background,
        // while the permanent card keeps the normal one.
        vip.findViewById(R.id.clMonth).performClick();
        int white = vip.getColor(R.color.colorWhiteFFF);
        assertEquals(white, ((TextView) vip.findViewById(R.id.tvMonthPrice)).getCurrentTextColor());
        // Backgrounds are compared by the resource id Robolectric recorded when it created each
        // bitmap drawable.
        assertEquals(R.mipmap.vip_type_select, shadowOf((BitmapDrawable) vip.findViewById(R.id.clMonth).getBackground()).getCreatedFromResId());
        assertEquals(R.mipmap.vip_type_normal, shadowOf((BitmapDrawable) vip.findViewById(R.id.clYongjiu).getBackground()).getCreatedFromResId());
    }

    @Test
    public void payingWithTheServerDownSaysMemberInfoError() throws Exception {
        // No server is started here, so the product request fails.
        VipActivity vip = Robolectric.buildActivity(VipActivity.class).setup().get();
        // The sleep and idle let the failed request come back before the tap.
        Thread.sleep(300);
        shadowOf(getMainLooper()).idle();
        // With no products loaded, the pay tap must show the member-info error toast.
        vip.findViewById(R.id.tvAliPay).performClick();
        assertEquals("获取会员信息错误", toast());
    }

    @Test
    public void payingSignedOutOpensLogin() throws Exception {
        VipActivity vip = vipWithProducts();
        // No user info is set in this test, so the tap leads to LoginActivity instead of placing
        // an order.
        vip.findViewById(R.id.tvWxPay).performClick();
        Intent next = shadowOf(vip).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    /** startPay orders the tapped tier's product (default: permanent) over the chosen channel; the server refuses it. */
    @Test
    public void payingSignedInOrdersTheSelectedTierAndIsRefusedUnpaid() throws Exception {
        // The token set here must reach the server as lastOrderToken.
        UserInfoUtils.getInstance().setUserInfoEntity(new UserInfoEntity("tok-1", "小鱼"));
        VipActivity vip = vipWithProducts();
        String app = vip.getPackageName();
        vip.findViewById(R.id.tvWxPay).performClick();
        // A dialog is showing while the order is pending, and it must be gone once the refusal
        // toast appears.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("创建订单失败", toast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // With no tier tapped, the permanent tier (product 104) is ordered; the tvWxPay button
        // sends pay_type=1.
        assertEquals("appid=" + app + "&productId=104&pay_type=1", PayServer.lastOrder);
        assertEquals("tok-1", PayServer.lastOrderToken);

        vip.findViewById(R.id.clJidu).performClick();
        vip.findViewById(R.id.tvAliPay).performClick();
        // lastOrder still holds the first order, so the test waits for the new productId rather
        // than for any order; tvAliPay sends pay_type=0.
        waitFor(() -> PayServer.lastOrder.contains("productId=102"));
        assertEquals("appid=" + app + "&productId=102&pay_type=0", PayServer.lastOrder);
    }

    @Test
    public void payNoticeShowsTheNoticeWithAppAndCompanyNames() throws Exception {
        VipActivity vip = Robolectric.buildActivity(VipActivity.class).setup().get();
        // tvPayDetail starts PayNoticeActivity, which the test then builds from that same intent.
        vip.findViewById(R.id.tvPayDetail).performClick();
        Intent intent = shadowOf(vip).getNextStartedActivity();
        assertEquals(PayNoticeActivity.class.getName(), intent.getComponent().getClassName());

        PayNoticeActivity notice = Robolectric.buildActivity(PayNoticeActivity.class, intent).setup().get();
        assertEquals("购买须知", ((TextView) notice.findViewById(com.viterbi.common.R.id.tv_title_center)).getText().toString());
        WebView web = notice.findViewById(R.id.wv_content);
        // The HTML is loaded later, so the test waits until loadDataWithBaseURL has been recorded.
        waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        View bar = notice.findViewById(R.id.include);
        // Robolectric's WebView takes no frame, so its measured height is what it was given
        assertTrue(web.getMeasuredHeight() > 0
                && bar.getBottom() + web.getMeasuredHeight() <= ((View) web.getParent()).getHeight());
        String html = shadowOf(web).getLastLoadDataWithBaseURL().data;
        // The loaded page must name both the app and the company, with no *** or ### sequence left
        // in it.
        assertTrue(html.contains("木鱼助手会员购买须知") && html.contains("示例工作室"));
        assertFalse(html.contains("***") || html.contains("###"));
    }
}

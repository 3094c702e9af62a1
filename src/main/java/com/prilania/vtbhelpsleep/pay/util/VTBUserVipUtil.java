/*
 * Static helpers for VIP gating. One asks the event manager whether the VIP screen should be
 * shown, and one reads the user's VIP flag. userIsVipLevel combines that flag with navigation, so
 * a caller without VIP is sent to the purchase or login screen.
 */
package com.prilania.vtbhelpsleep.pay.util;

import android.app.Activity;
import android.content.Intent;

import com.viterbi.basecore.VTBEventMgr;
import com.viterbibi.module_user.activity.login.LoginActivity;
import com.viterbibi.module_user.utils.UserInfoUtils;
import com.prilania.vtbhelpsleep.pay.activity.VipActivity;

public class VTBUserVipUtil {

    public static boolean needShowVip() {
        if (VTBEventMgr.getInstance().statEventVip()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true when access is allowed. Otherwise it starts VipActivity for a signed-in user
     * (non-null user info) or LoginActivity for a guest, and returns false. A null activity
     * returns true because nothing can be launched from it.
     */
    public static boolean userIsVipLevel(Activity activity) {
        if (activity == null) {
            return true;
        }
        if (UserInfoUtils.getInstance().isVip()) {
            return true;
        }
        if (UserInfoUtils.getInstance().getUserInfoEntity() != null) {
            activity.startActivity(new Intent(activity, VipActivity.class));
        } else {
            activity.startActivity(new Intent(activity, LoginActivity.class));
        }
        return false;
    }

    public static boolean isVip() {
        return UserInfoUtils.getInstance().isVip();
    }
}

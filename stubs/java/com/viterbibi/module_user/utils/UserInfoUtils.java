// Stand-in for the maker's sign-in module (com.viterbibi.module_user, not served by any registry): the stored user.
package com.viterbibi.module_user.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;
import com.viterbibi.module_user.entity.UserInfoEntity;

/**
 * Keeps the signed-in user in SharedPreferences. Nobody is ever VIP here: the stand-in sells
 * nothing, so the VIP gate stays in force.
 */
public class UserInfoUtils {
    private static final String PREFS = "module_user";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_NICKNAME = "nickname";
    private static final UserInfoUtils INSTANCE = new UserInfoUtils();

    public static UserInfoUtils getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The signed-in user, or null before sign-in and after sign-out. */
    public UserInfoEntity getUserInfoEntity() {
        String token = prefs().getString(KEY_TOKEN, null);
        if (token == null) {
            return null;
        }
        return new UserInfoEntity(token, prefs().getString(KEY_NICKNAME, ""));
    }

    public void setUserInfoEntity(UserInfoEntity entity) {
        prefs().edit().putString(KEY_TOKEN, entity.getToken())
                .putString(KEY_NICKNAME, entity.getUserInfo().getNickname()).apply();
    }

    public void clear() {
        prefs().edit().clear().apply();
    }

    public boolean isVip() {
        return false;
    }

    /** 0: no VIP tier (1 month, 2 quarter, 3 year, 4 permanent). */
    public int getVipType() {
        return 0;
    }
}

// Stand-in for the maker's sign-in module (com.viterbibi.module_user, not served by any registry): the user-info request.
package com.viterbibi.module_user.model;

import androidx.lifecycle.LifecycleOwner;

import com.viterbi.modulenet.listener.TokenErrorBackListener;
import com.viterbibi.module_user.entity.UserInfoEntity;
import com.viterbibi.module_user.utils.UserInfoUtils;

/** Answers the user-info request from the locally signed-in user; there is no account server. */
public class RequestInfoModel {

    public static void getUserInfo(LifecycleOwner owner, String token, TokenErrorBackListener<UserInfoEntity> listener) {
        listener.onHandlerStart();
        UserInfoEntity user = UserInfoUtils.getInstance().getUserInfoEntity();
        if (user == null || !user.getToken().equals(token)) {
            listener.tokenError(401, "登录已失效，请重新登录");
            return;
        }
        listener.onSuccess(user);
    }
}

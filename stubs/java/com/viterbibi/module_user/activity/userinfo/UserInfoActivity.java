// Stand-in for the maker's sign-in module (com.viterbibi.module_user, not served by any registry): the user-info screen.
package com.viterbibi.module_user.activity.userinfo;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.viterbibi.module_user.R;
import com.viterbibi.module_user.entity.UserInfoEntity;
import com.viterbibi.module_user.utils.UserInfoUtils;

/** Shows the signed-in user's nickname; 退出登录 signs out and closes. */
public class UserInfoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_activity_userinfo);
        ((TextView) findViewById(R.id.tv_title_center)).setText("个人信息");
        findViewById(R.id.iv_title_back).setOnClickListener(v -> finish());
        UserInfoEntity user = UserInfoUtils.getInstance().getUserInfoEntity();
        if (user == null) {
            finish();
            return;
        }
        ((TextView) findViewById(R.id.user_tv_nickname)).setText(user.getUserInfo().getNickname());
        findViewById(R.id.user_btn_logout).setOnClickListener(v -> {
            UserInfoUtils.getInstance().clear();
            finish();
        });
    }
}

// Stand-in for the maker's sign-in module (com.viterbibi.module_user, not served by any registry): the login screen.
package com.viterbibi.module_user.activity.login;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.viterbibi.module_user.R;
import com.viterbibi.module_user.entity.UserInfoEntity;
import com.viterbibi.module_user.utils.UserInfoUtils;

import java.util.UUID;

/** Signs a user in on this device: the nickname typed in and a newly made token. */
public class LoginActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_activity_login);
        ((TextView) findViewById(R.id.tv_title_center)).setText("登录");
        findViewById(R.id.iv_title_back).setOnClickListener(v -> finish());
        EditText etNickname = findViewById(R.id.user_et_nickname);
        findViewById(R.id.user_btn_login).setOnClickListener(v -> {
            String nickname = etNickname.getText().toString().trim();
            if (nickname.isEmpty()) {
                ToastUtils.showShort("请输入昵称");
                return;
            }
            UserInfoUtils.getInstance().setUserInfoEntity(new UserInfoEntity(UUID.randomUUID().toString(), nickname));
            ToastUtils.showShort("登录成功");
            finish();
        });
    }
}

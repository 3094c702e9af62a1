// Stand-in for the maker's framework (com.viterbi.common, not served by any registry): the feedback page.
package com.viterbi.common.baseUi;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.viterbi.common.R;
import com.viterbi.common.utils.ToastUtils;

/** A text box and a submit button; the stand-in has no server, so a submitted text is only thanked for. */
public class FeedbackActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_activity_feedback);
        ((TextView) findViewById(R.id.tv_title_center)).setText(R.string.common_page_feedback);
        findViewById(R.id.iv_title_back).setOnClickListener(v -> finish());
        EditText etContent = findViewById(R.id.common_et_feedback);
        findViewById(R.id.common_btn_feedback_submit).setOnClickListener(v -> {
            if (etContent.getText().toString().trim().isEmpty()) {
                ToastUtils.showShort("请输入反馈内容");
                return;
            }
            ToastUtils.showShort("感谢您的反馈");
            finish();
        });
    }
}

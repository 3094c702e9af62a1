// Stand-in for the maker's framework (com.viterbi.common, not served by any registry): the privacy / agreement page.
package com.viterbi.common.baseUi;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.viterbi.common.R;

/**
 * Extra "type" chooses the page (PRIVACY name); "replayAppName" and "replayCompanyName" are the
 * names the text speaks of.
 */
public class UserPrivacyOrAgreementActivity extends AppCompatActivity {

    public enum PRIVACY {privacy, agreement}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_activity_privacy);
        findViewById(R.id.iv_title_back).setOnClickListener(v -> finish());
        boolean privacy = PRIVACY.privacy.name().equals(getIntent().getStringExtra("type"));
        String appName = getIntent().getStringExtra("replayAppName");
        String companyName = getIntent().getStringExtra("replayCompanyName");
        ((TextView) findViewById(R.id.tv_title_center)).setText(privacy ? R.string.common_page_privacy : R.string.common_page_agreement);
        ((TextView) findViewById(R.id.common_tv_privacy_body)).setText(getString(
                privacy ? R.string.common_page_privacy_body : R.string.common_page_agreement_body, appName, companyName));
    }
}

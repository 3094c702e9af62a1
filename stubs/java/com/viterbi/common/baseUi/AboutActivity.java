// Stand-in for the maker's framework (com.viterbi.common, not served by any registry): the about page.
package com.viterbi.common.baseUi;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.viterbi.common.R;

/** Shows the app's icon, name and version. */
public class AboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_activity_about);
        ((TextView) findViewById(R.id.tv_title_center)).setText(R.string.common_page_about);
        findViewById(R.id.iv_title_back).setOnClickListener(v -> finish());
        ((ImageView) findViewById(R.id.common_iv_about_icon)).setImageDrawable(getApplicationInfo().loadIcon(getPackageManager()));
        ((TextView) findViewById(R.id.common_tv_about_name)).setText(getApplicationInfo().loadLabel(getPackageManager()));
        String version = "";
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        ((TextView) findViewById(R.id.common_tv_about_version)).setText(getString(R.string.common_page_version, version));
    }
}

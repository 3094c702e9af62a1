/*
 * Shows a purchase-notice HTML page. The static starter passes the app and company names as intent
 * extras, and initView reads them back. A background thread then loads an HTML asset and swaps its
 * placeholders for those names. The result is posted to the UI thread and loaded into the WebView.
 */
package com.prilania.vtbhelpsleep.pay.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ResourceUtils;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.prilania.vtbhelpsleep.R;
import com.prilania.vtbhelpsleep.databinding.ActivityPayNoticeBinding;

public class PayNoticeActivity extends WrapperBaseActivity<ActivityPayNoticeBinding, BasePresenter> {

    private String dataInfo = "";
    private String replayCompanyName = "", replayAppName = "";
    private String fileName = "";
    String data = "";

    /**
     * The extra keys here must match the ones initView reads. The parameters take the app name
     * first and the company name second.
     */
    public static void startActivity(Context context, String repAppName, String repCompanyName){
        Intent intent = new Intent(context, PayNoticeActivity.class);
        intent.putExtra("replayCompanyName", repCompanyName);
        intent.putExtra("replayAppName", repAppName);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_pay_notice);
    }

    @Override
    public void initView() {
        initToolBar("购买须知");

        // A missing extra yields null, and the replaceAll calls below need a non-null replacement.
        // Because replaceAll is used, any '$' or '\' in a name is read as replacement syntax.
        replayCompanyName = getIntent().getStringExtra("replayCompanyName");
        replayAppName = getIntent().getStringExtra("replayAppName");

        // This path is relative to the app's assets folder.
        fileName = "web/privacy_pay_detail.html";

        new Thread(new Runnable() {
            @Override
            public void run() {
                // The asset is read off the main thread. The asterisks are escaped because '*' is
                // a regex quantifier. For example, "Welcome to ***" with app name "X" becomes
                // "Welcome to X".
                data = ResourceUtils.readAssets2String(fileName);
                String res = data.replaceAll("\\*\\*\\*", replayAppName);
                dataInfo = res.replaceAll("###", replayCompanyName);

                //UI操作在主线程进行
                runOnUiThread(new Runnable() {
                    // WebView calls must run on the UI thread, so loading is posted back here once
                    // the text is ready.
                    @Override
                    public void run() {
                        binding.wvContent.getSettings().setDefaultTextEncodingName("utf-8");
                        // No base URL is given, so relative links or resources in the HTML have
                        // nothing to resolve against.
                        binding.wvContent.loadDataWithBaseURL(null, dataInfo,  "text/html", "utf-8",null);

                    }
                });
            }
        }).start();

    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View v) {

    }
}

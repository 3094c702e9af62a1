package com.prilania.vtbhelpsleep.common;

import android.app.Application;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.viterbi.common.utils.AppConfigInfo;
import com.prilania.vtbhelpsleep.BuildConfig;
import com.prilania.vtbhelpsleep.greendao.daoUtils.DaoManager;

/**
 * The application: sets up the utilities and the database manager at start; third-party SDKs wait for the
 * user's privacy consent (initThirdSdk).
 */
public class App extends Application {
    /**
     * Distribution channel of this build, handed to the ad / statistics core and the privacy page.
     */
    public static String viterbi_app_channel = BuildConfig.FLAVOR;
    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Utils.init(this);
        DaoManager.getInstance().init(this);
        AppConfigInfo.APP_NAME = BuildConfig.APP_NAME;
        AppConfigInfo.APP_COMPANY = BuildConfig.COMPANY;
    }

    /**
     * Called once the user agrees to the privacy policy. The ad and statistics core (VTBCore) is set up
     * later by the launcher, so nothing else needs starting here.
     */
    public void initThirdSdk() {
    }

    /**
     * Leaves the app: every open screen is closed.
     */
    public void exit() {
        ActivityUtils.finishAllActivities();
    }
}

// Stand-in for the maker's ads and statistics core (com.viterbi.basecore, not served by any registry): shows no ads.
package com.viterbi.basecore;

import android.app.Activity;
import android.view.ViewGroup;

/** Ads show nothing and events go nowhere; the VIP gate is reported on. */
public class VTBEventMgr {
    private static final VTBEventMgr INSTANCE = new VTBEventMgr();

    public interface EventCallback {
        void eventFinish();
    }

    public static VTBEventMgr getInstance() {
        return INSTANCE;
    }

    public boolean statEventVip() {
        return true;
    }

    public void statEventSplash(Activity activity, ViewGroup container, EventCallback callback) {
        callback.eventFinish();
    }

    public void statEventFirst(Activity activity) {
    }

    public void statEventBanner(Activity activity, ViewGroup container) {
    }

    public void statEventExpress(Activity activity, ViewGroup container) {
    }

    public void statEventTab(Activity activity, String page) {
    }

    public void statEventPersonalType(Activity activity, boolean personal) {
    }
}

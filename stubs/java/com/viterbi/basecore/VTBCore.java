// Stand-in for the maker's ads and statistics core (com.viterbi.basecore, not served by any registry): nothing to set up.
package com.viterbi.basecore;

import android.content.Context;

public class VTBCore {
    public interface VTBCoreInitCallback {
        void initFinish();
    }

    public static void init(Context context, String channel, VTBCoreInitCallback callback) {
        callback.initFinish();
    }
}

// Stand-in for the maker's ads and statistics core (com.viterbi.basecore, not served by any registry): package info.
package com.viterbi.basecore.utils;

import android.content.Context;

public class AppPackageInfo {
    public static String getPackageName(Context context) {
        return context.getPackageName();
    }
}

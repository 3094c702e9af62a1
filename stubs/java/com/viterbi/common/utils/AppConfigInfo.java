// Stand-in for the maker's framework (com.viterbi.common, not served by any registry): the app's names, set by the app.
package com.viterbi.common.utils;

public class AppConfigInfo {
    public static String APP_NAME = "";
    public static String APP_COMPANY = "";
}

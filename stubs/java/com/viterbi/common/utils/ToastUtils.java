// Stand-in for the maker's framework (com.viterbi.common, not served by any registry): hands on to utilcodex's toasts.
package com.viterbi.common.utils;

public class ToastUtils {
    public static void showShort(String msg) {
        com.blankj.utilcode.util.ToastUtils.showShort(msg);
    }
}

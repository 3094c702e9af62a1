// Stand-in for the maker's framework (com.viterbi.common, not served by any registry): dialog helpers.
package com.viterbi.common.widget.dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public class DialogUtil {
    /** A dialog with a message whose 确定 / 取消 buttons report confirm / cancel. */
    public static AlertDialog showConfirmRreceiptDialog(Context context, String title, String content,
                                                        ConfirmDialog.OnDialogClickListener listener) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(content)
                .setPositiveButton("确定", (d, w) -> listener.confirm())
                .setNegativeButton("取消", (d, w) -> listener.cancel())
                .show();
    }
}

// Stand-in for the maker's framework (com.viterbi.common, not served by any registry): the confirm dialog's callback.
package com.viterbi.common.widget.dialog;

public class ConfirmDialog {
    public interface OnDialogClickListener {
        void confirm();

        void cancel();
    }
}

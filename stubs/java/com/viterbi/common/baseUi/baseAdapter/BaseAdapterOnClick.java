// Stand-in for the maker's framework (com.viterbi.common, not served by any registry): a row click callback.
package com.viterbi.common.baseUi.baseAdapter;

import android.view.View;

public interface BaseAdapterOnClick {
    void baseOnClick(View view, int position, Object o);
}

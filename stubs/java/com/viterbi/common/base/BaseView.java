// Stand-in for the maker's framework (com.viterbi.common, not served by any registry): the view base type.
package com.viterbi.common.base;

public interface BaseView {
    void hideLoading();
}

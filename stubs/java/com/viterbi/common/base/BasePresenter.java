// Stand-in for the maker's framework (com.viterbi.common, not served by any registry): the presenter base type.
package com.viterbi.common.base;

public interface BasePresenter {
}

// Stand-in for the maker's network module (com.viterbi.modulenet, not served by any registry): a request's callbacks.
package com.viterbi.modulenet.listener;

/**
 * Callbacks of a request that needs a user token: onHandlerStart when it starts, then tokenError
 * (the token is no longer valid), onFailed or onSuccess.
 */
public interface TokenErrorBackListener<T> {
    void tokenError(int code, String msg);

    void onFailed(String msg);

    void onSuccess(T data);

    void onHandlerStart();
}

package com.calrezo.hmapisdkv1.back;

/**
 * Answer of one IR code library request, called on the main thread.
 */
public interface Dialogback {

    /** The library's JSON answer. */
    void onSuccess(String json);

    /** HTTP status (or -1 when the library was not reached) and the error text. */
    void onFail(int code, String msg);
}

/*
 * Replacement of OkGo's converter interface (OkGo is served by no registry): turns the HTTP
 * response into the value a request emits.
 */
package com.lzy.okgo.convert;

import okhttp3.Response;

public interface Converter<T> {
    T convertResponse(Response response) throws Throwable;
}

/*
 * Replacement of OkGo's call adapter interface (OkGo is served by no registry): turns a request
 * into the form its caller wants, e.g. an Rx Observable.
 */
package com.lzy.okgo.adapter;

import com.lzy.okgo.request.Request;

public interface CallAdapter<T, R> {
    R adapt(Request<T, ?> request);
}

// Stand-in for the maker's base library (not served): HTTP requests through OkHttp as RxJava observables.
package com.viterbi.common.api;

import java.io.IOException;
import java.util.concurrent.Callable;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class ApiWrapper {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    // The body is read on the subscribing thread, so the receiver gets bytes already in memory.
    public Observable<ResponseBody> commonRequest_get_responseBody(final String url) {
        return Observable.fromCallable(new Callable<ResponseBody>() {
            @Override
            public ResponseBody call() throws Exception {
                try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    ResponseBody body = response.body();
                    return ResponseBody.create(body.bytes(), body.contentType());
                }
            }
        });
    }
}

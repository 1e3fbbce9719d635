/*
 * Wraps HTTP response bodies so download progress is published on RxBus as a ProgressEvent, keyed
 * by the request's download-identifier header. A response whose request lacks that header, or has
 * it empty, passes through unchanged.
 */
package com.norretix.uporder.progress;

import com.michaelflisar.rxbus2.RxBus;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class DownloadProgressInterceptor implements Interceptor {

    public static final String DOWNLOAD_IDENTIFIER_HEADER = "download-identifier";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response originalResponse = chain.proceed(chain.request());

        Response.Builder builder = originalResponse.newBuilder();
        String identifier = originalResponse.request().header(DOWNLOAD_IDENTIFIER_HEADER);
        // Only a download that carries the identifier header reports progress.
        if (identifier == null || identifier.isEmpty()) {
            return originalResponse;
        }
        // The callback reorders its arguments into ProgressEvent as identifier, total length, then
        // bytes read, and drops the done flag.
        builder.body(new DownloadProgressResponseBody(identifier, originalResponse.body(),
                (id, bytesRead, contentLength, done) -> RxBus.get().send(new ProgressEvent(id, contentLength, bytesRead))));
        return builder.build();
    }
}

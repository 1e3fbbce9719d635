/*
 * Wraps an OkHttp response body so that every read through it reports a running byte total to a
 * listener under a fixed identifier, while media type and length are passed through from the
 * wrapped body.
 */
package com.norretix.uporder.progress;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * A response body that tells its listener how many bytes have been read so far.
 */
public class DownloadProgressResponseBody extends ResponseBody {

    private final String identifier;
    private final ResponseBody responseBody;
    private final DownloadProgressListener progressListener;
    private BufferedSource bufferedSource;

    public DownloadProgressResponseBody(String identifier, ResponseBody responseBody, DownloadProgressListener progressListener) {
        this.identifier = identifier;
        this.responseBody = responseBody;
        this.progressListener = progressListener;
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public BufferedSource source() {
        // Built once and reused, so every caller reads one wrapped stream with one running total.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(source(responseBody.source()));
        }
        return bufferedSource;
    }

    private Source source(Source source) {
        return new ForwardingSource(source) {
            long totalBytesRead = 0L;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long bytesRead = super.read(sink, byteCount);
                // The end-of-stream -1 is not added, so that final read reports the same total
                // with done true.
                totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                // Called on the reading thread for every read; contentLength is -1 when the length
                // is unknown.
                progressListener.update(identifier, totalBytesRead, responseBody.contentLength(), bytesRead == -1);
                return bytesRead;
            }
        };
    }
}

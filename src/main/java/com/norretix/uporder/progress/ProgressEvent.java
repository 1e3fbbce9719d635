package com.norretix.uporder.progress;

/**
 * Download progress of one file, sent on the RxBus by DownloadProgressInterceptor.
 */
public class ProgressEvent {

    private final String identifier;
    private final long contentLength;
    private final long bytesRead;

    /**
     * contentLength comes before bytesRead here, the reverse of the listener's update(identifier,
     * bytesRead, contentLength, done).
     */
    public ProgressEvent(String identifier, long contentLength, long bytesRead) {
        this.identifier = identifier;
        this.contentLength = contentLength;
        this.bytesRead = bytesRead;
    }
}

/*
 * Callback for one tagged download: identifier, bytes read, total length and completion flag.
 */
package com.norretix.uporder.progress;

public interface DownloadProgressListener {
    void update(String identifier, long bytesRead, long contentLength, boolean done);
}

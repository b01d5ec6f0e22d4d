// Stand-in for ironSource's download task (ironSource is not served): one file request with its
// timeouts in milliseconds and the temp folder it is written into first.
package downloader;

import com.ironsource.sdk.download.FileRequest;

public class FileDownloadTask {
    public final FileRequest request;
    public final String assetId;
    public final int connectTimeoutMs;
    public final int readTimeoutMs;
    public final String tempDirectory;

    public FileDownloadTask(FileRequest request, String assetId, int connectTimeoutMs, int readTimeoutMs, String tempDirectory) {
        this.request = request;
        this.assetId = assetId;
        this.connectTimeoutMs = connectTimeoutMs;
        this.readTimeoutMs = readTimeoutMs;
        this.tempDirectory = tempDirectory;
    }
}

// Stand-in for ironSource's file request (ironSource is not served): where a file comes from and
// where it is kept.
package com.ironsource.sdk.download;

public class FileRequest {
    public final String url;
    public final String directory;
    public final String fileName;

    public FileRequest(String url, String directory, String fileName) {
        this.url = url;
        this.directory = directory;
        this.fileName = fileName;
    }
}

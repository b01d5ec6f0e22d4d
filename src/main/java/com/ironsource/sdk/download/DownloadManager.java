/*
 * Sets up a download area and runs file downloads on background threads. The constructor clears a
 * "temp" directory under the given cache root and recreates it empty, and builds a handler on the
 * Looper that ThreadManager returns. startDownload wraps each request in a FileDownloadTask aimed
 * at that temp directory, with timeouts read from config in seconds and turned into milliseconds,
 * then runs it on a new thread that reports through the shared handler. getInstance hands out one
 * shared instance until destroy clears it.
 */
package com.ironsource.sdk.download;

import android.os.Handler;
import android.os.Looper;

import com.ironsource.environment.ThreadManager;
import com.ironsource.sdk.utils.IronSourceStorageUtils;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import downloader.DownloadRunnable;
import downloader.FileDownloadTask;

public final class DownloadManager {

    /**
     * Shared instance that getInstance fills and destroy clears; a getInstance call after destroy
     * builds a new manager, which empties the temp directory again.
     */
    public static DownloadManager instance;
    /**
     * Cache root directory name; the temp download path is rebuilt from it on every download.
     */
    public final String cacheKey;
    public final JSONObject config;

    /**
     * Handed to every runnable that startDownload creates; destroy detaches its listener and drops
     * this reference.
     */
    public DownloadHandler handler;
    /**
     * Holds only the thread from the latest startDownload call, since each call overwrites it, so
     * isDownloading tracks only that one download.
     */
    public Thread thread;

    public DownloadManager(String cacheRootDirectory, JSONObject config) {
        this.cacheKey = cacheRootDirectory;

        Looper workerLooper = ThreadManager.getLooper();
        handler = new DownloadHandler(workerLooper);
        this.config = config;

        // Deleting and then recreating the folder leaves an empty temp directory, so files left
        // there by earlier runs are gone before any new download writes to it.
        IronSourceStorageUtils.deleteFolder(IronSourceStorageUtils.buildAbsolutePathToDirInCache(cacheRootDirectory, "temp"));
        IronSourceStorageUtils.makeDir(IronSourceStorageUtils.buildAbsolutePathToDirInCache(cacheRootDirectory, "temp"));
    }

    /**
     * Synchronized so that racing first calls still create only one manager; once it exists, the
     * directory and config passed by later calls have no effect.
     */
    public static synchronized DownloadManager getInstance(String cacheRootDirectory, ThreadManager threadManager, JSONObject config) {
        if (instance == null) {
            instance = new DownloadManager(cacheRootDirectory, config);
        }
        return instance;
    }

    public final void startDownload(FileRequest downloadRequest, String assetID) {
        // Both timeouts default to 5 seconds when the key is absent, so 5 becomes 5000 ms in the
        // task below.
        int connectionTimeoutInSec = config.optInt("connectionTimeout", 5);
        int readTimeoutInSec = config.optInt("readTimeout", 5);
        FileDownloadTask fileDownloadTask = new FileDownloadTask(downloadRequest, assetID, (int) TimeUnit.SECONDS.toMillis(connectionTimeoutInSec), (int) TimeUnit.SECONDS.toMillis(readTimeoutInSec), IronSourceStorageUtils.buildAbsolutePathToDirInCache(cacheKey, "temp"));
        DownloadRunnable downloadRunnable = new DownloadRunnable(fileDownloadTask, handler);
        thread = new Thread(downloadRunnable);
        thread.start();
    }

    /**
     * Unlike startDownload, this returns the thread unstarted, does not store it in the thread
     * field, so isDownloading ignores it, and reports to the caller's handler instead of the
     * shared one.
     */
    public Thread createDownloadThread(final FileRequest downloadRequest, final String assetID,
                                       int connectionTimeoutInSec, int readTimeoutInSec,
                                       Handler uiHandler) {
        // Non-positive timeouts fall back to the configured values (in seconds).
        if (connectionTimeoutInSec <= 0) {
            // For example, a connection timeout of -1 with no config key becomes 5 seconds, passed
            // on as 5000 ms.
            connectionTimeoutInSec = config.optInt("connectionTimeout", 5);
        }

        if (readTimeoutInSec <= 0) {
            readTimeoutInSec = config.optInt("readTimeout", 5);
        }

        FileDownloadTask fileDownloadTask = new FileDownloadTask(downloadRequest, assetID,
                (int) TimeUnit.SECONDS.toMillis(connectionTimeoutInSec),
                (int) TimeUnit.SECONDS.toMillis(readTimeoutInSec),
                IronSourceStorageUtils.buildAbsolutePathToDirInCache(cacheKey, "temp"));
        DownloadRunnable downloadRunnable = new DownloadRunnable(fileDownloadTask, uiHandler);
        return new Thread(downloadRunnable);
    }


    /**
     * False before any startDownload call, and false again once the latest download thread has
     * finished.
     */
    public final boolean isDownloading() {
        return thread != null && thread.isAlive();
    }

    /**
     * The listener is cleared on the handler object itself, because runnables started earlier
     * still hold their own reference to that handler.
     */
    public final synchronized void destroy() {
        instance = null;

        if (handler != null) {
            handler.listener = null;
            handler = null;
        }
    }
}

// Stand-in for ironSource's downloader (ironSource is not served): fetches the task's URL into its
// temp folder, moves the file to the request's folder, and sends the handler MESSAGE_SUCCESS with
// the file or MESSAGE_FAILURE with the error.
package downloader;

import android.os.Handler;
import android.os.Message;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadRunnable implements Runnable {
    public static final int MESSAGE_SUCCESS = 1;
    public static final int MESSAGE_FAILURE = 2;

    private final FileDownloadTask task;
    private final Handler handler;

    public DownloadRunnable(FileDownloadTask task, Handler handler) {
        this.task = task;
        this.handler = handler;
    }

    @Override
    public void run() {
        Message message;
        try {
            message = Message.obtain(handler, MESSAGE_SUCCESS, download());
        } catch (IOException e) {
            message = Message.obtain(handler, MESSAGE_FAILURE, e);
        }
        if (handler != null) {
            handler.sendMessage(message);
        }
    }

    private File download() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(task.request.url).openConnection();
        connection.setConnectTimeout(task.connectTimeoutMs);
        connection.setReadTimeout(task.readTimeoutMs);
        File temp = new File(task.tempDirectory, task.request.fileName);
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + task.request.url);
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
            }
        } finally {
            connection.disconnect();
        }
        File target = new File(task.request.directory, task.request.fileName);
        File parent = target.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        if (!temp.renameTo(target)) {
            throw new IOException("cannot move " + temp + " to " + target);
        }
        return target;
    }
}

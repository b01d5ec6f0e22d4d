// Stand-in for ironSource's download result handler (ironSource is not served): hands each result
// message to its listener, while it has one.
package com.ironsource.sdk.download;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class DownloadHandler extends Handler {
    public Handler.Callback listener;

    public DownloadHandler(Looper looper) {
        super(looper);
    }

    @Override
    public void handleMessage(Message msg) {
        Handler.Callback listener = this.listener;
        if (listener != null) {
            listener.handleMessage(msg);
        }
    }
}

// Stand-in for ironSource's download result handler (ironSource is not served): hands each result
// message to its listener, while it has one.
package com.ironsource.sdk.download;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class c_2 extends Handler {
    public Handler.Callback a;

    public c_2(Looper looper) {
        super(looper);
    }

    @Override
    public void handleMessage(Message msg) {
        Handler.Callback listener = a;
        if (listener != null) {
            listener.handleMessage(msg);
        }
    }
}

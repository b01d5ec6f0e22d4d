/*
 * BaseView subclass holding a random UUID string as its uniqueId and a Handler created on the
 * constructing thread's looper.
 */
package ui.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;

import java.util.UUID;

public class CustomTextView extends BaseView {
    public ViewCallback callback;
    public final String uniqueId = UUID.randomUUID().toString();
    public Handler handler;

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.handler = new Handler();
    }
}

/*
 * Adds nothing to AppCompatTextView and only passes the context and attributes up, so it can be
 * inflated from layout XML.
 */
package ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Base of the app's text views.
 */
public class BaseView extends AppCompatTextView {
    public BaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

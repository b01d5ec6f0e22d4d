/*
 * Draws a pill-shaped track and a white round knob from one boolean. setOpened stores the state
 * and asks for a redraw, and onDraw works out every size from the current width and height, so the
 * view has no fixed dimensions of its own.
 */
package com.tools.stylish.fonts.keyboardtheme.utils.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.tools.stylish.fonts.keyboardtheme.R;

/**
 * An on/off switch drawn as a track with a knob: the track is the accent colour and the knob on
 * the right when it is opened, grey with the knob on the left when not.
 */
public class SwitchViewV2 extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean opened;

    public SwitchViewV2(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The view is clickable so that it takes taps and runs its click listener.
        setClickable(true);
    }

    public boolean isOpened() {
        return opened;
    }

    public void setOpened(boolean opened) {
        this.opened = opened;
        // Without invalidate, the new state would appear only at the next redraw for some other
        // reason.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float height = getHeight();
        // Half the height serves as both the track's corner radius and the knob's distance from
        // the edge.
        float radius = height / 2f;
        paint.setColor(ContextCompat.getColor(getContext(), opened ? R.color.color_ff5674 : R.color.color_9E9E9E));
        canvas.drawRoundRect(0, 0, getWidth(), height, radius, radius, paint);
        paint.setColor(Color.WHITE);
        // At width 100 and height 40, the radius is 20, the knob centre is at x 80 when opened and
        // x 20 when not, and the knob radius is 16.
        canvas.drawCircle(opened ? getWidth() - radius : radius, radius, radius * 0.8f, paint);
    }
}

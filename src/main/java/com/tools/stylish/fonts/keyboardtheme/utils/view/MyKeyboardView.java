/*
 * Draws the keyboard with the applied theme. The setters fill two SparseIntArrays keyed by key
 * code with drawable ids and then invalidate all keys. onDraw walks every key and picks its
 * background: its own drawable first, then the ordinary key's, then a light-grey rectangle. It
 * clips the background to a rounded rectangle and draws either an icon or the label on top. Font
 * path, font size and roundness are read from SharedPreUtils on every draw, so a change shows at
 * the next redraw. The typeface is cached by path and reloaded only when the path changes.
 */
package com.tools.stylish.fonts.keyboardtheme.utils.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;
import android.util.SparseIntArray;

import androidx.core.content.ContextCompat;

import com.tools.stylish.fonts.keyboardtheme.app.SharedPreUtils;

/**
 * The keyboard drawn with the applied theme: each key kind with its own drawable and icon, the
 * labels in the chosen font, font size and key roundness.
 */
public class MyKeyboardView extends KeyboardView {
    private static final int KEY = 0;
    private static final int SPACE = 32;
    /**
     * Key code -10 is folded into this value by kind, so both codes share the emoji drawable and
     * icon.
     */
    private static final int EMOJI = -1306;

    /** Drawable resource ids by key code (KEY for ordinary keys). */
    private final SparseIntArray backgrounds = new SparseIntArray();
    /** Icon resource ids by key code; keys without one show their label. */
    private final SparseIntArray icons = new SparseIntArray();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path clip = new Path();
    private int keyTextColor = Color.BLACK;
    private int spaceTextColor = Color.BLACK;
    private String fontPath;
    private Typeface typeface = Typeface.DEFAULT;

    public MyKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setKeyDrawables(int shift, int delete, int emoji, int language, int abc, int dot, int enter) {
        backgrounds.put(Keyboard.KEYCODE_SHIFT, shift);
        backgrounds.put(Keyboard.KEYCODE_DELETE, delete);
        backgrounds.put(EMOJI, emoji);
        // The same code, -111, holds the language background here and the switch-keyboard icon in
        // setKeyIcons.
        backgrounds.put(-111, language);
        backgrounds.put(Keyboard.KEYCODE_MODE_CHANGE, abc);
        // The char keys are stored under their character codes: '.' as 46 and '\n' as 10.
        backgrounds.put('.', dot);
        backgrounds.put('\n', enter);
        invalidateAllKeys();
    }

    public void setKeyBackground(int key) {
        backgrounds.put(KEY, key);
        invalidateAllKeys();
    }

    public void setSpaceDrawable(int space) {
        backgrounds.put(SPACE, space);
        invalidateAllKeys();
    }

    public void setKeyIcons(int shift, int dot, int delete, int emoji, int switchKeyboard, int enter) {
        icons.put(Keyboard.KEYCODE_SHIFT, shift);
        icons.put('.', dot);
        icons.put(Keyboard.KEYCODE_DELETE, delete);
        icons.put(EMOJI, emoji);
        icons.put(-111, switchKeyboard);
        icons.put('\n', enter);
        invalidateAllKeys();
    }

    public void setColorTextSpace(int color) {
        spaceTextColor = color;
        invalidateAllKeys();
    }

    public void setColors(int keyText, int second) {
        keyTextColor = keyText;
        invalidateAllKeys();
    }

    /**
     * For example, -10 becomes EMOJI, while every other code, including 32 for space, is returned
     * unchanged.
     */
    private static int kind(int code) {
        return code == -10 ? EMOJI : code;
    }

    /**
     * An id of 0, whether stored or taken from the fallback, means no drawable, and null is
     * returned.
     */
    private Drawable drawable(SparseIntArray ids, int code, int fallback) {
        int id = ids.get(code, fallback);
        return id == 0 ? null : ContextCompat.getDrawable(getContext(), id);
    }

    private Typeface typeface() {
        // On the first call fontPath is null, so the comparison fails and the font is loaded.
        String path = SharedPreUtils.getPathFont();
        if (!path.equals(fontPath)) {
            fontPath = path;
            try {
                typeface = Typeface.createFromAsset(getContext().getAssets(), path);
            } catch (RuntimeException e) {
                typeface = Typeface.DEFAULT;
            }
        }
        return typeface;
    }

    @Override
    public void onDraw(Canvas canvas) {
        Keyboard keyboard = getKeyboard();
        if (keyboard == null) {
            // With no keyboard set there are no keys, so nothing is drawn.
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        // The stored roundness is halved after scaling. For example, 20 at density 3 gives a 30 px
        // radius.
        float radius = SharedPreUtils.getRoundButton() * density / 2f;
        // Each key is inset by 2 dp on every side, which leaves a 4 dp gap between neighbouring
        // keys.
        float gap = 2 * density;
        paint.setTypeface(typeface());
        // For example, a font size of 14 becomes 21 sp, which is 42 px at a scaledDensity of 2.
        paint.setTextSize(SharedPreUtils.getFontSize() * 1.5f * getResources().getDisplayMetrics().scaledDensity);
        for (Keyboard.Key key : keyboard.getKeys()) {
            int code = kind(key.codes[0]);
            // Key coordinates exclude the view's padding, so the left and top padding are added.
            RectF bounds = new RectF(key.x + getPaddingLeft() + gap, key.y + getPaddingTop() + gap,
                    key.x + getPaddingLeft() + key.width - gap, key.y + getPaddingTop() + key.height - gap);
            // A key without its own background uses the ordinary key's drawable. If that is unset
            // too, the result is null and the grey rectangle is drawn.
            Drawable background = drawable(backgrounds, code, backgrounds.get(KEY));
            // save and restore keep the rounded clip on the background only, so the icon and label
            // are not clipped.
            canvas.save();
            clip.reset();
            clip.addRoundRect(bounds, radius, radius, Path.Direction.CW);
            canvas.clipPath(clip);
            if (background != null) {
                Rect rect = new Rect();
                bounds.round(rect);
                background.setBounds(rect);
                background.draw(canvas);
            } else {
                paint.setColor(Color.LTGRAY);
                canvas.drawRect(bounds, paint);
            }
            canvas.restore();
            // The fallback is 0, so a key without its own icon gets none and falls through to its
            // label.
            Drawable icon = drawable(icons, code, 0);
            if (icon != null) {
                // The icon takes half the key's shorter side and is centred. For example, a 100 by
                // 80 box gives a size of 40, with left at centerX minus 20.
                int size = (int) (Math.min(bounds.width(), bounds.height()) / 2);
                int left = (int) bounds.centerX() - size / 2;
                int top = (int) bounds.centerY() - size / 2;
                icon.setBounds(left, top, left + size, top + size);
                icon.draw(canvas);
            } else if (key.label != null) {
                // The space key uses its own text colour, and every other key uses the shared one.
                paint.setColor(code == SPACE ? spaceTextColor : keyTextColor);
                // Shifting the baseline by minus half of descent plus ascent centres the text
                // vertically in the key.
                canvas.drawText(key.label.toString(), bounds.centerX(), bounds.centerY() - (paint.descent() + paint.ascent()) / 2, paint);
            }
        }
    }
}

/*
 * LinearLayout that reads its divider drawable and show-dividers mode from the style attribute
 * passed to obtainStyledAttributes at construction. Its measure and draw overrides only call the
 * superclass.
 */
package app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.view.View;
import android.widget.LinearLayout;

import com.tools.stylish.fonts.keyboardtheme.R;

public final class DividerLinearLayout
    extends LinearLayout {

  /**
   * TypedArray indexes follow this order: 0 is the divider, 1 is showDividers and 2 is
   * dividerPadding.
   */
  public static final int[] DIVIDER_ATTRS =
      new int[] { android.R.attr.divider, android.R.attr.showDividers, android.R.attr.dividerPadding };
  public DividerLinearLayout(Context context) {
    super(context);
    TypedArray a =
        context.obtainStyledAttributes(null, DIVIDER_ATTRS, R.attr.vpiIconPageIndicatorStyle, 0);
    setDividerDrawable(a.getDrawable(0));
    // When the attribute is missing it falls back to 0, which shows no dividers.
    setShowDividers(a.getInteger(1, 0));

    // Recycling returns the TypedArray to the pool, so it must not be read after this line.
    a.recycle();
  }

  @Override
  public void measureChildWithMargins(View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
    super.measureChildWithMargins(child, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec, heightUsed);
  }

  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
  }
}

/*
 * setupWithPager rebuilds the tab row from the pager's adapter. Each tab's click calls
 * setCurrentItem. The shared pageListener calls select on every page change, so the highlight
 * follows swipes as well as taps. select walks all children and marks only the one at the given
 * position. A position outside the tab count leaves no tab highlighted.
 */
package com.tools.stylish.fonts.keyboardtheme.utils.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.view.DividerLinearLayout;
import app.view.PageSource;

/**
 * The tabs of a pager: an icon (a resource id) or a label for each of its pages. A tap shows that
 * page, and the shown page's tab is highlighted.
 */
public class IconPageIndicator extends HorizontalScrollView {
    private final DividerLinearLayout tabs;
    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            select(position);
        }
    };

    public IconPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // The tab row is the scroll view's only child. It is wrapped in width so the row can
        // scroll sideways.
        tabs = new DividerLinearLayout(context);
        addView(tabs, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setupWithPager(ViewPager pager, boolean textMode, int tabCount) {
        tabs.removeAllViews();
        // The adapter must be a PageSource, or this cast throws ClassCastException.
        PageSource source = (PageSource) pager.getAdapter();
        // Tab width is 48 dp in pixels. For example, density 2 gives 96 px, which makes text
        // padding 24 px and icon padding 16 px.
        int width = (int) (48 * getResources().getDisplayMetrics().density);
        // tabCount comes from the caller and must not exceed the number of items the source holds.
        for (int i = 0; i < tabCount; i++) {
            Object item = source.getItem(i);
            View tab;
            if (textMode) {
                TextView label = new TextView(getContext());
                label.setText(String.valueOf(item));
                label.setTextColor(Color.WHITE);
                label.setGravity(Gravity.CENTER);
                label.setPadding(width / 4, 0, width / 4, 0);
                tab = label;
            } else {
                ImageView icon = new ImageView(getContext());
                // In icon mode each item must be an Integer drawable id, or the cast throws.
                icon.setImageResource((Integer) item);
                icon.setPadding(width / 6, width / 6, width / 6, width / 6);
                tab = icon;
            }
            // The loop index is copied so each click listener keeps its own page number.
            int index = i;
            tab.setOnClickListener(v -> pager.setCurrentItem(index));
            // Icon tabs get the fixed width, while text tabs wrap to their label.
            tabs.addView(tab, new LinearLayout.LayoutParams(textMode ? ViewGroup.LayoutParams.WRAP_CONTENT : width, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // The listener is removed before it is added, so calling setup again does not register it
        // twice.
        pager.removeOnPageChangeListener(pageListener);
        pager.addOnPageChangeListener(pageListener);
        // No page-change event fires for the page already shown, so it is highlighted here.
        select(pager.getCurrentItem());
    }

    private void select(int position) {
        for (int i = 0; i < tabs.getChildCount(); i++) {
            View tab = tabs.getChildAt(i);
            tab.setSelected(i == position);
            // The selected tab gets a fixed ARGB background and all other tabs a transparent one.
            tab.setBackgroundColor(i == position ? 0x55FFFFFF : Color.TRANSPARENT);
        }
    }
}

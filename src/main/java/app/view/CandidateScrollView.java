/*
 * Horizontal strip of word suggestions for the keyboard service. onDraw lays the candidates out
 * left to right, each as wide as its text plus padding on both sides, and records every right
 * edge. Touch handling and the scroll limits read those edges, so both reflect the last draw. A
 * press selects the candidate under the finger, and either a release that was not a scroll or a
 * move to the top edge passes its index to the service's pickCandidate. Scrolling comes from a
 * GestureDetector that keeps the offset between zero and the content width.
 */
package app.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.tools.stylish.fonts.keyboardtheme.R;
import com.tools.stylish.fonts.keyboardtheme.service.KeyboardImeiService;

import java.util.ArrayList;

public final class CandidateScrollView extends View {

  /**
   * Serves both as the vertical space added to the measured height and as the horizontal gap on
   * each side of a word.
   */
  public final int verticalPadding;
  public final Paint textPaint = new Paint();
  /**
   * Drawn only behind the selected candidate; the state set below makes it render as pressed and
   * focused.
   */
  public final Drawable backgroundDrawable;

  /**
   * Must be set through setService before a candidate is picked, because touch handling calls it
   * without a null check.
   */
  public KeyboardImeiService keyboardService;

  /**
   * -1 means nothing is selected; any other value is an index into suggestions.
   */
  public int selectedIndex = -1;
  /** The candidates shown, left to right. */
  public ArrayList<String> suggestions = new ArrayList<>();
  /** The right edge of each candidate as last drawn. */
  private final ArrayList<Integer> rightEdges = new ArrayList<>();
  /**
   * Set during a drag and cleared on the next press, so a release that ends a drag picks nothing.
   */
  public boolean scrolling;

  public static final ArrayList instances = new ArrayList();
  public final GestureDetector gestureDetector =
      new GestureDetector(new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onScroll(
            MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
          scrolling = true;
          int scrollX = getScrollX();
          // distanceX is the finger's travel since the previous event, positive when the finger
          // moves left, so adding it moves the content along with the drag.
          scrollX = (int) (scrollX + distanceX);
          if (scrollX < 0) {
            scrollX = 0;
          }
          // Content width is the right edge of the last candidate drawn; before any draw it is
          // zero, which pins the offset at 0.
          int contentWidth = rightEdges.isEmpty() ? 0 : rightEdges.get(rightEdges.size() - 1);
          // Example: content 800, view 300 and scrollX 600 give 900, which exceeds 800, so scrollX
          // becomes 500; content narrower than the view gives 0.
          if (scrollX + getWidth() > contentWidth) {
            scrollX = Math.max(0, contentWidth - getWidth());
          }
          scrollTo(scrollX, getScrollY());
          invalidate();
          // Returning true makes onTouchEvent return early, so moves that scroll never reach its
          // switch.
          return true;
        }
      });

  @SuppressLint("UseCompatLoadingForDrawables")
  public CandidateScrollView(Context context) {
    super(context);

    Resources r = context.getResources();

    backgroundDrawable = r.getDrawable(R.mipmap.btn_nomal_theme2);
    backgroundDrawable.setState(
        new int[] {
            android.R.attr.state_enabled,
            android.R.attr.state_focused,
            android.R.attr.state_window_focused,
            android.R.attr.state_pressed
        });

    setBackgroundColor(r.getColor(R.color.bg_clay_midnight));
    int colorNormal = r.getColor(R.color.candidate_normal);
    r.getColor(R.color.candidate_other);
    verticalPadding = r.getDimensionPixelSize(R.dimen.value_16);

    textPaint.setColor(colorNormal);
    textPaint.setAntiAlias(true);
    textPaint.setTextSize(r.getDimensionPixelSize(R.dimen.text_20));
    textPaint.setStrokeWidth(0);

    setHorizontalFadingEdgeEnabled(true);
    setWillNotDraw(false);
    setHorizontalScrollBarEnabled(false);
    setVerticalScrollBarEnabled(false);
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // The desired width is only 50 px: an exact spec replaces it, an at-most spec can shrink it,
    // and an unspecified spec keeps it.
    int measuredWidth = View.resolveSize(50, widthMeasureSpec);
    Rect padding = new Rect();
    backgroundDrawable.getPadding(padding);
    // One line of text tall; for example, a text size of 40, verticalPadding of 32 and drawable
    // padding of 4 top and 4 bottom request 80.
    int measuredHeight =
        View.resolveSize(
            (int) textPaint.getTextSize() + verticalPadding + padding.top + padding.bottom,
            heightMeasureSpec);

    setMeasuredDimension(measuredWidth, measuredHeight);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (gestureDetector.onTouchEvent(event)) {
      return true;
    }
    int action = event.getAction();
    // Adding the scroll offset turns the touch into content coordinates, matching the edges
    // recorded in onDraw.
    int x = (int) event.getX() + getScrollX();
    int y = (int) event.getY();
    switch (action) {
      case MotionEvent.ACTION_DOWN:
        scrolling = false;
        // The candidate under the finger is the one a release picks.
        selectedIndex = -1;
        // Edges rise from left to right, so the first edge past x marks the touched word; an x
        // beyond the last edge leaves -1. Example: with edges 100, 250, 400 and x of 180, index 1
        // is selected.
        for (int i = 0; i < rightEdges.size(); i++) {
          if (x < rightEdges.get(i)) {
            selectedIndex = i;
            break;
          }
        }
        break;
      case MotionEvent.ACTION_MOVE:
        // A y at or above the view's top means the finger has left the strip upward.
        if (y <= 0) {
          // Fling up!?
          if (selectedIndex >= 0) {
            keyboardService.pickCandidate(selectedIndex);
            // Clearing the selection keeps the following release from picking the same candidate
            // again.
            selectedIndex = -1;
          }
        }
        break;
      case MotionEvent.ACTION_UP:
        // A drag that scrolled the strip does not count as a tap.
        if (!scrolling) {
          if (selectedIndex >= 0) {
            keyboardService.pickCandidate(selectedIndex);
          }
        }
        selectedIndex = -1;
        invalidate();
        requestLayout();
        break;
    }
    // Redraws after every event so the highlight follows selectedIndex.
    invalidate();
    return true;
  }

  @Override
  public void onDraw(Canvas canvas) {
    // The edges are rebuilt on every draw, so after a redraw they follow changes to suggestions or
    // text size.
    rightEdges.clear();
    int left = 0;
    // Centres the text vertically: ascent is negative, so for a height of 100, an ascent of -30
    // and a descent of 8, the baseline is (100+30-8)/2 = 61.
    float baseline = (getHeight() - textPaint.ascent() - textPaint.descent()) / 2;
    for (int i = 0; i < suggestions.size(); i++) {
      String word = suggestions.get(i);
      // Example: left 0, text 60 px wide and verticalPadding 16 give right 92, with the text drawn
      // starting at 16.
      int right = left + (int) textPaint.measureText(word) + 2 * verticalPadding;
      if (i == selectedIndex) {
        backgroundDrawable.setBounds(left, 0, right, getHeight());
        backgroundDrawable.draw(canvas);
      }
      canvas.drawText(word, left + verticalPadding, baseline, textPaint);
      rightEdges.add(right);
      left = right;
    }
  }

  @Override
  public int computeHorizontalScrollRange() {
    // Reports zero horizontal range to the framework; the gesture listener does its own clamping
    // from rightEdges instead.
    return 0;
  }

  /**
   * Needed before any touch can pick a candidate.
   */
  public void setService(KeyboardImeiService listener) {
    keyboardService = listener;
  }
}

package ui.swipe;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.WeakHashMap;

import compat.ViewCompat;
import compat.ViewPropertyAnimatorCompat;

import accessibility.AccessibilityViewCommand;

public final class SwipeDismissAccessibilityCommand
        implements AccessibilityViewCommand
{
    public final SwipeDismissBehavior behavior;

    public SwipeDismissAccessibilityCommand(SwipeDismissBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public boolean perform(View view) {
        // Returns false and leaves the view untouched when the behavior won't dismiss it.
        if (behavior.canSwipeDismissView(view)) {
            WeakHashMap<View, ViewPropertyAnimatorCompat> viewPropertyAnimatorMap = ViewCompat.viewPropertyAnimatorMap;

            // Layout direction 1 is right-to-left
            boolean isRtl = ViewCompat.Api17Impl.getLayoutDirection(view) == 1;
            int swipeDirection = behavior.swipeDirection;
            // Direction 0 swipes from start to end, 1 from end to start
            boolean dismissToLeft = (swipeDirection == 0 && isRtl) || (swipeDirection == 1 && !isRtl);

            // Moves the view its full width toward the dismiss side and then hides it. A 300px
            // view dismissed to the left is offset by -300.
            int offset = dismissToLeft ? -view.getWidth() : view.getWidth();
            ViewCompat.offsetLeftAndRight(offset, view);

            view.setAlpha(0f);

            return true;
        }
        return false;
    }
}

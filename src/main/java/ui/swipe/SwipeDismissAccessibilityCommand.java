package ui.swipe;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.lang.reflect.Field;

public final class SwipeDismissAccessibilityCommand
        implements AccessibilityViewCommand
{
    public final SwipeDismissBehavior behavior;

    public SwipeDismissAccessibilityCommand(SwipeDismissBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public boolean perform(View view, CommandArguments arguments) {
        // Returns false and leaves the view untouched when the behavior won't dismiss it.
        if (behavior.canSwipeDismissView(view)) {
            // Layout direction 1 is right-to-left
            boolean isRtl = ViewCompat.getLayoutDirection(view) == 1;
            int swipeDirection = swipeDirection();
            // Direction 0 swipes from start to end, 1 from end to start
            boolean dismissToLeft = (swipeDirection == 0 && isRtl) || (swipeDirection == 1 && !isRtl);

            // Moves the view its full width toward the dismiss side, hides it and tells the
            // behavior's listener. A 300px view dismissed to the left is offset by -300.
            int offset = dismissToLeft ? -view.getWidth() : view.getWidth();
            ViewCompat.offsetLeftAndRight(view, offset);

            view.setAlpha(0f);
            if (behavior.getListener() != null) {
                behavior.getListener().onDismiss(view);
            }

            return true;
        }
        return false;
    }

    // The behavior keeps its direction in a package-private field with no getter.
    private int swipeDirection() {
        try {
            Field field = SwipeDismissBehavior.class.getDeclaredField("swipeDirection");
            field.setAccessible(true);
            return field.getInt(behavior);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

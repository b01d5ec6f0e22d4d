/*
 * Runs three small library pieces under Robolectric. SwipeDismissAccessibilityCommand dismisses a
 * laid-out view through a SwipeDismissBehavior whose listener records the view. AdvertisingIdTask
 * runs against a collector whose flag is set beforehand. BillingResponse is checked for the layout
 * of its text.
 */
package ui.swipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import ads.identity.AdvertisingIdTask;
import billing.response.BillingResponse;

import com.google.android.material.behavior.SwipeDismissBehavior;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SmallLibraryPiecesTest {
    @Test
    public void dismissMovesTheViewOutTowardsItsSwipeDirection() {
        View view = new View(RuntimeEnvironment.getApplication());
        // A 300-pixel-wide view. Dismissing end to start moves it left by its full width, so its
        // left edge ends at -300 with alpha 0.
        view.layout(0, 0, 300, 50);
        SwipeDismissBehavior<View> behavior = new SwipeDismissBehavior<>();
        behavior.setSwipeDirection(SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START);
        List<View> dismissed = new ArrayList<>();
        behavior.setListener(new SwipeDismissBehavior.OnDismissListener() {
            @Override
            public void onDismiss(View dismissedView) {
                dismissed.add(dismissedView);
            }

            @Override
            public void onDragStateChanged(int state) {
            }
        });
        assertTrue(new SwipeDismissAccessibilityCommand(behavior).perform(view, null));
        assertEquals(-300, view.getLeft());
        assertEquals(0f, view.getAlpha(), 0f);
        assertEquals(List.of(view), dismissed);
    }

    @Test
    public void advertisingIdTaskClearsItsFlagWithoutAnId() {
        com.ironsource.environment.DeviceDataCollector collector = new com.ironsource.environment.DeviceDataCollector();
        // The flag is set first so the test can see that run clears it even though it collects no
        // data.
        collector.collecting.set(true);
        new AdvertisingIdTask(collector, RuntimeEnvironment.getApplication()).run();
        assertFalse(collector.collecting.get());
        assertTrue(collector.data.isEmpty());
    }

    @Test
    public void billingResponseShowsItsCodeThenItsMessage() {
        BillingResponse response = new BillingResponse();
        response.responseCode = 7;
        response.debugMessage = "x";
        // Only the start and end of the text are pinned, not how the code is written between them.
        assertTrue(response.toString().startsWith("Response Code: "));
        assertTrue(response.toString().endsWith(", Debug Message: x"));
    }
}

/*
 * Alpha falls linearly with the page's distance from the centre. For example, position 0.3 gives
 * 0.7, and positions of ±1 or beyond give 0.
 */
package app.onboarding

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * Fades the onboarding pages in and out as they slide.
 */
class OnboardingPageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        page.alpha = 1f - abs(position).coerceAtMost(1f)
    }
}

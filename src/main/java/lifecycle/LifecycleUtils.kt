/*
 * Launches the collection in the collector's activity lifecycleScope, so it is cancelled when that
 * activity is destroyed.
 */
package lifecycle

import androidx.lifecycle.lifecycleScope
import flow.MainFlowCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Collects a view model's flow for as long as the collecting screen lives.
 */
object LifecycleUtils {
    fun collect(flow: Flow<Unit>, collector: MainFlowCollector) {
        collector.activity.lifecycleScope.launch { flow.collect(collector) }
    }
}

package coroutines.context

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * Fold step that returns the first [ThreadContextElement] of the context.
 */
internal object FindThreadElement : Function2<ThreadContextElement<*>?, CoroutineContext.Element, ThreadContextElement<*>?> {
    /**
     * Once an element is found the accumulator stays non-null, so later elements are ignored,
     * matching the one CountElements keeps.
     */
    override fun invoke(accumulator: ThreadContextElement<*>?, element: CoroutineContext.Element): ThreadContextElement<*>? {
        return accumulator ?: (element as? ThreadContextElement<*>)
    }
}

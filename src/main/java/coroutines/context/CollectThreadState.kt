/*
 * Fold step that fills a shared ThreadState: each ThreadContextElement switches the thread to its
 * own value, and the old value it returns is stored at the next free index.
 */
package coroutines.context

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * Fold step that updates each [ThreadContextElement] and stores it with its old value.
 */
internal object CollectThreadState : Function2<ThreadState, CoroutineContext.Element, ThreadState> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: ThreadState, element: CoroutineContext.Element): ThreadState {
        // Other elements pass through unchanged, and index moves only for thread elements, so
        // values[i] always pairs with elements[i].
        if (element is ThreadContextElement<*>) {
            val value = element.updateThreadContext(state.context)
            val index = state.index
            state.values[index] = value
            state.index = index + 1
            state.elements[index] = element as ThreadContextElement<Any?>
        }
        return state
    }
}

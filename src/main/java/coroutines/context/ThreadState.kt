/*
 * values and elements are parallel arrays with a fixed size n. index is the next slot to fill and
 * starts at zero, so at most n pairs fit.
 */
package coroutines.context

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * The thread elements of a context and their old values, saved by [updateThreadContext] in fold
 * order for [restoreThreadContext].
 */
internal class ThreadState(@JvmField val context: CoroutineContext, n: Int) {
    @JvmField val values = arrayOfNulls<Any>(n)
    @JvmField val elements = arrayOfNulls<ThreadContextElement<Any?>>(n)
    @JvmField var index = 0
}

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutines.context

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement
import kotlinx.coroutines.internal.Symbol

/**
 * Marker returned by [updateThreadContext] when the context holds no [ThreadContextElement].
 */
internal val NO_THREAD_ELEMENTS = Symbol("NO_THREAD_ELEMENTS")

/**
 * Restores the thread state captured by [updateThreadContext].
 * @param context context that may hold several [ThreadContextElement]s
 * @param oldState value returned by [updateThreadContext]
 */
internal fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    // NO_THREAD_ELEMENTS means updateThreadContext changed nothing, so there is nothing to undo.
    if (oldState === NO_THREAD_ELEMENTS) return
    // Reverse order undoes the elements opposite to the order CollectThreadState updated them.
    @Suppress("UNCHECKED_CAST")
    when (oldState) {
        is ThreadState -> {
            // restore in reverse order
            oldState.elements.indices.reversed().forEach { i ->
                oldState.elements[i]!!.restoreThreadContext(context, oldState.values[i])
            }
        }
        else -> {
            // a single element: find it and give it back its old value
            (context.fold(
                null,
                FindThreadElement
            ) as ThreadContextElement<Any?>).restoreThreadContext(context, oldState)
        }
    }
}

// 0 when there is no element, the element itself when there is exactly one, else their number
internal fun countThreadElements(context: CoroutineContext): Any =
    context.fold(0, CountElements)!!

@Suppress("UNCHECKED_CAST")
internal fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
    // A non-null oldState is taken as an earlier countThreadElements result, which saves a second
    // fold over the context.
    val countOrElement = oldState ?: countThreadElements(context)

    return when {
        countOrElement === 0 -> NO_THREAD_ELEMENTS // no thread context elements
        countOrElement is Int -> { // several elements: collect their old values
            // ThreadState is sized from the count, e.g. 3 elements give 3 slots, filled in context
            // fold order.
            context.fold(ThreadState(context, countOrElement), CollectThreadState)
        }
        else -> (countOrElement as ThreadContextElement<Any?>).updateThreadContext(context) // a single element
    }
}

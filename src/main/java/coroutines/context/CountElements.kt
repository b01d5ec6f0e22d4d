package coroutines.context

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * Fold step that keeps the first [ThreadContextElement] itself and counts from there on.
 */
internal object CountElements : Function2<Any?, CoroutineContext.Element, Any?> {
    /**
     * No elements give 0, one gives the element, two give 2, three give 3; a held element counts
     * as 1 on the next step.
     */
    override fun invoke(accumulator: Any?, element: CoroutineContext.Element): Any? {
        if (element !is ThreadContextElement<*>) return accumulator
        val c = accumulator as? Int ?: 1
        return if (c == 0) element else c + 1
    }
}

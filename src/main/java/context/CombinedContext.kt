/*
 * Represents a coroutine context as a chain of nodes, each holding one element plus the rest of
 * the context to its left, with an element or another node as the innermost left. Lookups and
 * removal walk leftward from the newest element. fold visits the leftmost element first, so it
 * yields elements in the order they were added. Java serialization swaps the chain for a flat
 * array, and readResolve rebuilds it with plus.
 */
package context

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key
import kotlin.coroutines.EmptyCoroutineContext

class CombinedContext(
    private val element: Element,
    private val left: CoroutineContext
) : CoroutineContext, Serializable {

    // Serialized as a flat array of all elements, rebuilt again in readResolve
    private fun writeReplace(): Any {
        val n = size()
        val elements = arrayOfNulls<CoroutineContext>(n)
        var index = 0
        // fold goes leftmost first, so the array keeps the order the elements were added.
        fold(Unit) { _, element ->
            elements[index++] = element
        }
        // Guards that fold produced exactly as many elements as size() counted.
        check(index == n)
        @Suppress("UNCHECKED_CAST")
        return Serialized(elements as Array<CoroutineContext>)
    }

    class Serialized(val elements: Array<out CoroutineContext>) : Serializable {
        private fun readResolve(): Any =
            elements.fold<CoroutineContext, CoroutineContext>(EmptyCoroutineContext, CoroutineContext::plus)

        private companion object {
            private const val serialVersionUID: Long = 0L
        }
    }

    // Equal when both hold the same number of elements and every element of this one is found in the other
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // With equal sizes, finding every element of this chain in the other proves the two sets
        // match, whatever their nesting order.
        if (other !is CombinedContext || other.size() != size()) return false
        var cur = this
        while (true) {
            if (other[cur.element.key] != cur.element) return false
            val next = cur.left
            if (next !is CombinedContext) {
                val last = next as Element
                return other[last.key] == last
            }
            cur = next
        }
    }

    fun size(): Int {
        var cur = this
        // A node always holds its own element plus something on its left, so the count starts at
        // two; C(c, C(b, a)) gives 3.
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: break
            ++size
        }
        return size
    }

    /**
     * The hash is the sum of the element hashes, so it ignores order, as equals does.
     */
    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun <R> fold(initial: R, operation: (R, Element) -> R): R = operation(left.fold(initial, operation), element)

    override fun <E : Element> get(key: Key<E>): E? {
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) cur = next else return next[key]
        }
    }

    override fun minusKey(key: Key<*>): CoroutineContext {
        // If this node's element matches, dropping it leaves just left. Returning this unchanged
        // when nothing was removed lets callers spot a no-op by identity, and an emptied left
        // collapses to the lone element.
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    override fun toString(): String = "[" + fold("") { acc, element ->
        if (acc.isEmpty()) element.toString() else "$acc, $element"
    } + "]"
}

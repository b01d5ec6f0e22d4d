/*
 * Checks this module's own CombinedContext, thread-context functions and
 * RestrictedReceiverContinuation against kotlin.coroutines types. Named elements carry keys that
 * are equal by name, so several can coexist in one context and a freshly built key finds them.
 * Logged elements record each update and restore in a shared list, which shows the order of calls.
 */
package context

import coroutines.context.restoreThreadContext
import coroutines.context.updateThreadContext
import coroutines.suspend.RestrictedReceiverContinuation
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.ThreadContextElement
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class CoroutineContextsTest {
    private class Named(val name: String) : AbstractCoroutineContextElement(Key(name)) {
        /**
         * A data class, so a newly built Key("B") equals the key that B was made with.
         */
        data class Key(val name: String) : CoroutineContext.Key<Named>
        override fun toString() = name
    }

    private class Logged(val name: String, val log: MutableList<String>) : ThreadContextElement<String> {
        /**
         * Prefixed per name, so the three Logged elements have distinct keys and plus keeps all of
         * them.
         */
        override val key = Named.Key("thread-$name")
        /**
         * Returns its own name as the old state, so each restore's log entry shows which element's
         * state came back.
         */
        override fun updateThreadContext(context: CoroutineContext): String { log += "up:$name"; return name }
        override fun restoreThreadContext(context: CoroutineContext, oldState: String) { log += "re:$oldState" }
    }

    @Test
    fun combinedContextGetsFoldsAndRemovesKeys() {
        val a = Named("A")
        val b = Named("B")
        val context = CombinedContext(b, a)
        // The two contexts are equal although built from the same elements in the other order.
        assertEquals(CombinedContext(a, b), context)
        assertSame(b, context[Named.Key("B")])
        assertNull(context[Named.Key("C")])
        assertEquals("A,B", context.fold("") { acc, e -> if (acc.isEmpty()) "$e" else "$acc,$e" })
        assertSame(context, context.minusKey(Named.Key("C")))
        // Removing an absent key returns the same context; removing A leaves b itself, not a
        // one-element wrapper.
        assertSame(b, context.minusKey(Named.Key("A")))
        assertEquals("[A, B]", context.toString())
    }

    @Test
    fun threadStateIsRestoredInReverseOrder() {
        val log = mutableListOf<String>()
        val context = Logged("a", log) + Logged("b", log) + Logged("c", log)
        // Updates run in the order the elements were added and restores run in reverse, each with
        // the state its own update returned.
        restoreThreadContext(context, updateThreadContext(context, null))
        assertEquals(listOf("up:a", "up:b", "up:c", "re:c", "re:b", "re:a"), log)

        val single = Logged("s", log)
        log.clear()
        // A lone element is handled as well as a combined context.
        restoreThreadContext(single, updateThreadContext(single, null))
        assertEquals(listOf("up:s", "re:s"), log)
    }

    @Test
    fun receiverContinuationRunsItsBlockOnce() {
        var result: Result<Any?>? = null
        val completion = object : Continuation<Any?> {
            override val context = EmptyCoroutineContext
            override fun resumeWith(r: Result<Any?>) { result = r }
        }
        val block: suspend Any?.() -> Any? = { "hello $this" }
        // Resuming with Unit runs the block with "R" as its receiver and passes its result, "hello
        // R", to completion.
        RestrictedReceiverContinuation("R", completion, block).resumeWith(Result.success(Unit))
        assertEquals("hello R", result!!.getOrThrow())
    }
}

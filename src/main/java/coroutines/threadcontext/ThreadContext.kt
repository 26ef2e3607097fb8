/*
 * Installs and later undoes a context's thread context elements, choosing by their count. None
 * gives NO_THREAD_ELEMENTS, one returns that element's own saved value, and several are saved in a
 * ThreadContextState. restoreThreadContext must get the value that updateThreadContext returned
 * for the same context.
 */
package coroutines.threadcontext

import common.Symbol
import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

val NO_THREAD_ELEMENTS = Symbol(10, "NO_THREAD_ELEMENTS")

fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    if (oldState === NO_THREAD_ELEMENTS) {
        return
    } else if (oldState is ThreadContextState) {
        // Elements are undone last-first, the reverse of the order they were applied.
        for (i in oldState.elements.size - 1 downTo 0) {
            oldState.elements[i]!!.restoreThreadContext(context, oldState.oldValues[i])
        }
        return
    }
    // A plain saved value means a single element, which is found again by folding the context.
    val element = context.fold(null, FindElementFn) as ThreadContextElement<Any?>
    element.restoreThreadContext(context, oldState)
}

fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
    var state = oldState
    if (state == null) {
        state = context.fold(0, CountElementsFn)!!
    }

    return when (state) {
        0 -> NO_THREAD_ELEMENTS
        is Int -> context.fold(ThreadContextState(context, state), CollectElementsFn)
        else -> (state as ThreadContextElement<Any?>).updateThreadContext(context)
    }
}

/*
 * Fold step that applies each thread context element in turn. It calls updateThreadContext, then
 * stores the returned old value and the element at the state's next index, so they can later be
 * restored in reverse.
 */
package coroutines.threadcontext

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

object CollectElementsFn : Function2<Any?, CoroutineContext.Element, Any?> {
    override fun invoke(o: Any?, element: CoroutineContext.Element): Any? {
        val state = o as ThreadContextState
        if (element is ThreadContextElement<*>) {
            val oldState = element.updateThreadContext(state.context)
            state.oldValues[state.index] = oldState
            state.elements[state.index] = element as ThreadContextElement<Any?>
            state.index++
        }

        return state
    }
}

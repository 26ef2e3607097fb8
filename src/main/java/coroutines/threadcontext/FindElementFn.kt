/*
 * Fold step that returns the first thread context element in the context, ignoring later ones, or
 * null when there is none.
 */
package coroutines.threadcontext

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

object FindElementFn : Function2<Any?, CoroutineContext.Element, Any?> {
    override fun invoke(o: Any?, element: CoroutineContext.Element): Any? {
        var result = o as ThreadContextElement<*>?
        if (result == null && element is ThreadContextElement<*>) {
            result = element
        }
        return result
    }
}

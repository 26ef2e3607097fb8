/*
 * Fold step that counts thread context elements: the result stays 0 for none, becomes the element
 * itself for one, then 2, 3 and so on.
 */
package coroutines.threadcontext

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

object CountElementsFn : Function2<Any?, CoroutineContext.Element, Any?> {
    override fun invoke(o: Any?, element: CoroutineContext.Element): Any? =
        if (element is ThreadContextElement<*>) {
            // An element in o means one was already seen, so the count continues at 2.
            val count = o as? Int ?: 1
            when (count) {
                0 -> element
                else -> count + 1
            }
        } else {
            o
        }
}

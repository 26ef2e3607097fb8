/*
 * Wraps a receiver-taking block as a restricted continuation. Its first invokeSuspend starts the
 * block, and its second passes the one resumed result through.
 */
package coroutine

import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function2
import kotlin.ResultKt
import vg.RestrictedContinuationImpl

internal class RestrictedSuspendLambda(
    private val receiver: Any?,
    completion: Continuation<Any?>,
    private val block: Function2<Any?, Continuation<Any?>, Any?>
) : RestrictedContinuationImpl(completion) {
    // 0: not started, 1: block invoked, 2: resumed after suspension
    private var label = 0

    public override fun invokeSuspend(result: Any?): Any? {
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("This coroutine had already completed")
            }
            label = 2
            // A failed resume is rethrown here rather than returned.
            ResultKt.throwOnFailure(result)
            return result
        }
        label = 1
        ResultKt.throwOnFailure(result)
        return block.invoke(receiver, this)
    }
}

/*
 * Wraps a receiver-taking block as a continuation with its own CoroutineContext. The first
 * invokeSuspend runs the block with the receiver and this continuation, the second hands back the
 * resumed value, and a third throws.
 */
package coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.functions.Function2
import kotlin.ResultKt
import vg.ContinuationImpl

internal class SuspendLambda(
    completion: Continuation<Any?>,
    context: CoroutineContext,
    private val block: Function2<Any?, Continuation<Any?>, Any?>,
    private val receiver: Any?
) : ContinuationImpl(completion, context) {
    // 0: not started, 1: block invoked, 2: resumed after suspension
    private var label = 0

    public override fun invokeSuspend(result: Any?): Any? {
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("This coroutine had already completed")
            }
            label = 2
            ResultKt.throwOnFailure(result)
            return result
        }
        label = 1
        ResultKt.throwOnFailure(result)
        // Whatever block returns, including a suspension marker, goes straight back to the caller.
        return block.invoke(receiver, this)
    }
}

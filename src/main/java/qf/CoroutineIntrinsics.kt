/*
 * Turns a suspend function with a receiver into a coroutine that has not yet been started, with no
 * interception applied, and adds interception later on request. createCoroutineUnintercepted
 * returns a continuation that, once resumed, runs the function and hands its result to completion.
 * intercepted asks a ContinuationImpl for its intercepted form and returns any other continuation
 * unchanged.
 */
package qf

import pf.Continuation
import pf.EmptyCoroutineContext
import rf.BaseContinuationImpl
import rf.ContinuationImpl
import rf.RestrictedContinuationImpl
import rf.probeCoroutineCreated

public fun <R, T> (suspend  R.() -> T).createCoroutineUnintercepted(
    receiver: R,
    completion: Continuation<T>
): Continuation<Unit> {
    val probeCompletion = probeCoroutineCreated(completion)
    // A suspend lambda that is itself a BaseContinuationImpl builds its own first continuation
    // through create.
    return if (this is BaseContinuationImpl) {
        create(receiver, probeCompletion)
    } else {
        val context = probeCompletion.context
        // An empty context gets a RestrictedContinuationImpl; any other context gets a
        // ContinuationImpl that carries it.
        if (context === EmptyCoroutineContext) {
            object : RestrictedContinuationImpl(probeCompletion as Continuation<Any?>) {
                /**
                 * At 0, the first resume runs the function. At 1, the function had suspended and
                 * this resume delivers its result. At 2, it is done and any further resume throws.
                 */
                private var label = 0

                override fun invokeSuspend(result: Result<Any?>): Any? =
                    when (label) {
                        0 -> {
                            label = 1
                            // A first resume that carries a failure rethrows here, and the
                            // function never runs.
                            result.getOrThrow()
                            (this@createCoroutineUnintercepted as Function2<R, Continuation<T>, Any?>).invoke(receiver, this)
                        }
                        1 -> {
                            label = 2
                            result.getOrThrow()
                        }
                        else -> throw IllegalStateException("This coroutine had already completed")
                    }
            }
        } else {
            object : ContinuationImpl(probeCompletion as Continuation<Any?>, context) {
                private var label = 0

                override fun invokeSuspend(result: Result<Any?>): Any? =
                    when (label) {
                        0 -> {
                            label = 1
                            result.getOrThrow()
                            (this@createCoroutineUnintercepted as Function2<R, Continuation<T>, Any?>).invoke(receiver, this)
                        }
                        1 -> {
                            label = 2
                            result.getOrThrow()
                        }
                        else -> throw IllegalStateException("This coroutine had already completed")
                    }
            }
        }
    }
}

public fun <T> Continuation<T>.intercepted(): Continuation<T> =
    (this as? ContinuationImpl)?.intercepted() ?: this

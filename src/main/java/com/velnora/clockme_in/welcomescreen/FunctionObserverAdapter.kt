/*
 * Wraps a Kotlin function so it can be registered as an androidx Observer, with equality based on
 * the wrapped function.
 */
package com.velnora.clockme_in.welcomescreen

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Adapts a Kotlin function to a LiveData Observer.
internal class FunctionObserverAdapter(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(t: Any?) {
        function(t)

    }

    override fun equals(other: Any?): Boolean {
        // Two adapters around the same function are equal, so removing an observer through a fresh
        // wrapper still matches the registered one; hashCode follows the same delegate.
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}

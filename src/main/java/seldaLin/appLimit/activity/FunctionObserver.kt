package seldaLin.appLimit.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapter to convert lambda (Kotlin) to Observer (Java).
 * equals/hashCode delegate to the wrapped function.
 */
internal class FunctionObserver(
    private val function: (value: Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override val functionDelegate: Function<*>
        get() = function

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Two observers are equal when both wrap the same function. A second wrapper around the same
     * lambda then matches the first one.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
                other is FunctionAdapter &&
                functionDelegate == other.functionDelegate
    }

    /**
     * Hash comes from the same delegate that equals compares, so the two stay consistent.
     */
    override fun hashCode(): Int = functionDelegate.hashCode()
}

/*
 * Adapts a Kotlin function to a LiveData Observer, passing each value to it.
 */
package app.fragments

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
   override fun onChanged(value: T) {
        function(value)
    }
    override fun getFunctionDelegate(): Function<*> {
        return function
    }
    /**
     * Equality and hash follow the wrapped function, so two wrappers of the same function compare
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else false
    }
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}

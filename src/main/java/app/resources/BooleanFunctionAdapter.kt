package app.resources

import kotlin.jvm.internal.FunctionAdapter
import x0.d_2

class BooleanFunctionAdapter(
    private val function: () -> Boolean
) : d_2.b_2, FunctionAdapter {

    override fun a(): Boolean {
        return function.invoke()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Equal only when both wrap the same function delegate, which keeps this in line with
     * hashCode.
     */
    override fun equals(other: Any?): Boolean =
        other is d_2.b_2 && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}

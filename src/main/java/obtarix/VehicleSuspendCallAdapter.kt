/*
 * Wraps an AnalyticsContainer and gives the wrapper an identity built from a function reference to
 * its suspend invoke(String). Wrappers of the same callback then compare and hash as one.
 */
package obtarix

import coroutine.continuation.AnalyticsContainer
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl

// Equality follows the referenced invoke of the wrapped callback.
public class VehicleSuspendCallAdapter(val callback: AnalyticsContainer) : FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        // The type check limits matches to this adapter class, even when another FunctionAdapter
        // refers to the same invoke.
        if (other is VehicleSuspendCallAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    /**
     * The callback is the bound receiver, and arity 2 covers the String argument plus the
     * continuation named in the signature.
     */
    override fun getFunctionDelegate(): Function<*> = FunctionReferenceImpl(
        2, callback, AnalyticsContainer::class.java, "invoke",
        "invoke(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0
    )

    /**
     * Derived from the same delegate that equals compares, which keeps equal adapters in the same
     * hash bucket.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}

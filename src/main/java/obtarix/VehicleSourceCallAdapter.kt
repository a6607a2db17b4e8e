/*
 * Wraps a StringListBuilder and gives the wrapper an identity built from a function reference to
 * the builder's suspend invoke(String). Adapters around the same builder then match in equality
 * and hashing.
 */
package obtarix

import coroutine.continuation.StringListBuilder
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl

// Equality follows the referenced invoke of the wrapped source.
public class VehicleSourceCallAdapter(val source: StringListBuilder) : FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        // Only another VehicleSourceCallAdapter can match, so adapters of other types are never
        // equal to this one.
        if (other is VehicleSourceCallAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    /**
     * Builds a fresh reference on each call. The source object is the bound receiver, and arity 2
     * counts the String plus the continuation.
     */
    override fun getFunctionDelegate(): Function<*> = FunctionReferenceImpl(
        2, source, StringListBuilder::class.java, "invoke",
        "invoke(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0
    )

    /**
     * Uses the same delegate as equals, so equal adapters hash alike.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}

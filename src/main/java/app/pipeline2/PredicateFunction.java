/*
 * Adapts a Kotlin Function1 to java.util.function.Function, casting each result to Boolean so it
 * can serve as a predicate-style mapper. The stored kind picks the branch in apply.
 */
package app.pipeline2;

import cyrenex.ui.DispatchingFunctionReference;

import kotlin.jvm.functions.Function1;

import java.util.function.Function;

public final class PredicateFunction implements Function {
    public final int kind;
    public final Function1 function;

    public PredicateFunction(Function1 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Kinds 0 and 1 accept any Function1; any other kind needs a
        // DispatchingFunctionReference, or the cast fails.
        switch (this.kind) {
            case 0:
                // A non-Boolean result throws ClassCastException; a null result passes through as
                // null.
                return (Boolean) this.function.invoke(obj);
            case 1:
                return (Boolean) this.function.invoke(obj);
            default:
                return (Boolean) ((DispatchingFunctionReference) this.function).invoke(obj);
        }
    }
}

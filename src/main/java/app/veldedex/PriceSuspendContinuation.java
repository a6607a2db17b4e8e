/*
 * Continuation frame for AdFormCoordinator.buildAdOptions, holding a Price slot and two int slots.
 * When resumed, it saves the result, sets the sign bit of label and calls buildAdOptions again,
 * passing itself.
 */
package app.veldedex;

import app.ads3.AdFormCoordinator;

import fr.ixvator.core.Price;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PriceSuspendContinuation extends ContinuationImpl {
    public Price L$0;
    public int I$0;
    public int I$1;
    public Object result;
    public int label;
    public final AdFormCoordinator this$0;

    public PriceSuspendContinuation(AdFormCoordinator this$0, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORs in the sign bit while keeping the low bits, e.g. label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        // Passes null as the first argument and returns buildAdOptions' result unchanged.
        return this.this$0.buildAdOptions(null, this);
    }
}

/*
 * Holds the suspension state for ProviderHolder.locate. On resumption it stores the result, sets
 * label's sign bit, and calls locate with both coordinates 0.0f and this continuation.
 */
package app.location;

import app.hub.ProviderHolder;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState extends ContinuationImpl {
    public Object result;
    public int label;
    public final ProviderHolder owner;

    public ContinuationState(ProviderHolder providerHolder, ContinuationImpl continuation) {
        super(continuation);
        this.owner = providerHolder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.locate(0.0f, 0.0f, this);
    }
}

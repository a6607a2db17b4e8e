/*
 * Keeps the awaited result and step label of a suspended prefillFromUser call. On resume it stores
 * the result, marks the label's sign bit and re-enters prefillFromUser with this frame, so the
 * method can continue where it stopped.
 */
package app.data.stream;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension frame for prefillFromUser in IxdeVanViewModel.
 */
public final class OwnerContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final IxdeVanViewModel owner;

    public OwnerContinuation(IxdeVanViewModel ixdeVanViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = ixdeVanViewModel;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.owner.prefillFromUser(this);
    }
}

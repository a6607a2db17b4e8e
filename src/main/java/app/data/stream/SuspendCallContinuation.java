/*
 * Holds the result and step label for a paused submitForm call. Resuming records the delivered
 * value, flags label with its sign bit and calls submitForm with this frame, so that method
 * resumes instead of restarting.
 */
package app.data.stream;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension frame for submitForm in IxdeVanViewModel.
 */
public final class SuspendCallContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final IxdeVanViewModel owner;

    public SuspendCallContinuation(IxdeVanViewModel ixdeVanViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = ixdeVanViewModel;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.owner.submitForm(null, this);
    }
}

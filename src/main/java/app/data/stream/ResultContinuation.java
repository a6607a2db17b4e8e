/*
 * Resumable frame for the static IxdeVanViewModel.handleEvent. It keeps the latest result and
 * label, and on resume calls handleEvent again with the owner and itself.
 */
package app.data.stream;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final IxdeVanViewModel owner;

    public ResultContinuation(IxdeVanViewModel ixdeVanViewModel, Continuation continuation) {
        super(continuation);
        this.owner = ixdeVanViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the frame as resumed before control returns to handleEvent.
        this.label |= Integer.MIN_VALUE;
        return IxdeVanViewModel.handleEvent(this.owner, null, this);
    }
}

/*
 * Continuation frame for WalletStateCollector.handleResult, keeping a Success value, the last
 * resumed result and the state label across suspension.
 */
package app.kyc;

import app.outcome.Outcome.Success;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public Success flowState;
    public Object result;
    public int label;
    public final WalletStateCollector owner;

    public FetchContinuation(WalletStateCollector walletStateCollector, Continuation continuation) {
        super(continuation);
        this.owner = walletStateCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering handleResult with a null argument and this
        // frame. Kotlin coroutines use that bit to mark the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleResult(null, this);
    }
}

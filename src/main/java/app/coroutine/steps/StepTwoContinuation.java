/*
 * Holds the state of a suspended ActionDispatcher.fetchSellerTransactions call. On resumption it
 * stores the delivered value, flags label and calls the method again with 0, null and itself as
 * the continuation.
 */
package app.coroutine.steps;

import app.config4.ActionDispatcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepTwoContinuation extends ContinuationImpl {
    public int label;
    public final ActionDispatcher dispatcher;

    public Object result;

    public StepTwoContinuation(ActionDispatcher actionDispatcher, ContinuationImpl continuation) {
        super(continuation);
        this.dispatcher = actionDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        // The result goes back unchanged, so a fresh suspension passes straight through.
        return this.dispatcher.fetchSellerTransactions(0, null, this);
    }
}

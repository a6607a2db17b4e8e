/*
 * Holds the state of a suspended ActionDispatcher.fetchPurchaseDetails call. On resumption it
 * stores the delivered value, flags label and calls fetchPurchaseDetails again with null and
 * itself as the continuation.
 */
package app.coroutine.steps;

import app.config4.ActionDispatcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepThreeContinuation extends ContinuationImpl {
    public int label;
    public final ActionDispatcher dispatcher;

    public Object result;

    public StepThreeContinuation(ActionDispatcher actionDispatcher, ContinuationImpl continuation) {
        super(continuation);
        this.dispatcher = actionDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        // Whatever comes back, COROUTINE_SUSPENDED included, is returned without wrapping.
        return this.dispatcher.fetchPurchaseDetails(null, this);
    }
}

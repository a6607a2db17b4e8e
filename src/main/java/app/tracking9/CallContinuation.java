/*
 * Holds the suspended state of buildAdEventParams. On resumption it stores the result, sets the
 * top bit of label, and calls that function again with itself as the continuation.
 */
package app.tracking9;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import app.ui4.PaymentMethodsComposables;

public final class CallContinuation extends ContinuationImpl {
    public Object L$0;
    public Object result;
    public int label;

    public CallContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return PaymentMethodsComposables.buildAdEventParams(null, null, this);
    }
}

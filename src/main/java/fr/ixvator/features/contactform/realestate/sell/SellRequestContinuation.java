/*
 * Holds the resume state for SellRequestHandler.handle. invokeSuspend records the delivered value,
 * sets the sign bit of label and calls handle again with two nulls and this object.
 */
package fr.ixvator.features.contactform.realestate.sell;

import kotlin.jvm.functions.Function1;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspended state of SellRequestHandler.handle.
public final class SellRequestContinuation extends ContinuationImpl {
    /**
     * The String and three Function1 fields are not used in this class; only result, label and
     * this$0 are set.
     */
    public String L$0;
    public Function1 L$1;
    public Function1 L$2;
    public Function1 L$3;
    public Object result;
    public int label;
    public final SellRequestHandler this$0;

    public SellRequestContinuation(SellRequestHandler sellRequestHandler, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = sellRequestHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handle(null, null, this);
    }
}

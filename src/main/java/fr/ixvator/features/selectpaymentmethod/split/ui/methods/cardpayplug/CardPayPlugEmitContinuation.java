/*
 * Holds the suspension state for the web view collector's emit so it can be resumed later.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.methods.cardpayplug;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import collectors.CardPayPlugWebViewCollector;

public final class CardPayPlugEmitContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final CardPayPlugWebViewCollector this$0;

    public CardPayPlugEmitContinuation(CardPayPlugWebViewCollector cardPayPlugWebViewCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = cardPayPlugWebViewCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while keeping its lower bits, then re-enters emit with this
        // continuation and returns its result.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}

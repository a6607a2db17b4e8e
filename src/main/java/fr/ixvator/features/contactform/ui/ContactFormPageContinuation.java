/*
 * Holds the resume state for ContactFormViewModel2.handleReplySuccess. invokeSuspend stores the
 * delivered value, sets the sign bit of label and calls handleReplySuccess again with null and
 * this object.
 */
package fr.ixvator.features.contactform.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.shipping.variants.ChannelSuccess;

// Suspended state of ContactFormViewModel2.handleReplySuccess.
public final class ContactFormPageContinuation extends ContinuationImpl {
    /**
     * This class does not read or write request or token; only result and label change here.
     */
    public ChannelSuccess request;
    public String token;
    public Object result;
    public int label;
    public final ContactFormViewModel2 this$0;

    public ContactFormPageContinuation(ContactFormViewModel2 contactFormViewModel2, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = contactFormViewModel2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handleReplySuccess(null, this);
    }
}

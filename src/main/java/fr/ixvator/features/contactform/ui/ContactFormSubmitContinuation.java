/*
 * Holds the resume state for ContactFormViewModel2.sendMessage. invokeSuspend stores the delivered
 * value, sets the sign bit of label and calls the static sendMessage with the view model, null and
 * this object.
 */
package fr.ixvator.features.contactform.ui;

import app.jobapplications.ZalroRenSender;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.shipping.variants.ZalroRenPhone;

// Suspended state of ContactFormViewModel2.sendMessage.
public final class ContactFormSubmitContinuation extends ContinuationImpl {
    /**
     * This class does not read or write previous or the L$ fields; only result, label and this$0
     * are set here.
     */
    public ContactFormViewModel2 previous;
    public ZalroRenPhone L$0;
    public ZalroRenSender L$1;
    public Object L$2;
    public String L$3;
    public Object result;
    public int label;
    public final ContactFormViewModel2 this$0;

    public ContactFormSubmitContinuation(ContactFormViewModel2 contactFormViewModel2, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = contactFormViewModel2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ContactFormViewModel2.sendMessage(this.this$0, null, this);
    }
}

/*
 * Holds the resume state for ContactFormViewModel2.loadPredefinedMessage. invokeSuspend stores the
 * delivered value, sets the sign bit of label and calls loadPredefinedMessage on the owning view
 * model with this object.
 */
package fr.ixvator.features.contactform.ui;

import di.DateConverter;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspended state of ContactFormViewModel2.loadPredefinedMessage.
public final class ContactFormInitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ContactFormViewModel2 this$0;

    public ContactFormInitContinuation(ContactFormViewModel2 contactFormViewModel2, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = contactFormViewModel2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and leaves the lower 31 bits of label
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        DateConverter dateConverter = ContactFormViewModel2.INSTANCE;
        return this.this$0.loadPredefinedMessage(this);
    }
}

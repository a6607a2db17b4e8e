/*
 * Holds the resume state for ContactFormViewModel2.loadDraft. invokeSuspend stores the delivered
 * value, sets the sign bit of label and calls the static loadDraft with the view model and this
 * object.
 */
package fr.ixvator.features.contactform.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspended state of ContactFormViewModel2.loadDraft.
public final class ContactFormRefreshContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ContactFormViewModel2 this$0;

    public ContactFormRefreshContinuation(ContactFormViewModel2 contactFormViewModel2, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = contactFormViewModel2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit, so the lower 31 bits of label keep
        // their value.
        this.label |= Integer.MIN_VALUE;
        return ContactFormViewModel2.loadDraft(this.this$0, this);
    }
}

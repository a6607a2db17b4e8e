/*
 * Holds the resume state for ContactFormViewModel2.loadUserPhone. invokeSuspend stores the
 * delivered value, sets the sign bit of label and calls the static loadUserPhone with the view
 * model and this object.
 */
package fr.ixvator.features.contactform.ui;

import flows.FlowHandle;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspended state of ContactFormViewModel2.loadUserPhone.
public final class ContactFormContinuation extends ContinuationImpl {
    /**
     * This class does not assign or read flow; only result and label change here.
     */
    public FlowHandle flow;
    public Object result;
    public int label;
    public final ContactFormViewModel2 this$0;

    public ContactFormContinuation(ContactFormViewModel2 contactFormViewModel2, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = contactFormViewModel2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ContactFormViewModel2.loadUserPhone(this.this$0, this);
    }
}

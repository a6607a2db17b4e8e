/*
 * Holds the resume state for ContactFormViewModel2.loadLastSeen. invokeSuspend stores the
 * delivered value, sets the sign bit of label and calls the static loadLastSeen with the view
 * model and this object.
 */
package fr.ixvator.features.contactform.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspended state of ContactFormViewModel2.loadLastSeen.
public final class ContactFormStateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ContactFormViewModel2 this$0;

    public ContactFormStateContinuation(ContactFormViewModel2 contactFormViewModel2, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = contactFormViewModel2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The call passes this same object as the continuation.
        return ContactFormViewModel2.loadLastSeen(this.this$0, this);
    }
}

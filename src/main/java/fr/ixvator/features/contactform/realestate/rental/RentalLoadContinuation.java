/*
 * On resumption, invokeSuspend stores the delivered value in result, flags label and calls
 * loadRentalProfile again with this object, so that the method carries on from the state kept
 * here.
 */
package fr.ixvator.features.contactform.realestate.rental;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspended state of ContactFormRentalViewModel.loadRentalProfile.
public final class RentalLoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ContactFormRentalViewModel this$0;

    public RentalLoadContinuation(ContactFormRentalViewModel contactFormRentalViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = contactFormRentalViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit, so the lower 31 bits of label keep
        // their value.
        this.label |= Integer.MIN_VALUE;
        return ContactFormRentalViewModel.loadRentalProfile(this.this$0, null, this);
    }
}

/*
 * Holds the resume state for ContactFormRentalViewModel.sendMessageAsync. invokeSuspend records
 * the delivered value, sets the sign bit of label and calls sendMessageAsync again with null and
 * this object.
 */
package fr.ixvator.features.contactform.realestate.rental;

import app.jobapplications.ZalroRenSender;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.shipping.variants.ZalroRenPhone;
import app.shipping.variants.ChannelSuccess;

// Suspended state of ContactFormRentalViewModel.sendMessageAsync.
public final class RentalSaveContinuation extends ContinuationImpl {
    /**
     * This class does not read or write the L$, token or I$ fields; only result, label and this$0
     * are set here.
     */
    public ZalroRenPhone L$0;
    public ZalroRenSender L$1;
    public Object L$2;
    public String token;
    public ChannelSuccess L$3;
    public int I$0;
    public int I$1;
    public int I$2;
    public Object result;
    public int label;
    public final ContactFormRentalViewModel this$0;

    public RentalSaveContinuation(ContactFormRentalViewModel contactFormRentalViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = contactFormRentalViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and keeps the lower 31 bits of label.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.sendMessageAsync(null, this);
    }
}

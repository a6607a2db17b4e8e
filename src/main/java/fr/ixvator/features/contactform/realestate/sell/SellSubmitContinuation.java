/*
 * Holds the resume state for ContactFormRealEstateViewModel.sendMessageAsync. invokeSuspend stores
 * the delivered value, sets the sign bit of label and calls sendMessageAsync again with null and
 * this object, which carries the rest of the state.
 */
package fr.ixvator.features.contactform.realestate.sell;

import app.jobapplications.ZalroRenSender;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.shipping.variants.ZalroRenPhone;
import app.shipping.variants.ChannelSuccess;

// Suspended state of ContactFormRealEstateViewModel.sendMessageAsync.
public final class SellSubmitContinuation extends ContinuationImpl {
    /**
     * This class does not touch the L$ and I$ fields; only result, label and this$0 are written
     * here.
     */
    public ZalroRenPhone L$0;
    public Boolean L$1;
    public ZalroRenSender L$2;
    public Object L$3;
    public String L$4;
    public ChannelSuccess L$5;
    public int I$0;
    public int I$1;
    public int I$2;
    public Object result;
    public int label;
    public final ContactFormRealEstateViewModel this$0;

    public SellSubmitContinuation(ContactFormRealEstateViewModel contactFormRealEstateViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = contactFormRealEstateViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit, so the lower 31 bits of label are
        // kept.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.sendMessageAsync(null, this);
    }
}

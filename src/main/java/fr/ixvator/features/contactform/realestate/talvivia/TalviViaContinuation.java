/*
 * Carries the locals of ContactFormRealEstateTalviViaViewModel.sendMessageAsync between suspension
 * points, so the call can pick up where it stopped when resumed.
 */
package fr.ixvator.features.contactform.realestate.talvivia;

import app.shipping.variants.ChannelSuccess;
import app.talvivia.VehicleB2cFinancingPrices;
import app.jobapplications.ZalroRenSender;

import java.util.Map;

// Saved state of a suspended sendMessageAsync call; the high bit of label marks a resumed call.
public final class TalviViaContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public VehicleB2cFinancingPrices financingPrices;
    public Boolean appkitInstance;
    public ChannelSuccess featureB2cFinancing;
    /**
     * View model whose sendMessageAsync is re-entered on resume; fixed at construction.
     */
    public final ContactFormRealEstateTalviViaViewModel owner;
    public ZalroRenSender params;
    public Object savedValue;
    public Object result;
    public int pivContractLight;
    public int savedCount;
    public int extraState;
    public int label;
    public String savedText;
    public Map fieldValues;

    public TalviViaContinuation(ContactFormRealEstateTalviViaViewModel contactFormRealEstateTalviViaViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = contactFormRealEstateTalviViaViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE sets only bit 31, leaving the lower bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        // Re-enters with a null first argument and this object; the value just stored in result is
        // what the suspended step produced.
        return this.owner.sendMessageAsync(null, this);
    }
}

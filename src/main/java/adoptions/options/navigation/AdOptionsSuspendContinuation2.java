/*
 * Holds a suspended call to AdOptionsViewModel.loadPricing between resumptions: a pricing
 * container slot, the value the call resumed with and a label. On resumption it stores the value,
 * sets the sign bit of label and calls loadPricing again with the view model, null and this
 * object.
 */
package adoptions.options.navigation;

import ad.options.models.AdOptionsPricingContainer;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AdOptionsSuspendContinuation2 extends ContinuationImpl {
    public int label;
    public AdOptionsPricingContainer pricingContainer;
    public Object result;
    public final AdOptionsViewModel viewModel;

    public AdOptionsSuspendContinuation2(AdOptionsViewModel adOptionsViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = adOptionsViewModel;
    }

    @Override // app.coroutines.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE sets only the sign bit, so the low bits of label are unchanged.
        this.label |= Integer.MIN_VALUE;
        return AdOptionsViewModel.loadPricing(this.viewModel, null, this);
    }
}

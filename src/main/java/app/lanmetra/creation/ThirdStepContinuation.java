/*
 * Holds the suspended state of the static PurchaseFormViewModel.loadAd for one view model. On
 * resume it stores the value and re-invokes loadAd with itself.
 */
package app.lanmetra.creation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ThirdStepContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final PurchaseFormViewModel viewModel;

    public ThirdStepContinuation(PurchaseFormViewModel purchaseFormViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = purchaseFormViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label tells loadAd that this frame is being resumed, not freshly
        // created.
        this.label |= Integer.MIN_VALUE;
        return PurchaseFormViewModel.loadAd(this.viewModel, this);
    }
}

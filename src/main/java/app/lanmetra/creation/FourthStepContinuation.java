/*
 * Holds the suspended state of the static PurchaseFormViewModel.loadPurchaseFormInfo for one view
 * model. On resume it stores the value and re-invokes that function with itself.
 */
package app.lanmetra.creation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FourthStepContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final PurchaseFormViewModel viewModel;

    public FourthStepContinuation(PurchaseFormViewModel purchaseFormViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = purchaseFormViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label tells the callee that this frame is being resumed.
        this.label |= Integer.MIN_VALUE;
        return PurchaseFormViewModel.loadPurchaseFormInfo(this.viewModel, this);
    }
}

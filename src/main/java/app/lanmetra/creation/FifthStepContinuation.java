/*
 * Holds the suspended state of PurchaseFormViewModel.loadPurchase, which is the view model, a
 * resume label and the last result. invokeSuspend re-enters loadPurchase with this same frame.
 */
package app.lanmetra.creation;

import kotlin.reflect.KProperty;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FifthStepContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final PurchaseFormViewModel viewModel;

    public FifthStepContinuation(PurchaseFormViewModel purchaseFormViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = purchaseFormViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit flags label as a resumption, which Kotlin suspend functions check
        // so that they reuse this frame instead of creating another.
        this.label |= Integer.MIN_VALUE;
        KProperty[] kPropertyArr = PurchaseFormViewModel.delegatedProperties;
        return this.viewModel.loadPurchase(this);
    }
}

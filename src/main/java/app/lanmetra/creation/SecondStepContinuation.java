/*
 * Holds the suspended state of PurchaseFormViewModel.createPurchaseFromBundle. On resumption,
 * invokeSuspend stores the delivered value and calls createPurchaseFromBundle again with this
 * frame.
 */
package app.lanmetra.creation;

import kotlin.reflect.KProperty;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SecondStepContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final PurchaseFormViewModel viewModel;

    public SecondStepContinuation(PurchaseFormViewModel purchaseFormViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = purchaseFormViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption rather than a first call, so the callee reuses this
        // frame and its label.
        this.label |= Integer.MIN_VALUE;
        KProperty[] kPropertyArr = PurchaseFormViewModel.delegatedProperties;
        return this.viewModel.createPurchaseFromBundle(this);
    }
}

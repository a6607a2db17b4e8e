/*
 * Saved state for one suspended ObmeNoUseCase.submitDiscounts call: the BundleSellerDiscounts
 * being submitted and the resume label. On resumption, invokeSuspend records the incoming result
 * and calls submitDiscounts again with this object, so execution continues from the saved label.
 */
package app.seller.suspend;

import async.results.ObmeNoUseCase;

import fr.ixvator.p2pcore.models.BundleSellerDiscounts;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SellerDiscountsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public BundleSellerDiscounts discounts;
    public final ObmeNoUseCase this$0;

    public SellerDiscountsContinuation(ObmeNoUseCase obmeNoUseCase, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = obmeNoUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption so the suspend function restores its saved state
        this.label |= Integer.MIN_VALUE;
        // The submitDiscounts result, including a suspension marker, is returned as is.
        return this.this$0.submitDiscounts(null, this);
    }
}

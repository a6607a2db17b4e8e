/*
 * Saved state for one suspended ObmeNoUseCase.adjustTier call: two BundleSellerDiscounts values, a
 * tier number and the label marking the resume point. On resumption, invokeSuspend stores the
 * incoming result and calls adjustTier again, passing this object so the call continues from the
 * saved state.
 */
package app.seller.suspend;

import async.results.ObmeNoUseCase;

import fr.ixvator.p2pcore.models.BundleSellerDiscounts;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DiscountPairContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public BundleSellerDiscounts discounts;
    public BundleSellerDiscounts updatedDiscounts;
    public int tier;
    public final ObmeNoUseCase this$0;

    public DiscountPairContinuation(ObmeNoUseCase obmeNoUseCase, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = obmeNoUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption so the suspend function restores its saved state
        this.label |= Integer.MIN_VALUE;
        // Whatever adjustTier returns, including a suspension marker, is passed to the caller
        // unchanged.
        return this.this$0.adjustTier(null, 0, this);
    }
}

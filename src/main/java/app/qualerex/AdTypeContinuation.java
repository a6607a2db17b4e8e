/*
 * Saved state for the suspending DepositFormMapper.buildAd. The fields keep its locals across
 * suspension, and invokeSuspend re-enters buildAd with this object as the continuation.
 */
package app.qualerex;

import fr.ixvator.core.categories.AdType;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AdTypeContinuation extends ContinuationImpl {
    public String adId;
    public String category;
    public boolean isParticulier;
    public AdType shape;
    public int label;
    public Object result;
    public ConfirmShippingContinuation delegate;
    public final DepositFormMapper owner;

    public AdTypeContinuation(DepositFormMapper $receiver, ContinuationImpl completion) {
        super(completion);
        this.owner = $receiver;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit of label to mark a resumption. The first argument is null here, and
        // the saved fields carry the state instead.
        this.label |= Integer.MIN_VALUE;
        return this.owner.buildAd(null, this);
    }
}

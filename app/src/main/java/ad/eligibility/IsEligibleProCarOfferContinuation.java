/*
 * Holds the state that ProCarAdChecker.isEligibleProCarOffer keeps across suspensions (the Ad, the
 * step label and the latest result), and invokeSuspend calls that method again with this object.
 */
package ad.eligibility;

import fr.ixvator.core.ad.Ad;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IsEligibleProCarOfferContinuation extends ContinuationImpl {
    public Ad ad;
    public int label;
    public final ProCarAdChecker owner;
    public Object result;

    public IsEligibleProCarOfferContinuation(ProCarAdChecker proCarAdChecker, ContinuationImpl continuation) {
        super(continuation);
        this.owner = proCarAdChecker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in the sign bit marks the label so the re-entered method sees a resume and not a
        // fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.isEligibleProCarOffer(null, this);
    }
}

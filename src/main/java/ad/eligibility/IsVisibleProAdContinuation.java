/*
 * Keeps the Ad, step label and latest result for AdEligibilityChecker.isVisibleProAd between
 * suspensions.
 */
package ad.eligibility;

import fr.ixvator.core.ad.Ad;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IsVisibleProAdContinuation extends ContinuationImpl {
    public Ad ad;
    public int label;
    public final AdEligibilityChecker owner;
    public Object result;

    public IsVisibleProAdContinuation(AdEligibilityChecker adEligibilityChecker, ContinuationImpl continuation) {
        super(continuation);
        this.owner = adEligibilityChecker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resume so isVisibleProAd, re-entered with a null ad, continues from
        // this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.isVisibleProAd(null, this);
    }
}

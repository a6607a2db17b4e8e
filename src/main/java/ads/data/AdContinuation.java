/*
 * Keeps the suspended state of AdEligibilityChecker.isPartAndNotOwner: the saved Ad, the last
 * resumed result and a label telling the state machine where to continue. On resumption it stores
 * the result and re-enters the owner's method with this frame.
 */
package ads.data;

import fr.ixvator.core.ad.Ad;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import ad.eligibility.AdEligibilityChecker;

public final class AdContinuation extends ContinuationImpl {
    public final AdEligibilityChecker owner;
    public Ad ad;
    public Object result;
    public int label;

    public AdContinuation(AdEligibilityChecker owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as resumed for the state machine
        this.label |= Integer.MIN_VALUE;
        // The null argument is ignored on re-entry because the method reads its saved state from
        // this frame.
        return owner.isPartAndNotOwner(null, this);
    }
}

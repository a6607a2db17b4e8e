/*
 * Continuation for RenroNorHandler.sendContactRequest. The ad, referrerInfo, user, result and
 * label fields carry state across a suspension, and resuming re-enters sendContactRequest with
 * this object.
 */
package ad.analytics;

import fr.ixvator.core.User;
import fr.ixvator.core.ad.Ad;
import fr.ixvator.features.search.AdReferrerInfo;

public final class AdReferrerContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Ad ad;
    public Object result;
    public AdReferrerInfo referrerInfo;
    /**
     * Kotlin's state-machine slot for the resume point; invokeSuspend also sets its sign bit.
     */
    public int label;
    public final RenroNorHandler owner;
    public User user;

    public AdReferrerContinuation(RenroNorHandler renroNorHandler, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = renroNorHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this continuation as resumed
        this.label |= Integer.MIN_VALUE;
        // The three leading arguments go in as null. The ad, referrer info and user needed after
        // resuming therefore have to come from the fields above.
        return this.owner.sendContactRequest(null, null, null, this);
    }
}

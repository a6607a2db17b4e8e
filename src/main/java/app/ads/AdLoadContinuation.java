/*
 * Coroutine frame for CtaVisibilityChecker.isPurchaseCtaVisible. The coroutine machinery calls
 * invokeSuspend on resume, which stores the result and re-enters that method with this frame as
 * its continuation.
 */
package app.ads;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import fr.ixvator.core.ad.Ad;

public final class AdLoadContinuation extends ContinuationImpl {

    public boolean isLoaded;

    public Object result;

    public int label;

    public Ad ad;

    /**
     * The checker whose isPurchaseCtaVisible is re-entered on every resume.
     */
    public final CtaVisibilityChecker owner;

    public AdLoadContinuation(final CtaVisibilityChecker ctaVisibilityChecker, ContinuationImpl completion) {
        super(completion);
        this.owner = ctaVisibilityChecker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the label so the suspend call resumes from this frame
        this.label |= Integer.MIN_VALUE;
        // A label of 1 becomes -2147483647 after the OR, and whatever the call returns, suspend
        // marker or final value, is passed back unchanged.
        return this.owner.isPurchaseCtaVisible(null, false, this);
    }
}

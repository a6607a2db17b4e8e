/*
 * Suspension frame for CtaVisibilityChecker.isPurchaseCtaVisible, which keeps an ad, a flag, the
 * resumed result and a label between suspensions.
 */
package app.ad.coroutine;

import app.ads.CtaVisibilityChecker;

import fr.ixvator.core.ad.Ad;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AdSuspendContinuation extends ContinuationImpl {
    public Ad ad;
    public boolean flag;
    public Object result;
    public int label;
    public final CtaVisibilityChecker service;

    public AdSuspendContinuation(CtaVisibilityChecker checker, ContinuationImpl completion) {
        super(completion);
        this.service = checker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The label's sign bit is set before the method is re-entered with this frame and with
        // null and false arguments.
        this.label |= Integer.MIN_VALUE;
        return this.service.isPurchaseCtaVisible(null, false, this);
    }
}

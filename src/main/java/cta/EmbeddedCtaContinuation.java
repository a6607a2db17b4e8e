/*
 * Continuation for AdViewTracker.trackEmbeddedCta, holding a ClickCta, a UserTrackingManager and a
 * product object across suspension. The resumed value lands in firstResult before trackEmbeddedCta
 * is re-entered with a null argument.
 */
package cta;

import ctaactions.ClickCta;

import ctatracking.AdViewTracker;

import accessibility.touchexploration.UserTrackingManager;

public final class EmbeddedCtaContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ClickCta clickCta;
    public UserTrackingManager trackingManager;
    public Object productHolder;
    public Object firstResult;
    public int label;
    public final AdViewTracker this$0;

    public EmbeddedCtaContinuation(AdViewTracker adViewTracker, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = adViewTracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.firstResult = obj;
        // The sign bit on label tells trackEmbeddedCta to resume from the saved step.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.trackEmbeddedCta(null, this);
    }
}

/*
 * Holds the locals and resume state of AdDetailViewModel.load, such as the previous and current
 * ad, the subject, the ad id and a retry flag, across suspension points. On resume it re-enters
 * load with itself.
 */
package app.adview.container;

import fr.ixvator.core.ad.Ad;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Coroutine continuation for {@link AdDetailViewModel#load}.
 */
public final class AdViewLoadContinuation extends ContinuationImpl {
    public Object result;

    public Ad previousAd;

    public boolean isRetry;

    public int labelBits;

    public Object result2;

    public String subject;

    public int labelBits2;

    public Ad ad;

    public String adId;

    public final AdDetailViewModel owner;

    public AdViewLoadContinuation(AdDetailViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result2 = result;

        // The sign bit on labelBits2 marks the call as a resumption, so load continues from the
        // state saved in this object and not from its other arguments.
        this.labelBits2 |= Integer.MIN_VALUE;
        return AdDetailViewModel.load(owner, null, false, this);
    }
}

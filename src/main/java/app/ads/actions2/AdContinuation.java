/*
 * Continuation for SponsoredBannerViewModel.loadSponsoredBanner. When resumed, invokeSuspend
 * stores the result and calls that method again with this object, which carries state between
 * suspension points.
 */
package app.ads.actions2;

import fr.ixvator.domains.pubdomain.PubAdDetailRequestBuilder;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import ad.model.AdType2;

public final class AdContinuation extends ContinuationImpl {
    public SponsoredBannerViewModel callback;
    public PubAdDetailRequestBuilder domain;
    public AdType2 result;
    public int label;
    public Object lastValue;
    public boolean isLoading;
    public int pageIndex;
    public boolean isFirstPage;
    public int pageCount;
    
    public final SponsoredBannerViewModel owner;

    public AdContinuation(final SponsoredBannerViewModel owner, final ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    // Stores the resumed value, flags the label and re-enters the suspending call.
    @Override
    public final Object invokeSuspend(Object supp) {
        this.lastValue = supp;
        // Setting the sign bit marks the label while keeping its lower bits; for example, label 1
        // becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return owner.loadSponsoredBanner(null, false, false, this);
    }
}

/*
 * Keeps the suspended state of SponsoredAdViewModel.loadSponsoredScope, whose fields hold the
 * block, ad type, request builder, flags and counters across a suspension. On resume,
 * invokeSuspend stores the result, sets the sign bit of stateBits to mark a resume, and calls
 * loadSponsoredScope again with null and false placeholders and this object, from which the method
 * reads its real state.
 */
package app.ads.ui;

import ad.model.AdType2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.functions.Function2;

import fr.ixvator.domains.pubdomain.PubAdDetailRequestBuilder;

public final class AdPublishContinuation extends ContinuationImpl {
    public Function2 block;
    public SponsoredAdViewModel viewModel;
    public AdType2 adType;
    public PubAdDetailRequestBuilder requestBuilder;
    public boolean firstFlag;
    public boolean secondFlag;
    public int index;
    public int mode;
    public Object result;
    public int stateBits;
    public final SponsoredAdViewModel this$0;

    public AdPublishContinuation(SponsoredAdViewModel sponsoredAdViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = sponsoredAdViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return this.this$0.loadSponsoredScope(null, null, false, false, this);
    }
}

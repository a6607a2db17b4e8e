/*
 * Kotlin continuation for SearchParamsBuilder.buildSearchParams. When resumed, invokeSuspend
 * stores the delivered value in result, flags state and calls buildSearchParams again, passing
 * itself as the continuation. Besides source, result and state, it exposes many public mutable
 * fields that live as long as this object across resumptions.
 */
package app.ad2;

import ad.model.AdType2;
import ad.model.NativeAdLayout;
import ad.model.PubGeofencingModel;
import ad.model.PubSearchRequestModel;
import app.adtracking.PubKeywordsBuilder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import fr.ixvator.core.common.LatLng;

import java.util.List;

public final class ListingContinuation extends ContinuationImpl {
    public boolean isFirst;
    public boolean isRefresh;
    public boolean isEnabled;
    public int page;
    public LatLng location;
    public PubSearchRequestModel model;
    public PubGeofencingModel options;
    public List config;
    public Object result;
    public final SearchParamsBuilder source;
    public int state;
    public AdType2 type;
    public String requestType;
    public boolean isLoading;
    public boolean isEmpty;
    public List filter;
    public LatLng searchParams;
    public NativeAdLayout layout;
    public PubKeywordsBuilder keywordsBuilder;
    public PubSearchRequestModel currentModel;

    /**
     * super(continuation) keeps the caller's continuation, which ContinuationImpl resumes once
     * this call finishes.
     */
    public ListingContinuation(SearchParamsBuilder searchParamsBuilder, Continuation continuation) {
        super(continuation);
        this.source = searchParamsBuilder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Each resumption overwrites result with the latest value or failure.
        this.result = obj;
        // sign bit marks the call as resumed from this continuation
        this.state |= Integer.MIN_VALUE;
        // Because the OR above keeps the low bits, a state of 2 becomes -2147483646. The call's
        // return goes back to ContinuationImpl, which resumes the caller unless it is the
        // suspended marker.
        return this.source.buildSearchParams(0, null, null, false, null, false, null, false, null, null, null, null, false, this);
    }
}

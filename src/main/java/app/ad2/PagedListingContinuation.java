/*
 * Kotlin continuation for SearchParamsBuilder.fetchSearchParams. On resumption, invokeSuspend
 * records the delivered value, sets state's sign bit and calls fetchSearchParams again with itself
 * as the last argument. Its other public fields are mutable slots held by this object between
 * resumptions.
 */
package app.ad2;

import ad.model.AdType2;
import ad.model.NativeAdLayout;
import ad.model.PubGeofencingModel;
import ad.model.PubSearchRequestModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import fr.ixvator.core.common.LatLng;

import java.util.List;

public final class PagedListingContinuation extends ContinuationImpl {
    public String filter;
    public boolean isFirst;
    public boolean isRefresh;
    public boolean isLoading;
    public boolean isEmpty;
    public int offset;
    public LatLng location;
    public PubSearchRequestModel model;
    public PubGeofencingModel options;
    public Object result;
    public final SearchParamsBuilder source;
    public int state;
    public AdType2 filters;
    public int config;
    public NativeAdLayout layout;
    public SearchParamsBuilder paramsBuilder;
    public NativeAdLayout currentLayout;
    public List items;

    /**
     * The caller's continuation goes to ContinuationImpl, which resumes it with the final result.
     */
    public PagedListingContinuation(SearchParamsBuilder searchParamsBuilder, Continuation continuation) {
        super(continuation);
        this.source = searchParamsBuilder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Overwritten on every resumption with the value or failure just delivered.
        this.result = obj;
        // sign bit marks the call as resumed from this continuation
        this.state |= Integer.MIN_VALUE;
        // With the low bits kept by the OR, a state of 3 becomes -2147483645. The return value
        // goes back to ContinuationImpl.
        return this.source.fetchSearchParams(0, null, null, null, false, this);
    }
}

/*
 * Kotlin continuation for PubHomeUseCase.buildHomePage. On each resumption it saves the delivered
 * value in result, sets state's sign bit and calls buildHomePage again, passing itself as the
 * continuation.
 */
package app.ad2;

import ad.model.AdType2;
import ad.model.PubGeofencingModel;
import app.adtracking.PubKeywordsBuilder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import fr.ixvator.core.common.LatLng;
import fr.ixvator.core.search.Category;

public final class SearchContinuation extends ContinuationImpl {
    public AdType2 adType;
    public Category category;
    public String keyword;
    public LatLng location;
    public PubGeofencingModel options;
    public PubKeywordsBuilder keywordsBuilder;
    public String pubHome;
    public Object result;
    public final PubHomeUseCase source;
    public int state;
    public PubHomeUseCase homeUseCase;
    public boolean enabled;
    /**
     * A nullable Boolean, unlike the primitive enabled flag.
     */
    public Boolean summary;
    public AdType2 currentAdType;

    /**
     * The caller's continuation is kept by ContinuationImpl, which resumes it with the final
     * result.
     */
    public SearchContinuation(PubHomeUseCase pubHomeUseCase, Continuation continuation) {
        super(continuation);
        this.source = pubHomeUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as resumed from this continuation
        this.state |= Integer.MIN_VALUE;
        // The low bits survive the OR, so a state of 2 becomes -2147483646. The returned value
        // goes back to ContinuationImpl.
        return this.source.buildHomePage(null, null, null, this);
    }
}

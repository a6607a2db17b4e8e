/*
 * Suspension frame for SearchDeepLinkParser.parseAd. It keeps one SearchRequestModel between
 * suspensions and re-enters parseAd with itself when resumed.
 */
package app.deeplink2;

import fr.ixvator.core.search.SearchRequestModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SearchContinuationI extends ContinuationImpl {
    public SearchRequestModel request;
    public Object result;
    public int label;
    public final SearchDeepLinkParser parser;

    public SearchContinuationI(SearchDeepLinkParser searchDeepLinkParser, ContinuationImpl continuation) {
        super(continuation);
        this.parser = searchDeepLinkParser;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resume, so parseAd reuses this frame. Its three arguments are
        // passed as null because the saved request lives here.
        this.label |= Integer.MIN_VALUE;
        return this.parser.parseAd(null, null, null, this);
    }
}

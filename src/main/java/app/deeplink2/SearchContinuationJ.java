/*
 * Suspension frame for SearchDeepLinkParser.parseFilter. It keeps one SearchRequestModel between
 * suspensions and re-enters parseFilter with itself when resumed.
 */
package app.deeplink2;

import fr.ixvator.core.search.SearchRequestModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SearchContinuationJ extends ContinuationImpl {
    public SearchRequestModel request;
    public Object result;
    public int label;
    public final SearchDeepLinkParser parser;

    public SearchContinuationJ(SearchDeepLinkParser searchDeepLinkParser, ContinuationImpl continuation) {
        super(continuation);
        this.parser = searchDeepLinkParser;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resume, so parseFilter reuses this frame. Its two arguments are
        // passed as null because the saved request lives here.
        this.label |= Integer.MIN_VALUE;
        return this.parser.parseFilter(null, null, this);
    }
}

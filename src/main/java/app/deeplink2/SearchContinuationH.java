/*
 * Suspension frame for SearchDeepLinkParser.parseSearch. It keeps one SearchRequestModel across a
 * suspension point and re-enters parseSearch, passing itself as the continuation.
 */
package app.deeplink2;

import fr.ixvator.core.search.SearchRequestModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SearchContinuationH extends ContinuationImpl {
    public SearchRequestModel request;
    public Object result;
    public int label;
    public final SearchDeepLinkParser parser;

    public SearchContinuationH(SearchDeepLinkParser searchDeepLinkParser, ContinuationImpl continuation) {
        super(continuation);
        this.parser = searchDeepLinkParser;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resume, so parseSearch reuses this frame. Its four arguments are
        // passed as null because the saved request lives here.
        this.label |= Integer.MIN_VALUE;
        return this.parser.parseSearch(null, null, null, null, this);
    }
}

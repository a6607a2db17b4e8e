/*
 * Suspension frame for DeepLinkParser.parseLocation, holding two SearchRequestModel values between
 * suspensions. SearchDeepLinkParser has its own parseLocation, which is resumed by
 * DeepLinkSearchContinuation instead.
 */
package app.deeplink2;

import fr.ixvator.core.search.SearchRequestModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SearchContinuationB extends ContinuationImpl {
    public SearchRequestModel request;
    public SearchRequestModel secondRequest;
    public Object result;
    public int label;
    public final DeepLinkParser parser;

    public SearchContinuationB(DeepLinkParser deepLinkParser, ContinuationImpl continuation) {
        super(continuation);
        this.parser = deepLinkParser;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resume, so parseLocation reuses this frame. Both of its arguments
        // are passed as null.
        this.label |= Integer.MIN_VALUE;
        return this.parser.parseLocation(null, null, this);
    }
}

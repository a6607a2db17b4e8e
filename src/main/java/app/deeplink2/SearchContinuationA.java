/*
 * Suspension frame for DeepLinkParser.parseKeywordLocation. It keeps two SearchRequestModel values
 * across a suspension point, stores the value it is resumed with, and re-enters that method with
 * itself.
 */
package app.deeplink2;

import fr.ixvator.core.search.SearchRequestModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SearchContinuationA extends ContinuationImpl {
    public SearchRequestModel request;
    public SearchRequestModel secondRequest;
    public Object result;
    public int label;
    public final DeepLinkParser parser;

    public SearchContinuationA(DeepLinkParser deepLinkParser, ContinuationImpl continuation) {
        super(continuation);
        this.parser = deepLinkParser;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resume, so parseKeywordLocation reuses this frame. Both of its
        // arguments are passed as null.
        this.label |= Integer.MIN_VALUE;
        return this.parser.parseKeywordLocation(null, null, this);
    }
}

/*
 * Suspension frame for SearchDeepLinkParser.resolveRegion. It keeps a SearchRequestModel, a string
 * and a list alive across suspension points. A UrlCorruptedException thrown by resolveRegion
 * during the resumed call leaves through invokeSuspend.
 */
package app.deeplink2;

import com.fenlelia.libraries.deeplink.errors.UrlCorruptedException;

import fr.ixvator.core.search.SearchRequestModel;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SearchContinuationM extends ContinuationImpl {
    public SearchRequestModel request;
    public String text;
    public List items;
    public Object result;
    public int label;
    public final SearchDeepLinkParser parser;

    public SearchContinuationM(SearchDeepLinkParser searchDeepLinkParser, ContinuationImpl continuation) {
        super(continuation);
        this.parser = searchDeepLinkParser;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) throws UrlCorruptedException {
        this.result = obj;
        // The sign bit marks a resume, so resolveRegion reuses this frame and its saved request,
        // text and list. Its three arguments are passed as null.
        this.label |= Integer.MIN_VALUE;
        return this.parser.resolveRegion(null, null, null, this);
    }
}

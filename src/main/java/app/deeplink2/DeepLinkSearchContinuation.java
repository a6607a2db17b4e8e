/*
 * Suspension frame for SearchDeepLinkParser.parseLocation. It keeps a Uri, three
 * SearchRequestModel values, a list and an index alive across suspension points. This is a
 * different method from DeepLinkParser.parseLocation, which SearchContinuationB resumes.
 */
package app.deeplink2;

import android.net.Uri;

import com.fenlelia.libraries.deeplink.errors.UrlCorruptedException;

import fr.ixvator.core.search.SearchRequestModel;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeepLinkSearchContinuation extends ContinuationImpl {
    public Uri uri;
    public SearchRequestModel request;
    public SearchRequestModel secondRequest;
    public List items;
    public SearchRequestModel thirdRequest;
    public int index;
    public Object result;
    public int label;
    public final SearchDeepLinkParser parser;

    public DeepLinkSearchContinuation(SearchDeepLinkParser searchDeepLinkParser, ContinuationImpl continuation) {
        super(continuation);
        this.parser = searchDeepLinkParser;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) throws UrlCorruptedException {
        this.result = obj;
        // The sign bit marks a resume, so parseLocation reuses this frame and its saved values. A
        // UrlCorruptedException from that call propagates out of invokeSuspend.
        this.label |= Integer.MIN_VALUE;
        return this.parser.parseLocation(null, null, this);
    }
}

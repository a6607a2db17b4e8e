/*
 * Suspension frame for SearchDeepLinkParser.handle. Resuming it re-enters handle, so a
 * UrlCorruptedException raised there leaves through invokeSuspend, which is why that method
 * declares it.
 */
package app.deeplink2;

import com.fenlelia.libraries.deeplink.errors.UrlCorruptedException;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeepLinkContinuationL extends ContinuationImpl {
    public Object result;
    public int label;
    public final SearchDeepLinkParser parser;

    public DeepLinkContinuationL(SearchDeepLinkParser searchDeepLinkParser, ContinuationImpl continuation) {
        super(continuation);
        this.parser = searchDeepLinkParser;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) throws UrlCorruptedException {
        this.result = obj;
        // The sign bit marks a resume, so handle reuses this frame. The null Uri is passed because
        // the state comes from the continuation.
        this.label |= Integer.MIN_VALUE;
        return this.parser.handle(null, this);
    }
}

/*
 * Suspension frame for DeepLinkParser.handle with no saved locals. It keeps only the value it is
 * resumed with and the resume label, then hands itself back to handle.
 */
package app.deeplink2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SearchContinuationC extends ContinuationImpl {
    public Object result;
    public int label;
    public final DeepLinkParser parser;

    public SearchContinuationC(DeepLinkParser deepLinkParser, ContinuationImpl continuation) {
        super(continuation);
        this.parser = deepLinkParser;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so handle reuses this frame. The null Uri is passed because
        // the state comes from the continuation.
        this.label |= Integer.MIN_VALUE;
        return this.parser.handle(null, this);
    }
}

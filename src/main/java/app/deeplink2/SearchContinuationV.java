/*
 * Suspension frame for DeepLinkParser.loadLocation. The ref field carries an oe0.d_2 value across
 * the suspension point, and invokeSuspend re-enters loadLocation with this frame.
 */
package app.deeplink2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SearchContinuationV extends ContinuationImpl {
    public oe0.d_2 ref;
    public Object result;
    public int label;
    public final DeepLinkParser parser;

    public SearchContinuationV(DeepLinkParser deepLinkParser, ContinuationImpl continuation) {
        super(continuation);
        this.parser = deepLinkParser;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resume, so loadLocation reuses this frame. Its three arguments are
        // passed as null because state lives in these fields.
        this.label |= Integer.MIN_VALUE;
        return this.parser.loadLocation(null, null, null, this);
    }
}

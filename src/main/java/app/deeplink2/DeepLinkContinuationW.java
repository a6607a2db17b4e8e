/*
 * Suspension frame for DeepLinkParser.parseCategory. The uri field carries the link across the
 * suspension point, and invokeSuspend re-enters parseCategory with this frame.
 */
package app.deeplink2;

import android.net.Uri;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeepLinkContinuationW extends ContinuationImpl {
    public Uri uri;
    public Object result;
    public int label;
    public final DeepLinkParser parser;

    public DeepLinkContinuationW(DeepLinkParser deepLinkParser, ContinuationImpl continuation) {
        super(continuation);
        this.parser = deepLinkParser;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resume, so parseCategory reuses this frame. The null arguments are
        // passed because its state lives in these fields.
        this.label |= Integer.MIN_VALUE;
        return this.parser.parseCategory(null, null, this);
    }
}

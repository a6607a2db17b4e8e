/*
 * Suspension frame for DeepLinkRouter.handle that also keeps a list and an int position alongside
 * the Uri. Those values survive each suspension, so handle can continue from the saved position.
 */
package app.deeplink2;

import android.net.Uri;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeepLinkListContinuation extends ContinuationImpl {
    public Uri uri;
    public List items;
    public int index;
    public Object result;
    public int label;
    public final DeepLinkRouter router;

    public DeepLinkListContinuation(DeepLinkRouter deepLinkRouter, ContinuationImpl continuation) {
        super(continuation);
        this.router = deepLinkRouter;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resume, so handle reuses this frame and its saved list and index
        // rather than starting over.
        this.label |= Integer.MIN_VALUE;
        return this.router.handle(null, this);
    }
}

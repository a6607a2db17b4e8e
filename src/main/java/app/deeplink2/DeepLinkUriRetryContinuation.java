/*
 * Suspension frame for DeepLinkRouter.handle that saves only the Uri. It has the same shape as
 * DeepLinkUriContinuation but is a separate class that handle can use for a different suspension.
 */
package app.deeplink2;

import android.net.Uri;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeepLinkUriRetryContinuation extends ContinuationImpl {
    public Uri uri;
    public Object result;
    public int label;
    public final DeepLinkRouter router;

    public DeepLinkUriRetryContinuation(DeepLinkRouter deepLinkRouter, ContinuationImpl continuation) {
        super(continuation);
        this.router = deepLinkRouter;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so handle reuses this frame. The null Uri is passed because
        // the saved one is in the uri field.
        this.label |= Integer.MIN_VALUE;
        return this.router.handle(null, this);
    }
}

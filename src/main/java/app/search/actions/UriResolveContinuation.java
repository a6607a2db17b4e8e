/*
 * Frame for DeepLinkFactory.resolveDeepLink keeping the Uri across suspension; on resumption it
 * stores the value, sets the top bit of stateFlags and re-enters resolveDeepLink.
 */
package app.search.actions;

import android.net.Uri;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UriResolveContinuation extends ContinuationImpl {
    public final /* synthetic */ DeepLinkFactory this$0;
    public Uri uri;
    public Object result;
    public int stateFlags;

    public UriResolveContinuation(DeepLinkFactory deepLinkFactory, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = deepLinkFactory;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateFlags |= Integer.MIN_VALUE;
        // The Uri argument is null, so the uri field is the one carried over.
        return this.this$0.resolveDeepLink(null, this);
    }
}

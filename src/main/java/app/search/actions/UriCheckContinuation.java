/*
 * Frame for DeepLinkFactory.parseDeepLinkOrFallback that keeps the Uri across suspension and, when
 * resumed, re-enters that method with a null Uri argument and itself.
 */
package app.search.actions;

import android.net.Uri;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UriCheckContinuation extends ContinuationImpl {
    public final /* synthetic */ DeepLinkFactory this$0;
    public Uri uri;
    public Object result;
    public int stateFlags;

    public UriCheckContinuation(DeepLinkFactory deepLinkFactory, ContinuationImpl continuation) {
        super(continuation);
        // Keeps the factory so resumption calls back into the same instance.
        this.this$0 = deepLinkFactory;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.this$0.parseDeepLinkOrFallback(null, this);
    }
}

/*
 * Frame for DeepLinkFactory.parseDeepLink that saves the Uri and an Iterator so both survive
 * suspension; resumption records the value and re-enters parseDeepLink.
 */
package app.search.actions;

import android.net.Uri;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UriIteratorContinuation extends ContinuationImpl {
    public final /* synthetic */ DeepLinkFactory this$0;
    public Iterator urlSegments$iterator;
    public Uri uri;
    public Object result;
    public int stateFlags;

    public UriIteratorContinuation(DeepLinkFactory deepLinkFactory, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = deepLinkFactory;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateFlags |= Integer.MIN_VALUE;
        // The null first argument means the saved uri is the copy this frame carries back.
        return this.this$0.parseDeepLink(null, this);
    }
}

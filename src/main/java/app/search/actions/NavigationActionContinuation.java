/*
 * Suspension frame for DeepLinkHandler.continueIfPart that keeps a NavigationAction across the
 * pause and re-enters that method with itself when resumed.
 */
package app.search.actions;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NavigationActionContinuation extends ContinuationImpl {
    public NavigationAction action;
    public final /* synthetic */ DeepLinkHandler this$0;
    public Object result;
    public int stateFlags;

    public NavigationActionContinuation(DeepLinkHandler deepLinkHandler, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = deepLinkHandler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateFlags |= Integer.MIN_VALUE;
        // The null first argument means the action saved in this frame is the only
        // NavigationAction this call hands over.
        return this.this$0.continueIfPart(null, this);
    }
}

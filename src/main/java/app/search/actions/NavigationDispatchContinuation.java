/*
 * Frame for DeepLinkHandler.resolveJobProfile with no saved locals: on resumption it only records
 * the delivered value and sets the top bit of stateFlags, then calls resolveJobProfile again with
 * itself as the continuation.
 */
package app.search.actions;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NavigationDispatchContinuation extends ContinuationImpl {
    public final /* synthetic */ DeepLinkHandler this$0;
    public Object result;
    public int stateFlags;

    public NavigationDispatchContinuation(DeepLinkHandler deepLinkHandler, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = deepLinkHandler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.this$0.resolveJobProfile(this);
    }
}

/*
 * Continuation for AppFacade.processRequest. When resumed, invokeSuspend stores the resumed value
 * in result and calls processRequest again, passing this object so that the call can read its
 * saved fields, including state.
 */
package app.coroutines20;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.ads.sync.ServiceAdapter;

import app.interop.AppFacade;

public final class SuspendingContinuation extends ContinuationImpl {
    public ServiceAdapter adapter;
    public Object result;
    public int state;
    public final AppFacade this$0;

    public SuspendingContinuation(AppFacade appFacade, Continuation continuation) {
        super(continuation);
        this.this$0 = appFacade;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the suspend function that it is being resumed.
        this.state |= -2147483648;
        return this.this$0.processRequest(null, this);
    }
}

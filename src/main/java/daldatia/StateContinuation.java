/*
 * Suspension state for AppFacade.loginWithTwoFactor, keeping the label, the last result and the
 * OneStep2faChangeArgs across a suspension.
 */
package daldatia;

import app.interop.AppFacade;
import app.notification.model.OneStep2faChangeArgs;

import Qd0.n_2;

public final class StateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public OneStep2faChangeArgs state;
    public final AppFacade this$0;

    public StateContinuation(AppFacade appFacade, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = appFacade;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object loginWithTwoFactor = this.this$0.loginWithTwoFactor(null, this);
        // A COROUTINE_SUSPENDED marker is passed through untouched so the caller keeps waiting;
        // any finished value is wrapped in n_2 before it is returned.
        return loginWithTwoFactor == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? loginWithTwoFactor : new n_2(loginWithTwoFactor);
    }
}

/*
 * Resumes a suspended NotificationRegistrar.registerDevice call by storing the result, setting
 * label's top bit and calling registerDevice again with itself.
 */
package app.data.async;

import Qd0.n_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final NotificationRegistrar this$0;

    public LoadContinuation(final NotificationRegistrar this$0, final ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;

        Object registerResult = this.this$0.registerDevice(this);

        // The suspend marker goes back unwrapped so the caller knows the call is still pending;
        // only finished values get wrapped.
        if (registerResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return registerResult;
        }

        // Box the value as a result
        return new n_2(registerResult);
    }
}

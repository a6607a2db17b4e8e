/*
 * Resumes a suspended NotificationRegistrar.unregisterDevice call: it records the result and
 * re-invokes unregisterDevice with itself as the continuation.
 */
package app.data.async;

import Qd0.n_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final NotificationRegistrar this$0;

    public SaveContinuation(final NotificationRegistrar this$0, final ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets the top bit while keeping the lower bits, e.g. label 1
        // becomes 0x80000001.
        this.label = (this.label | Integer.MIN_VALUE);
        Object unregisterResult = this.this$0.unregisterDevice(this);
        // Only a finished value is wrapped; the suspend marker must pass through as is.
        if (unregisterResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return unregisterResult;
        }
        // Box the value as a result
        return new n_2(unregisterResult);
    }
}

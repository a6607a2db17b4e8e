/*
 * Resume state for RemoteApiDelegate.validate3ds2: invokeSuspend stores the delivered value and
 * calls validate3ds2 again with three nulls and this continuation.
 */
package payment2;

import app.remote.RemoteApiDelegate;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PaymentResumeB extends ContinuationImpl {
    public Object result;
    public int label;
    public final RemoteApiDelegate this$0;

    public PaymentResumeB(RemoteApiDelegate this$0, ContinuationImpl completion) {
        super(completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        Object validate3ds2 = this.this$0.validate3ds2(null, null, null, this);
        // The suspension marker is returned as is so the caller suspends as well. A finished value
        // is boxed in kotlin.Result.
        return validate3ds2 == CoroutineSingletons.COROUTINE_SUSPENDED ? validate3ds2 : new Result(validate3ds2);
    }
}

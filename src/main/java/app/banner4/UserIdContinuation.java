/*
 * Resume state for UserIdSupplier.invoke. Each resume stores the delivered value in result, marks
 * label with the sign bit and re-enters invoke with this object as its continuation.
 */
package app.banner4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UserIdContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final UserIdSupplier this$0;

    public UserIdContinuation(UserIdSupplier userIdSupplier, app.coroutine3.Continuation continuation) {
        super(continuation);
        this.this$0 = userIdSupplier;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.invoke(this);
    }
}

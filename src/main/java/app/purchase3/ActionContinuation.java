/*
 * Continuation frame for toPurchaseException on the error mapper: when resumed it stores the
 * incoming value and re-enters that method with itself as the continuation.
 */
package app.purchase3;

public final class ActionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final PurchaseErrorMapper stepRunner;

    public ActionContinuation(PurchaseErrorMapper purchaseErrorMapper, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.stepRunner = purchaseErrorMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // By the Kotlin continuation convention, the sign bit flags a resume so the callee does
        // not treat this as a new call.
        this.label |= Integer.MIN_VALUE;
        return this.stepRunner.toPurchaseException(null, this);
    }
}

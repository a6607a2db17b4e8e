/*
 * Continuation frame for createPurchase on PurchaseRepository: on resume it stores the incoming
 * value and re-enters createPurchase with itself as the continuation.
 */
package app.purchase3;

public final class RunnerContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final PurchaseRepository runner;

    public RunnerContinuation(PurchaseRepository purchaseRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.runner = purchaseRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume under Kotlin's continuation convention, so the callee
        // continues rather than starting over.
        this.label |= Integer.MIN_VALUE;
        return this.runner.createPurchase(null, null, null, this);
    }
}

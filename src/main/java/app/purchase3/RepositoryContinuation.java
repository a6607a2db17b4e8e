/*
 * Continuation frame for getReturnInfo on the return data source: when resumed it records the
 * value it was given and calls getReturnInfo again with itself, so the suspended call can go on.
 */
package app.purchase3;

import app.pro.PurchaseReturnDataSource;

public final class RepositoryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final PurchaseReturnDataSource repository;

    public RepositoryContinuation(PurchaseReturnDataSource purchaseReturnDataSource, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = purchaseReturnDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Per the Kotlin continuation convention, the sign bit marks this as a resume for the
        // callee.
        this.label |= Integer.MIN_VALUE;
        return this.repository.getReturnInfo(null, this);
    }
}

/*
 * Suspension frame for SaleMapLink.checkIfUserCanAccess. It records the value it is resumed with
 * and re-enters that method with itself as the continuation.
 */
package app.deeplink2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationP extends ContinuationImpl {
    public Object result;
    public int label;
    public final SaleMapLink mapLink;

    public ContinuationP(SaleMapLink saleMapLink, ContinuationImpl continuation) {
        super(continuation);
        this.mapLink = saleMapLink;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label flags a resume, so that checkIfUserCanAccess reuses this frame
        // rather than allocating another.
        this.label |= Integer.MIN_VALUE;
        return this.mapLink.checkIfUserCanAccess(null, this);
    }
}

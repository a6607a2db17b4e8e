/*
 * Suspension frame for RentMapLink.resolveMapUsage. It has no saved locals: it stores the value it
 * is resumed with and hands itself back to that method.
 */
package app.deeplink2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationN extends ContinuationImpl {
    public Object result;
    public int label;
    public final RentMapLink mapLink;

    public ContinuationN(RentMapLink rentMapLink, ContinuationImpl continuation) {
        super(continuation);
        this.mapLink = rentMapLink;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // label records the resume point, and its sign bit flags a resume so that resolveMapUsage
        // reuses this frame.
        this.label |= Integer.MIN_VALUE;
        return this.mapLink.resolveMapUsage(null, this);
    }
}

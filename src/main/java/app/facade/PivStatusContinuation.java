/*
 * Resume state for RealEstateRepositoryImpl.fetchPivStatus. Each resume records the delivered
 * value in result, sets the sign bit of label and calls fetchPivStatus again with a null argument
 * and itself.
 */
package app.facade;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PivStatusContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RealEstateRepositoryImpl this$0;

    public PivStatusContinuation(RealEstateRepositoryImpl realEstateRepositoryImpl, Continuation continuation) {
        super(continuation);
        this.this$0 = realEstateRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchPivStatus(null, this);
    }
}

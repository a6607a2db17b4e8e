/*
 * Holds the state of a suspended RealEstateDataAdapter.updateRentalProfile call. On resumption it
 * stores the delivered value, flags label and calls updateRentalProfile again with itself as the
 * continuation.
 */
package app.contactform2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateRentalProfileContinuation extends ContinuationImpl {
    public int label;
    public final app.pipeline.RealEstateDataAdapter dataAdapter;

    public Object result;

    public UpdateRentalProfileContinuation(app.pipeline.RealEstateDataAdapter realEstateDataAdapter, ContinuationImpl continuation) {
        super(continuation);
        this.dataAdapter = realEstateDataAdapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        // Whatever updateRentalProfile returns, COROUTINE_SUSPENDED included, goes back unwrapped.
        return this.dataAdapter.updateRentalProfile(null, this);
    }
}

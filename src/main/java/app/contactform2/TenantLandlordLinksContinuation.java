/*
 * Holds the state of a suspended RealEstateDataAdapter.getTenantLandlordLinks call. On resumption
 * it stores the delivered value, flags label and calls getTenantLandlordLinks again with itself as
 * the only argument.
 */
package app.contactform2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TenantLandlordLinksContinuation extends ContinuationImpl {
    public int label;
    public final app.pipeline.RealEstateDataAdapter dataAdapter;

    public Object result;

    public TenantLandlordLinksContinuation(app.pipeline.RealEstateDataAdapter realEstateDataAdapter, ContinuationImpl continuation) {
        super(continuation);
        this.dataAdapter = realEstateDataAdapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        // The return value goes back as is; no kotlin.Result boxing happens in this class.
        return this.dataAdapter.getTenantLandlordLinks(this);
    }
}

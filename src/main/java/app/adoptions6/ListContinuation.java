/*
 * Suspended state for ServiceAdapter.buildAdOptionPrices; rows, rowList and firstRow are not set
 * here. Resuming puts the value in result, sets the sign bit of state, so label 1 reads
 * Integer.MIN_VALUE + 1, and calls buildAdOptionPrices with null and itself.
 */
package app.adoptions6;

import app.ads.sync.ServiceAdapter;
import adoptions.ui.PaymentTotalUi;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListContinuation extends ContinuationImpl {
    public ArrayList rows;
    public List rowList;
    public final ServiceAdapter owner;
    public Object result;
    public int state;
    public PaymentTotalUi firstRow;

    public ListContinuation(ServiceAdapter serviceAdapter, ContinuationImpl continuation) {
        super(continuation);
        this.owner = serviceAdapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.buildAdOptionPrices(null, this);
    }
}

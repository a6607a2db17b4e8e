/*
 * Suspended state for ServiceAdapter.computeTotalPrice. Resuming keeps the value in result, adds
 * the sign bit to state while its low bits stay, and calls computeTotalPrice with null and this
 * object; stepPrice is not set here.
 */
package app.adoptions6;

import app.ads.sync.ServiceAdapter;
import fr.ixvator.core.Price;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PriceStepContinuation extends ContinuationImpl {
    public final ServiceAdapter owner;
    public Object result;
    public int state;
    public Price stepPrice;

    public PriceStepContinuation(ServiceAdapter serviceAdapter, ContinuationImpl continuation) {
        super(continuation);
        this.owner = serviceAdapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.computeTotalPrice(null, this);
    }
}

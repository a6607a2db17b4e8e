/*
 * Holds the state of a suspended loadFinancingPrices call on AbstractVehicleFinancingViewModel: a
 * price, a count, a ratio and an amount, next to the last result and a label. When resumed,
 * invokeSuspend records the result and calls loadFinancingPrices again with this object.
 */
package app.pricing5;

import fr.ixvator.core.Price;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SecondStepContinuation extends ContinuationImpl {

    public Price price;
    public Integer count;
    public Float ratio;
    public double amount;
    public Object result;
    public int label;
    public final AbstractVehicleFinancingViewModel owner;


    public SecondStepContinuation(AbstractVehicleFinancingViewModel owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        int oldLabel = this.label;
        // The sign bit marks this call as a resumption
        this.label = oldLabel | 0x80000000;
        // This continuation is the last argument, so the call can read the flagged label and the
        // stored result.
        return this.owner.loadFinancingPrices(null, null, 0.0, null, null, this);
    }
}

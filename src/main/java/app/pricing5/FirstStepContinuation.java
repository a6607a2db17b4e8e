/*
 * Keeps the state of a suspended AbstractVehicleFinancingViewModel.fetchInterestState call: a key,
 * the last result and a label. When resumed, invokeSuspend stores the incoming result and calls
 * fetchInterestState again with this object.
 */
package app.pricing5;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FirstStepContinuation extends ContinuationImpl {

    public String key;
    public Object result;
    public int label;
    public final AbstractVehicleFinancingViewModel owner;


    public FirstStepContinuation(AbstractVehicleFinancingViewModel owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {

        this.result = result;
        int oldLabel = this.label;
        // The sign bit marks this call as a resumption
        this.label = oldLabel | 0x80000000;
        // Passing this continuation lets fetchInterestState see the flagged label and the stored
        // result.
        return AbstractVehicleFinancingViewModel.fetchInterestState(owner, this);
    }
}

/*
 * Holds the suspension state of the view model's loadAgreement and re-enters that method when
 * resumed.
 */
package app.lanrebex;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ViewModelContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final VehicleLanreBexViewModel viewModel;

    public ViewModelContinuation(VehicleLanreBexViewModel vehicleLanreBexViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = vehicleLanreBexViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value is stored before re-entry so that loadAgreement can read it from this
        // continuation.
        this.result = obj;
        // sign bit marks that the suspended call is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadAgreement(this);
    }
}

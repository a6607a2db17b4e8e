/*
 * Holds the suspended state of switchToSms so that it can resume. result stores the resumed value,
 * and invokeSuspend calls the static switchToSms again with the view model, two null arguments and
 * this continuation.
 */
package app.ralnera;

import fr.ixvator.features.ralnera.RalneraDashboardViewModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SwitchToSmsContinuation extends ContinuationImpl {
    public final RalneraDashboardViewModel viewModel;
    public int label;
    public Object result;

    public SwitchToSmsContinuation(RalneraDashboardViewModel ralneraDashboardViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = ralneraDashboardViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Bit 31 marks a resumption and the lower bits keep the state, so label 1 becomes
        // -2147483647.
        this.label |= Integer.MIN_VALUE;
        return RalneraDashboardViewModel.switchToSms(this.viewModel, null, null, this);
    }
}

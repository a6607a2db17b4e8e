/*
 * Holds the suspended state of the view model's loadDashboardState call so that the call can
 * resume. The dialog, loadResult and state fields keep values alongside the state, result receives
 * the resumed value, and invokeSuspend re-enters loadDashboardState with this object.
 */
package app.ralnera;

import app.notification.model.TwoFactorConfig;

import fr.ixvator.features.ralnera.RalneraDashboardState;
import fr.ixvator.features.ralnera.RalneraDashboardViewModel;
import fr.ixvator.features.ralnera.RalneraStateMapper;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DashboardStateContinuation extends ContinuationImpl {
    public RalneraStateMapper dialog;
    public TwoFactorConfig loadResult;
    public RalneraDashboardState state;
    public final RalneraDashboardViewModel viewModel;
    public Object result;
    public int label;

    public DashboardStateContinuation(RalneraDashboardViewModel ralneraDashboardViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = ralneraDashboardViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting bit 31 marks a resumption and keeps the state number in the lower bits. For
        // example, label 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadDashboardState(this);
    }
}

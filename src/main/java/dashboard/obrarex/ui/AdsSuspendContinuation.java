/*
 * Continuation used by BeldeVikAdsViewModel.refreshTab, with three object fields, an int, label
 * and result. invokeSuspend saves the resume value, sets the top bit of label, and calls
 * refreshTab with the view model and itself, returning whatever refreshTab returns.
 */
package dashboard.obrarex.ui;

import Qf0.w0_2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import adoptions.status.BeldeVikAdsTabUi;
import fr.ixvator.features.dashboardproads.ui.base.BeldeVikAdsViewModel;

public final class AdsSuspendContinuation extends ContinuationImpl {
    public w0_2 L$0;
    public Object L$1;
    public BeldeVikAdsTabUi L$2;
    public int I$0;
    public Object result;
    public int label;
    public final BeldeVikAdsViewModel viewModel;

    public AdsSuspendContinuation(BeldeVikAdsViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return BeldeVikAdsViewModel.refreshTab(this.viewModel, this);
    }
}

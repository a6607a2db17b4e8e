/*
 * Continuation object for the suspending reloadTab of BeldeVikAdsViewModel, holding the view
 * model, several typed L$ fields, an int I$0, label and result. When resumed, invokeSuspend
 * records the incoming value in result, sets the top bit of label by OR-ing Integer.MIN_VALUE, and
 * calls reloadTab again with this object, passing null for the first argument and returning
 * whatever reloadTab returns.
 */
package dashboard.obrarex.ui;

import Qf0.w0_2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import adoptions.status.BeldeVikAdsFilters;
import adoptions.status.BeldeVikAdsTabUi;
import app.datetime.DateUtils2;
import app.obrarex.ObraRex;
import fr.ixvator.features.dashboardproads.ui.base.BeldeVikAdsViewModel;

public final class AdsListContinuation extends ContinuationImpl {
    public DateUtils2 L$0;
    public w0_2 L$1;
    public Object L$2;
    public ObraRex L$3;
    public BeldeVikAdsFilters L$4;
    public BeldeVikAdsTabUi L$5;
    public int I$0;
    public Object result;
    public int label;
    public final BeldeVikAdsViewModel viewModel;

    public AdsListContinuation(BeldeVikAdsViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.reloadTab(null, this);
    }
}

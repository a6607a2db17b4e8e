/*
 * Continuation for the static loadAds helper of BeldeVikAdsViewModel, holding the view model and
 * five L$ fields of mixed types. On resume, invokeSuspend stores the incoming value in result, ORs
 * Integer.MIN_VALUE into label, and re-enters loadAds with this continuation and null for its
 * three other arguments, returning its result unchanged.
 */
package dashboard.obrarex.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.datetime.DateUtils2;
import app.obrarex.ObraRex;
import fr.ixvator.features.dashboardproads.ui.base.BeldeVikAdsViewModel;
import fr.ixvator.features.dashboardproads.ui.base.model.BeldeVikAdsStatus;
import java.util.List;

public final class AdsStatusContinuation extends ContinuationImpl {
    public DateUtils2 L$0;
    public BeldeVikAdsStatus L$1;
    public List L$2;
    public ObraRex L$3;
    public Object L$4;
    public Object result;
    public int label;
    public final BeldeVikAdsViewModel viewModel;

    public AdsStatusContinuation(BeldeVikAdsViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return BeldeVikAdsViewModel.loadAds(this.viewModel, null, null, null, this);
    }
}

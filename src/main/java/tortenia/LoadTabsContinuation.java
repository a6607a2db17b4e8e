/*
 * Continuation for TorteNiaTabsViewModel.buildSellerInfo: on resumption it records the result,
 * sets the top bit of label and re-enters that static method with itself and the view model fixed
 * at construction.
 */
package tortenia;

import app.user.info.ProUserInfo;
import fr.ixvator.features.tortenia.ui.TorteNiaTabsViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadTabsContinuation extends ContinuationImpl {

    /**
     * Left null or zero by this class until written elsewhere.
     */
    public ProUserInfo pagerState;

    public String tabName;

    public String shopId;

    public String sellerId;

    public final TorteNiaTabsViewModel viewModel;

    public Object result;
    public int label;
    public int page;

    public LoadTabsContinuation(TorteNiaTabsViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return TorteNiaTabsViewModel.buildSellerInfo(this.viewModel, this);
    }
}

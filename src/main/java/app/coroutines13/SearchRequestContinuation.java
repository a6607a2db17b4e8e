/*
 * Coroutine state for WalletCancelSuccessViewModel.loadCategory, holding search request models, a
 * view model and a resume index across suspension points. Each resume records the result, sets the
 * resumed bit and re-enters loadCategory through the static entry point.
 */
package app.coroutines13;

import fr.ixvator.core.search.SearchRequestModel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SearchRequestContinuation extends ContinuationImpl {
    public Object pendingResult;
    public SearchRequestModel request;
    public SearchRequestModel previousRequest;
    public WalletCancelSuccessViewModel model;
    public SearchRequestModel currentRequest;
    /**
     * Kept separate from resumeFlags, which holds the resumed bit.
     */
    public int resumeIndex;
    public Object result;
    public int resumeFlags;
    public final WalletCancelSuccessViewModel viewModel;

    public SearchRequestContinuation(WalletCancelSuccessViewModel viewModel, ContinuationImpl completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the continuation as resumed for the suspending function.
        this.resumeFlags |= 0x80000000;
        // loadCategory is static and receives the view model as an explicit argument instead of
        // through an instance call.
        return WalletCancelSuccessViewModel.loadCategory(this.viewModel, this);
    }
}

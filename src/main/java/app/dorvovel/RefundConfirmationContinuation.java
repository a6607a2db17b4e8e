/*
 * Suspension frame for RefundConfirmationViewModel.updateSearchRequest. Its fields keep the search
 * requests, the view model and an int across a suspension. invokeSuspend re-enters that static
 * method with this frame and the owning view model.
 */
package app.dorvovel;

import fr.ixvator.core.search.SearchRequestModel;
import fr.ixvator.features.dorvovel.ui.confirmation.RefundConfirmationViewModel;

public final class RefundConfirmationContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object savedValue;
    public SearchRequestModel searchRequest;
    public SearchRequestModel previousRequest;
    public RefundConfirmationViewModel viewModel;
    public SearchRequestModel updatedRequest;
    public int savedInt;
    public Object result;
    public int labelBits;
    public final RefundConfirmationViewModel owner;

    public RefundConfirmationContinuation(RefundConfirmationViewModel owner, kotlin.coroutines.jvm.internal.ContinuationImpl $completion) {
        super($completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of labelBits and leaves the lower bits unchanged, so the re-entered
        // method sees this call as a resumption.
        this.labelBits |= 0x80000000;
        return RefundConfirmationViewModel.updateSearchRequest(this.owner, this);
    }
}

/*
 * Frame for SearchFiltersViewModel.onCategorySelected that keeps searchRequest and category across
 * suspensions.
 */
package app.ads.ui2;

import fr.ixvator.core.search.Category;
import fr.ixvator.core.search.SearchRequestModel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class QContinuation extends ContinuationImpl
{
    public Object result;
    public int label;
    public final SearchFiltersViewModel viewModel;
    public SearchRequestModel searchRequest;
    public Category category;

    public QContinuation(final SearchFiltersViewModel viewModel, final ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Re-enters with a null argument. The sign bit just set on label marks the call as a
        // resume of this frame, and result holds the resumed value.
        return this.viewModel.onCategorySelected(null, this);
    }
}

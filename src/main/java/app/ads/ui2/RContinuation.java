/*
 * Frame for SearchFiltersViewModel.updateFilterUi that keeps category and the clear flag between
 * suspensions.
 */
package app.ads.ui2;

import fr.ixvator.core.search.Category;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RContinuation extends ContinuationImpl
{
    public Object result;
    public int label;
    public final SearchFiltersViewModel viewModel;
    public Category category;
    public boolean clear;

    public RContinuation(final SearchFiltersViewModel viewModel, final ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Re-enters with null and false plus this continuation after setting label's sign bit to
        // mark a resume.
        return this.viewModel.updateFilterUi(null, false, this);
    }
}

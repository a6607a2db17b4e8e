/*
 * Holds the suspended state of SearchFiltersViewModel.updateSearchText, including an observer
 * slot. invokeSuspend stores the resumed value, sets label's sign bit and calls that method again
 * with this object.
 */
package app.ads.ui2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NContinuation extends ContinuationImpl
{
    public Object result;
    public int label;
    public final SearchFiltersViewModel viewModel;
    public androidx.lifecycle.O_2 observer;

    public NContinuation(final SearchFiltersViewModel viewModel, final ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.updateSearchText(this);
    }
}

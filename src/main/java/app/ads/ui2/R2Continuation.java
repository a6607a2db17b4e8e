/*
 * Frame for SearchFiltersViewModel.buildFilterUiModels. Along with label and result, it keeps the
 * search request and two more fields, first and second, across suspensions.
 */
package app.ads.ui2;

import fr.ixvator.core.search.SearchRequestModel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class R2Continuation extends ContinuationImpl
{
    public Object result;
    public int label;
    public final SearchFiltersViewModel viewModel;
    public SearchRequestModel searchRequest;
    public Zc0.e_2 first;
    public Zc0.e_2 second;

    public R2Continuation(final SearchFiltersViewModel viewModel, final ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Re-enters with a null request after label's sign bit is set, so the call is treated as a
        // resume.
        return this.viewModel.buildFilterUiModels(null, this);
    }
}

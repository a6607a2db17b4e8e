/*
 * Frame for SearchFiltersViewModel.ensureInitialized that keeps cachedViewModel and searchRequest
 * between suspensions. On resume it stores the result, sets label's sign bit and re-enters the
 * static method with null as the first argument and this object as the continuation.
 */
package app.ads.ui2;

import fr.ixvator.core.search.SearchRequestModel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PContinuation extends ContinuationImpl
{
    public Object result;
    public int label;
    public final SearchFiltersViewModel viewModel;
    public SearchFiltersViewModel cachedViewModel;
    public SearchRequestModel searchRequest;

    public PContinuation(final SearchFiltersViewModel viewModel, final ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return SearchFiltersViewModel.ensureInitialized(this.viewModel, null, this);
    }
}

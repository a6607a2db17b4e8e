/*
 * Holds the frame of SearchFiltersViewModel.applyCategoryTitle across a suspension. label and
 * category keep its progress, and invokeSuspend re-enters that method with this object.
 */
package app.ads.ui2;

import fr.ixvator.core.search.Category;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IContinuation extends ContinuationImpl
{
    public Object result;
    public int label;
    public final SearchFiltersViewModel viewModel;
    public Category category;

    public IContinuation(final SearchFiltersViewModel viewModel, final ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit marks the re-entry as a resume of this frame.
        this.label |= Integer.MIN_VALUE;
        // The category argument is null here, so only this object carries state into the call.
        return SearchFiltersViewModel.applyCategoryTitle(this.viewModel, null, this);
    }
}

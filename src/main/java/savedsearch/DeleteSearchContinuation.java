/*
 * Suspension frame for SavedSearchViewModel.deleteSearch that keeps only the resumed result and
 * the state label.
 */
package savedsearch;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeleteSearchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SavedSearchViewModel owner;

    public DeleteSearchContinuation(SavedSearchViewModel savedSearchViewModel, ContinuationImpl continuation2) {
        super(continuation2);
        this.owner = savedSearchViewModel;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        int i = Integer.MIN_VALUE;
        // The sign bit in label marks a resumption, so deleteSearch continues with this frame
        // instead of starting over.
        this.label |= i;
        return SavedSearchViewModel.deleteSearch(this.owner, null, this);
    }
}

/*
 * Suspension frame for SavedSearchViewModel.readSearch, keeping the resumed result and the state
 * label.
 */
package savedsearch;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadSearchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SavedSearchViewModel owner;

    public ReadSearchContinuation(SavedSearchViewModel savedSearchViewModel, ContinuationImpl continuation2) {
        super(continuation2);
        this.owner = savedSearchViewModel;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        int i = Integer.MIN_VALUE;
        // The sign bit in label marks a resumption, so readSearch reuses this frame and does not
        // start over.
        this.label |= i;
        return this.owner.readSearch(null, this);
    }
}

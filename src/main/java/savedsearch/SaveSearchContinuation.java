/*
 * Suspension frame for SavedSearchViewModel.saveSearch that keeps the SavedSearch and
 * SearchRequestModel, the resumed result and the state label between suspensions.
 */
package savedsearch;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import fr.ixvator.core.search.SearchRequestModel;
import fr.ixvator.usecases.savedsearch.models.SavedSearch;

public final class SaveSearchContinuation extends ContinuationImpl {
    public SavedSearch savedSearch;
    public SearchRequestModel requestModel;
    public Object result;
    public int label;
    public final SavedSearchViewModel owner;

    public SaveSearchContinuation(SavedSearchViewModel savedSearchViewModel, ContinuationImpl continuation2) {
        super(continuation2);
        this.owner = savedSearchViewModel;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        int i = Integer.MIN_VALUE;
        // Setting the sign bit of label marks the frame as resumed, so saveSearch reuses it and
        // reloads its two stored locals.
        this.label |= i;
        return SavedSearchViewModel.saveSearch(this.owner, null, this);
    }
}

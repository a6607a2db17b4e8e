/*
 * Suspension frame for SavedSearchViewModel.syncSearches. Its fields keep loop state across
 * suspensions: the source items, iterator, current saved search, index, size, destination
 * collection and holder target. This lets the sync loop resume partway through an iteration
 * without losing progress.
 */
package savedsearch;

import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import fr.ixvator.usecases.savedsearch.models.SavedSearch;

public final class SyncSearchesContinuation extends ContinuationImpl {
    public SavedSearch current;
    public Iterator iterator;
    public Collection items;
    public int index;
    public SavedSearchHolder target;
    public Collection destination;
    public final SavedSearchViewModel owner;
    public int size;
    public Object result;
    public int label;

    public SyncSearchesContinuation(SavedSearchViewModel savedSearchViewModel, ContinuationImpl continuation2) {
        super(continuation2);
        this.owner = savedSearchViewModel;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        int i = Integer.MIN_VALUE;
        // Setting the sign bit of label marks the frame as resumed, so syncSearches reloads these
        // fields and continues at the stored item.
        this.label |= i;
        return SavedSearchViewModel.syncSearches(this.owner, null, this);
    }
}

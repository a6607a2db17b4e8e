/*
 * Suspension state for SearchFiltersViewModel.resolveValues, keeping its destination collection,
 * iterator and three counters alive while the loop is suspended.
 */
package app.composables2;

import java.util.Collection;
import java.util.Iterator;

public final class CollectLoopContinuation extends app.coroutines.jvm.Continuation {

    public Collection destination;
    public Iterator iterator;
    public int index;
    public int count;
    public int size;
    public Object result;
    public int label;

    public final SearchFiltersViewModel owner;

    public CollectLoopContinuation(SearchFiltersViewModel viewModel, app.coroutines.jvm.Continuation continuation) {
        super(continuation);
        this.owner = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Records the resumed value and sets label's sign bit, then calls resolveValues again with
        // this continuation.
        this.label |= Integer.MIN_VALUE;
        return SearchFiltersViewModel.resolveValues(this.owner, null, this);
    }
}

/*
 * Suspension state for SearchFiltersViewModel.buildExpandableSections, whose iterator,
 * collections, current section, counters and flag live in these fields between suspensions;
 * invokeSuspend resumes that method with this object.
 */
package app.composables2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class CollectContinuation extends app.coroutines.jvm.Continuation {

    public Collection destination;
    public Iterator iterator;
    public FilterSection section;
    public Collection collection;
    public ArrayList list;
    public boolean flag;
    public int index;
    public int count;
    public Object result;
    public int label;

    public final SearchFiltersViewModel owner;

    public CollectContinuation(SearchFiltersViewModel viewModel, app.coroutines.jvm.Continuation continuation) {
        super(continuation);
        this.owner = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before the call, which passes null and false with this
        // continuation instead of fresh arguments.
        this.label |= Integer.MIN_VALUE;
        return SearchFiltersViewModel.buildExpandableSections(this.owner, null, false, this);
    }
}

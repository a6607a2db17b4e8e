/*
 * Keeps a list, two collection and iterator pairs, five int slots, the last resumed value and a
 * step label between resumptions. invokeSuspend records the value, sets the label's sign bit and
 * re-enters owner.resolveFeatureLists with null arguments and this object as the continuation.
 */
package app.search.filters;

import app.continuation.BaseContinuation;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

// Saved state of FilterFeaturesResolver.resolveFeatureLists across suspension points.
public final class SearchFiltersContinuation extends BaseContinuation {
    public List list;
    public Collection collection;
    public Iterator iterator;
    /**
     * The nested pair sits beside collection and iterator, so an inner and an outer iteration can
     * both be saved at one suspension.
     */
    public Collection nestedCollection;
    public Iterator nestedIterator;
    public int firstInt;
    public int secondInt;
    public int thirdInt;
    public int fourthInt;
    public int fifthInt;
    public Object result;
    public int label;
    public final FilterFeaturesResolver owner;

    public SearchFiltersContinuation(FilterFeaturesResolver owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR with Integer.MIN_VALUE sets only the sign bit, leaving the step number in the low
        // 31 bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolveFeatureLists(null, null, this);
    }
}

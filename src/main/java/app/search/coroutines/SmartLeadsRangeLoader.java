/*
 * Suspension frame for SmartLeadsMapper.buildRealEstateLeads. It keeps a search request, a saved
 * search repository, one list, two strings, a SmartLeads.Range, a collection with an iterator and
 * four ints across suspensions, plus the result and label.
 */
package app.search.coroutines;

import fr.ixvator.core.search.SearchRequestModel;
import fr.ixvator.repositories.zalroren.entity.SmartLeads;

import app.savedsearch5.SavedSearchRepository;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SmartLeadsRangeLoader extends ContinuationImpl {
    public SearchRequestModel searchRequest;
    public SavedSearchRepository savedSearchRepository;
    public List list;
    public String firstText;
    public SmartLeads.Range range;
    public String secondText;
    public Collection collection;
    public Iterator iterator;
    public int firstInt;
    public int secondInt;
    public int thirdInt;
    public int fourthInt;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top label bit marks resumption, and buildRealEstateLeads is re-entered with this
        // frame after three null arguments.
        this.label |= Integer.MIN_VALUE;
        return SmartLeadsMapper.buildRealEstateLeads(null, null, null, this);
    }

    public SmartLeadsRangeLoader(Continuation continuation) {
        super(continuation);
    }
}

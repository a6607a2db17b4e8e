/*
 * Suspension frame for SmartLeadsMapper.buildCarLeads. Between suspensions it holds a search
 * request, a saved search repository, two lists, two strings, a SmartLeads.Range, a collection
 * with an iterator and four ints, alongside the last result and the label.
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

public final class SmartLeadsLoader extends ContinuationImpl {
    public SearchRequestModel searchRequest;
    public SavedSearchRepository savedSearchRepository;
    public List firstList;
    public List secondList;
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
        // Marking the label with Integer.MIN_VALUE before the call lets buildCarLeads see a
        // resumption carrying this frame.
        this.label |= Integer.MIN_VALUE;
        return SmartLeadsMapper.buildCarLeads(null, null, null, null, this);
    }

    public SmartLeadsLoader(Continuation continuation) {
        super(continuation);
    }
}

/*
 * Frame for SearchUrlMapper.parseLocations that saves three int counters, a SavedSearchRepository,
 * a segment Collection and an Iterator so they survive suspension.
 */
package app.search.actions;

import java.util.Collection;
import java.util.Iterator;

import app.savedsearch5.SavedSearchRepository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SearchIterationContinuation extends ContinuationImpl {
    public int index;
    public int length;
    public int offset;
    public SavedSearchRepository cityFacetUpdater;
    public Collection urlSegments;
    public Iterator urlSegments$iterator;
    public Object result;
    public int stateFlags;

    public SearchIterationContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateFlags |= Integer.MIN_VALUE;
        // Here the frame is the first argument, ahead of two nulls, unlike the argument order of
        // the neighbouring SearchUrlMapper frames.
        return SearchUrlMapper.parseLocations(this, null, null);
    }
}

/*
 * Continuation object for NavigationDispatcher.getSortedProposals. invokeSuspend stores the
 * incoming value, sets the sign bit of label and calls the method with itself. A completed value
 * is wrapped in a core Result, and the suspension marker is passed back as is.
 */
package search.coroutine;

import core.Result;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import fr.ixvator.core.search.SortType;

import app.hub.NavigationDispatcher;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SortContinuation extends ContinuationImpl {

    public String L$0;
    public SortType L$1;
    public NavigationDispatcher L$2;
    public int I$0;
    public int I$1;
    public Object result;
    public int label;
    public final NavigationDispatcher repository;

    public SortContinuation(NavigationDispatcher repository,
                            ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Unlike the other continuations here, this one is passed as the first argument, followed
        // by two nulls.
        Object object = this.repository.getSortedProposals(this, null, null);

        // Must stay before the wrap: wrapping the marker would stop callers from recognising
        // suspension.
        if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object;
        }
        return new Result(object);
    }
}

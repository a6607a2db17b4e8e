/*
 * Continuation object for NavigationDispatcher.getSearchString. invokeSuspend stores the resume
 * value, sets label's sign bit and calls getSearchString with itself. Unlike the plain
 * pass-through continuations, it wraps a finished value in a core Result, while
 * COROUTINE_SUSPENDED is returned unchanged.
 */
package search.coroutine;

import core.Result;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.hub.NavigationDispatcher;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.io.Serializable;

public final class SearchStringContinuation extends ContinuationImpl {

    public String L$0;
    public NavigationDispatcher L$1;
    public Object result;
    public int label;
    public final NavigationDispatcher repository;

    public SearchStringContinuation(NavigationDispatcher repository,
                                    ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The static type is Serializable, and the object may be either the finished value or the
        // suspension marker; the first argument is null.
        Serializable object = this.repository.getSearchString(null, this);

        // The marker is checked first so it is never wrapped; a wrapped marker would no longer
        // compare equal to COROUTINE_SUSPENDED.
        if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object;
        }
        return new Result(object);
    }
}

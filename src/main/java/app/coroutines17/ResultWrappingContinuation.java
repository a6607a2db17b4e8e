/*
 * Saves the state of a suspended ConversationRepositoryHolder.fetchResult call, holding a
 * NoOpMarker source. On resume it calls fetchResult again and returns either the suspension marker
 * or the finished value wrapped in a kotlin.Result.
 */
package app.coroutines17;

import conversation.ConversationRepositoryHolder;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import landingpage.serializers.NoOpMarker;

// Suspend state of ConversationRepositoryHolder.fetchResult; a finished value is wrapped in a Result
public final class ResultWrappingContinuation extends ContinuationImpl {
    public final ConversationRepositoryHolder delegate;

    public Object result;
    public NoOpMarker source;

    public int label;

    public ResultWrappingContinuation(ConversationRepositoryHolder delegate, ContinuationImpl completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the re-entered fetchResult call as a resumption of this continuation.
        label |= Integer.MIN_VALUE;
        Object output = delegate.fetchResult(null, this);
        // COROUTINE_SUSPENDED is passed through unwrapped, so the caller still sees the call as
        // suspended. Only a finished value gets wrapped, so the marker is never handed on as a
        // Result value.
        return output == CoroutineSingletons.COROUTINE_SUSPENDED ? output : new Result(output);
    }
}

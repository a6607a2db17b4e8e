/*
 * Suspend lambda, launched by LifecycleStateFlow, that registers a LifecycleObserverTask on the
 * owner's lifecycle and finishes at once without suspending.
 */
package app.lifecycle2;

import app.iteration.LifecycleObserverTask;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import app.coroutine4.CoroutineState;

import kotlin.ResultKt;
public final class LifecycleCollectorJob extends SuspendLambda implements Function2 {
    public final LifecycleStateFlow owner;

    public LifecycleCollectorJob(LifecycleStateFlow owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Builds a fresh instance bound to the same owner, so each launch gets its own
        // continuation. invoke creates one and runs it immediately.
        return new LifecycleCollectorJob(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LifecycleCollectorJob)this.create(((CoroutineScope)scope), ((Continuation)continuation))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here, before any observer is added.
        ResultKt.throwOnFailure(result);
        LifecycleStateFlow stateFlow = this.owner;
        stateFlow.lifecycle.addObserver(new LifecycleObserverTask(3, stateFlow));
        return Unit.INSTANCE;
    }
}

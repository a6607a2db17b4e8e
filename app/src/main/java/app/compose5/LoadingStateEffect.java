/*
 * Suspend lambda body that consumes a one-shot flag kept in Compose state. When the flag holds
 * true, the body clears it and runs the captured action; otherwise it does nothing. It never
 * suspends and completes with Unit.
 */
package app.compose5;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import app.coroutine4.CoroutineState;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LoadingStateEffect extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Function0 onAction;

    public final MutableState visibleState;

    public LoadingStateEffect(Function0 onAction, MutableState visibleState, Continuation continuation) {
        super(2, continuation);
        this.onAction = onAction;
        this.visibleState = visibleState;
    }

    /**
     * Copies the action and state into a new instance bound to the given continuation; the value
     * argument is ignored.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LoadingStateEffect(this.onAction, this.visibleState, completion);
    }

    /**
     * Builds a fresh instance on each call and runs its body at once.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        LoadingStateEffect effect = (LoadingStateEffect) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineState state = CoroutineState.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The value must be a non-null Boolean, because unboxing null would throw.
        MutableState state2 = this.visibleState;
        // Fire the action once and reset the flag.
        if ((Boolean) state2.getValue()) {
            // Clearing before the call keeps the flag cleared if the action throws, and a true
            // written by the action is not overwritten.
            state2.setValue(Boolean.FALSE);
            this.onAction.invoke();
        }

        return Unit.INSTANCE;
    }
}

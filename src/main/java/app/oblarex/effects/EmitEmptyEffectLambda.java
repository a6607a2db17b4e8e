/*
 * Coroutine body that sends the CloseFlowEvent singleton to the effect callback and returns Unit
 * without suspending. invoke builds a new instance through create, keeping the same callback, and
 * runs it at once, so each call emits exactly one event.
 */
package app.oblarex.effects;

import app.coroutine4.CoroutineState;
import kotlinx.coroutines.CoroutineScope;
import app.p2p.screen.CloseFlowEvent;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EmitEmptyEffectLambda extends SuspendLambda implements Function2 {

    public final Function1 onEffect;

    /**
     * The argument named onClose becomes onEffect.
     */
    public EmitEmptyEffectLambda(Function1 onClose, Continuation continuation) {
        super(2, continuation);
        this.onEffect = onClose;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new EmitEmptyEffectLambda(onEffect, completion);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((EmitEmptyEffectLambda) create((CoroutineScope) p0, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineState it = CoroutineState.COROUTINE_SUSPENDED;
        // Rethrows a failed result before anything is emitted.
        ResultKt.throwOnFailure($result);
        onEffect.invoke(CloseFlowEvent.INSTANCE);
        return Unit.INSTANCE;
    }
}

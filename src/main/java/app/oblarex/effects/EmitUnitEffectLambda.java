/*
 * Behaves the same as EmitEmptyEffectLambda: each run sends CloseFlowEvent.INSTANCE to the effect
 * callback once and returns Unit without suspending. invoke uses create to make a fresh copy bound
 * to the new continuation and executes it immediately.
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

public final class EmitUnitEffectLambda extends SuspendLambda implements Function2 {

    public final Function1 onEffect;

    /**
     * onClose is kept as onEffect, and create reuses it for every fresh copy.
     */
    public EmitUnitEffectLambda(Function1 onClose, Continuation continuation) {
        super(2, continuation);
        this.onEffect = onClose;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new EmitUnitEffectLambda(onEffect, completion);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((EmitUnitEffectLambda) create((CoroutineScope) p0, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineState it = CoroutineState.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, so the callback is skipped.
        ResultKt.throwOnFailure($result);
        onEffect.invoke(CloseFlowEvent.INSTANCE);
        return Unit.INSTANCE;
    }
}

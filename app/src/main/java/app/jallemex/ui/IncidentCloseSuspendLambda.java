/*
 * Runs a coroutine body that checks whether the captured success state reports the incident as
 * submitted and, if so, calls the captured auto-close callback. invoke builds a fresh instance
 * through create with the same captured values, then runs invokeSuspend with Unit.
 */
package app.jallemex.ui;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.coroutine4.CoroutineState;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;
import fr.ixvator.features.p2ppurchaseincident.openreturnincident.IncidentInfoUiState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that triggers the auto-close callback once, and only when the incident was
 * already submitted at creation time.
 */
public final class IncidentCloseSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final IncidentInfoUiState.Success $success;
    public final Function0 onAutoClose$delegate;

    public IncidentCloseSuspendLambda(IncidentInfoUiState.Success success, Function0 onAutoClose, Continuation continuation) {
        // Arity 2 matches the Function2 shape of scope plus continuation.
        super(2, continuation);
        this.$success = success;
        this.onAutoClose$delegate = onAutoClose;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The incoming value is ignored; only the captured state and callback carry over.
        return new IncidentCloseSuspendLambda(this.$success, this.onAutoClose$delegate, continuation);
    }

    @Override // functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((IncidentCloseSuspendLambda) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown here, so the callback is skipped.
        ResultKt.throwOnFailure(result);
        // When this reports false, the body simply completes with Unit.
        if (this.$success.isIncidentSubmitted()) {
            this.onAutoClose$delegate.invoke();
        }
        return Unit.INSTANCE;
    }
}

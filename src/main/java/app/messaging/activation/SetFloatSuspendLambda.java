/*
 * Packages one write of a stored float into a ScrollState as a two-parameter coroutine body built
 * on SuspendLambda.
 */
package app.messaging.activation;

import app.compose.runtime.ScrollState;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.coroutine4.CoroutineState;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class SetFloatSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ScrollState target;
    public final float value;

    public SetFloatSuspendLambda(float value, ScrollState scrollState, Continuation continuation) {
        super(2, continuation);
        this.value = value;
        this.target = scrollState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is discarded; each copy carries the same value and target, joined to
        // the new continuation.
        return new SetFloatSuspendLambda(this.value, this.target, continuation);
    }

    @Override // app.functions.Function2
    public final Object invoke(Object scopeObj, Object continuationObj) {
        // Each invoke runs a fresh copy rather than this instance. The body finishes without
        // suspending, so Unit is returned directly.
        SetFloatSuspendLambda lambda = (SetFloatSuspendLambda) create((CoroutineScope) scopeObj, (Continuation) continuationObj);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        // Rethrows when the resume value is a failed Result, so the float is never written after a
        // failure.
        ResultKt.throwOnFailure(obj);
        this.target.setFloatValue(this.value);
        return Unit.INSTANCE;
    }
}

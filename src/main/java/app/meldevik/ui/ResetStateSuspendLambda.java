/*
 * Suspend lambda over a captured sheetValue whose body never suspends: it passes the incoming
 * result to Ox.d_2.q, calls a() on sheetValue and returns Unit.
 */
package app.meldevik.ui;

import E0.b6_2;

import Nf0.B_2;

import kotlin.Unit;

public final class ResetStateSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final b6_2 sheetValue;

    public ResetStateSuspendLambda(
            b6_2 sheetValue,
            kotlin.coroutines.Continuation continuation
    ) {
        super(2, continuation);
        this.sheetValue = sheetValue;
    }

    /**
     * Creates a new instance through create, tied to the given continuation, and runs its body
     * immediately with Unit; the coroutineScope argument is only cast to B_2.
     */
    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        ((ResetStateSuspendLambda) create(
                (B_2) coroutineScope,
                (kotlin.coroutines.Continuation) continuation
        )).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * The copy shares the same sheetValue, so repeated runs all act on that one object.
     */
    @Override
    public kotlin.coroutines.Continuation create(Object coroutineScope, kotlin.coroutines.Continuation continuation) {
        return new ResetStateSuspendLambda(this.sheetValue, continuation);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons state = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Ox.d_2.q(result);
        this.sheetValue.a();
        return Unit.INSTANCE;
    }

}

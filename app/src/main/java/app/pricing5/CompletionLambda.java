/*
 * A one-parameter suspend lambda whose body only checks the result it is given. invoke builds a
 * fresh copy bound to the passed continuation through create, then runs invokeSuspend with Unit.
 * If the result holds a failure, throwOnFailure rethrows it; otherwise Unit is returned.
 */
package app.pricing5;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class CompletionLambda extends SuspendLambda implements Function1<Object, Object> {

    public CompletionLambda(int arity, Continuation completion) {
        super(arity, completion);
    }


    @Override
    public final Continuation create(Continuation completion) {
        // Arity 1 matches the Function1 interface this class implements.
        return new CompletionLambda(1, completion);
    }


    @Override
    public final Object invoke(Object completion) {
        ((CompletionLambda) this.create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }

}

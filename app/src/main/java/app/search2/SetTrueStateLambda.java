/*
 * A restartable coroutine body that sets a shared Compose MutableState to true once it starts,
 * whatever its index. Each of invoke, create and invokeSuspend branches on the index, but every
 * branch behaves the same way. A caller invokes it with a scope and a completion continuation.
 * invoke builds a fresh copy through create, carrying over the state and the index, and runs that
 * copy, so one instance can be launched many times without the runs sharing progress.
 */
package app.search2;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SetTrueStateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Branch selector kept through create; copies made from a value outside 0 to 3 get 4.
     */
    public final int index;
    /**
     * State that is written to true; each copy made by create shares this same object.
     */
    public final MutableState state;

    public SetTrueStateLambda(MutableState state, Continuation continuation, int index) {
        super(2, continuation);
        this.index = index;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        switch (this.index) {
            case 0:
                return ((SetTrueStateLambda) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((SetTrueStateLambda) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((SetTrueStateLambda) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((SetTrueStateLambda) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SetTrueStateLambda) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.index) {
            case 0:
                return new SetTrueStateLambda(this.state, continuation, 0);
            case 1:
                return new SetTrueStateLambda(this.state, continuation, 1);
            case 2:
                return new SetTrueStateLambda(this.state, continuation, 2);
            case 3:
                return new SetTrueStateLambda(this.state, continuation, 3);
            default:
                return new SetTrueStateLambda(this.state, continuation, 4);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.index) {
            case 0:
                CoroutineSingletons whileSubscribed = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the coroutine was resumed with a failure, so the state is not set
                // after an error.
                ResultKt.throwOnFailure(result);
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                CoroutineSingletons flowWhileShared = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 2:
                CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 3:
                CoroutineSingletons coroutineState2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                CoroutineSingletons coroutineState3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}

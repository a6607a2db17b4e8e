/*
 * Reloads a ColorSource inside a coroutine, packaged as a Kotlin suspend lambda that takes a
 * scope. invoke builds a fresh copy through create and runs invokeSuspend on it at once. That call
 * rethrows any failed result and then calls ColorSource.reload on the stored state. The variant
 * number is carried into each copy, but every variant takes the same steps, so the choice changes
 * nothing here. The body has no suspension point, so each run finishes in one step and yields
 * Unit.
 */
package app.quickreply;

import app.color.ColorSource;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ReloadSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Chooses a case in create, invoke and invokeSuspend; 0 to 7 have their own cases, and every
     * other value falls to the default branch.
     */
    public final int variant;
    /**
     * The state handed to ColorSource.reload; create passes this same reference to each copy it
     * makes.
     */
    public final ColorSource viewModelState;

    /**
     * Arity 2 passed to super matches the two arguments of invoke, the scope and the continuation.
     */
    public ReloadSuspendLambda(ColorSource colorSource, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.viewModelState = colorSource;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                return new ReloadSuspendLambda(this.viewModelState, continuation, 0);
            case 1:
                return new ReloadSuspendLambda(this.viewModelState, continuation, 1);
            case 2:
                return new ReloadSuspendLambda(this.viewModelState, continuation, 2);
            case 3:
                return new ReloadSuspendLambda(this.viewModelState, continuation, 3);
            case 4:
                return new ReloadSuspendLambda(this.viewModelState, continuation, 4);
            case 5:
                return new ReloadSuspendLambda(this.viewModelState, continuation, 5);
            case 6:
                return new ReloadSuspendLambda(this.viewModelState, continuation, 6);
            case 7:
                return new ReloadSuspendLambda(this.viewModelState, continuation, 7);
            default:
                return new ReloadSuspendLambda(this.viewModelState, continuation, 8);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                ((ReloadSuspendLambda) create(coroutineScope, continuation)).invokeSuspend(unit);
                break;
            case 1:
                ((ReloadSuspendLambda) create(coroutineScope, continuation)).invokeSuspend(unit);
                break;
            case 2:
                ((ReloadSuspendLambda) create(coroutineScope, continuation)).invokeSuspend(unit);
                break;
            case 3:
                ((ReloadSuspendLambda) create(coroutineScope, continuation)).invokeSuspend(unit);
                break;
            case 4:
                ((ReloadSuspendLambda) create(coroutineScope, continuation)).invokeSuspend(unit);
                break;
            case 5:
                ((ReloadSuspendLambda) create(coroutineScope, continuation)).invokeSuspend(unit);
                break;
            case 6:
                ((ReloadSuspendLambda) create(coroutineScope, continuation)).invokeSuspend(unit);
                break;
            case 7:
                ((ReloadSuspendLambda) create(coroutineScope, continuation)).invokeSuspend(unit);
                break;
            default:
                ((ReloadSuspendLambda) create(coroutineScope, continuation)).invokeSuspend(unit);
                break;
        }
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                ColorSource.reload(this.viewModelState);
                return unit;
            case 1:
                CoroutineSingletons coroutineState2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                ColorSource.reload(this.viewModelState);
                return unit;
            case 2:
                CoroutineSingletons coroutineState3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                ColorSource.reload(this.viewModelState);
                return unit;
            case 3:
                CoroutineSingletons coroutineState4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                ColorSource.reload(this.viewModelState);
                return unit;
            case 4:
                CoroutineSingletons coroutineState5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                ColorSource.reload(this.viewModelState);
                return unit;
            case 5:
                CoroutineSingletons coroutineState6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                ColorSource.reload(this.viewModelState);
                return unit;
            case 6:
                CoroutineSingletons coroutineState7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                ColorSource.reload(this.viewModelState);
                return unit;
            case 7:
                CoroutineSingletons coroutineState8 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                ColorSource.reload(this.viewModelState);
                return unit;
            default:
                CoroutineSingletons coroutineState9 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                ColorSource.reload(this.viewModelState);
                return unit;
        }
    }
}

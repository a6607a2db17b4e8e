/*
 * A coroutine body that, when run, passes a new ShowSheetCoroutine for the stored argument to
 * E_2.B along with the stored scope, then returns Unit without suspending. Kind picks the
 * ShowSheetCoroutine variant: 1 for kind 0, and 13 for any other kind. create copies the scope,
 * argument and kind into a fresh instance for each start, and invoke runs that copy's
 * invokeSuspend directly.
 */
package app.sorting4;

import E0.u4;

import Nf0.B_2;
import Nf0.E_2;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
public final class StartupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    // selects which sheet coroutine variant gets launched
    public final int kind;
    public final B_2 scope;
    public final u4 argument;

    public StartupCoroutine(B_2 scope, u4 argument, kotlin.coroutines.Continuation continuation, int kind) {
        // Arity 2 matches the two parameters of invoke, and the continuation is handed to the
        // SuspendLambda base.
        super(2, continuation);
        this.kind = kind;
        this.scope = scope;
        this.argument = argument;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // The value argument is ignored, because the copy reuses this.scope rather than the scope
        // passed in. The two branches differ only in the kind they pass on.
        switch (this.kind) {
            case 0:
                u4 sheetState = this.argument;
                return new StartupCoroutine(this.scope, sheetState, continuation, 0);
            default:
                u4 sheetState2 = this.argument;
                return new StartupCoroutine(this.scope, sheetState2, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        B_2 coroutineScope = (B_2) obj;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        // invoke builds a copy and runs its body once with Unit. Since that body returns Unit
        // rather than suspending, Unit is returned directly.
        switch (kind) {
            case 0:
                ((StartupCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((StartupCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int kind = this.kind;
        u4 sheetState = this.argument;
        B_2 coroutineScope = this.scope;
        switch (kind) {
            case 0:
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if result holds a failure. With the Unit passed from invoke, it returns
                // normally.
                ResultKt.throwOnFailure(result);
                // Kind 0 uses ShowSheetCoroutine variant 1. The two nulls and the trailing 3 are
                // fixed arguments to E_2.B.
                E_2.B(coroutineScope, null, null, new ShowSheetCoroutine(sheetState, null, 1), 3);
                return Unit.INSTANCE;
            default:
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended2 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // Any kind other than 0 uses ShowSheetCoroutine variant 13, with the same fixed
                // arguments.
                E_2.B(coroutineScope, null, null, new ShowSheetCoroutine(sheetState, null, 13), 3);
                return Unit.INSTANCE;
        }
    }
}

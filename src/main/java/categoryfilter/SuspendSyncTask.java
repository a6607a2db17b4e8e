/*
 * Suspend lambda that, when run, hands the stored B_2 scope and a new V0_2 built around the list
 * state to E_2.B, then returns Unit. Kind picks the V0_2 variant: 2 for kind 0 and 9 for any other
 * kind. create copies scope, state and kind into a fresh instance for each run, and invoke runs
 * that copy.
 */
package categoryfilter;

import E0.V0_2;

import Nf0.B_2;
import Nf0.E_2;

import app.ui.layout2.u_2;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class SuspendSyncTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {
    public final u_2 state;
    public final int kind;
    public final B_2 scope;

    public SuspendSyncTask(B_2 coroutineScope, u_2 listState, kotlin.coroutines.Continuation completion, int kind) {
        // Arity 2 matches the Function2 shape, where invoke takes a B_2 and the completion
        // continuation.
        super(2, completion);
        this.kind = kind;
        this.scope = coroutineScope;
        this.state = listState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            case 0:
                u_2 listState = this.state;
                // A fresh instance ties each run to its own continuation. The obj argument is
                // ignored, and the stored scope is reused.
                return new SuspendSyncTask(this.scope, listState, continuation, 0);
            default:
                u_2 listState2 = this.state;
                return new SuspendSyncTask(this.scope, listState2, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        B_2 coroutineScope = (B_2) obj;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        switch (i) {
            case 0:
                // The B_2 passed to invoke is only forwarded to create, which ignores it.
                return ((SuspendSyncTask) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SuspendSyncTask) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        int i = this.kind;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        u_2 listState = this.state;
        B_2 coroutineScope = this.scope;
        switch (i) {
            case 0:
                Ox.d_2.q(p0);
                E_2.B(coroutineScope, null, null, new V0_2(2, null, listState), 3);
                return unit;
            default:
                Ox.d_2.q(p0);
                E_2.B(coroutineScope, null, null, new V0_2(9, null, listState), 3);
                return unit;
        }
    }
}

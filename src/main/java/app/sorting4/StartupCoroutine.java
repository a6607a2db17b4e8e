package app.sorting4;

import E0.u4;

import Nf0.B_2;
import Nf0.E_2;

import Qd0.A_2;

import Yd0.i_2;

import he0.n_2;

import app.ui2.ComposeUtils;

/**
 * Two-argument coroutine body that launches a sheet coroutine in the captured scope; kind picks
 * the variant.
 */
public final class StartupCoroutine extends i_2 implements n_2 {

    // selects which sheet coroutine variant gets launched
    public final int kind;
    public final B_2 scope;
    public final u4 argument;

    public StartupCoroutine(B_2 scope, u4 argument, Wd0.c_2 continuation, int kind) {
        // Arity 2 matches invoke's scope and continuation arguments.
        super(2, continuation);
        this.kind = kind;
        this.scope = scope;
        this.argument = argument;
    }

    @Override
    public final Wd0.c_2 create(Object obj, Wd0.c_2 continuation) {
        // The incoming value is ignored; the new instance keeps this scope, argument and kind.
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
        Wd0.c_2 continuation = (Wd0.c_2) obj2;
        switch (kind) {
            case 0:
                ((StartupCoroutine) create(coroutineScope, continuation)).invokeSuspend(A_2.a);
                return A_2.a;
            default:
                ((StartupCoroutine) create(coroutineScope, continuation)).invokeSuspend(A_2.a);
                return A_2.a;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int kind = this.kind;
        u4 sheetState = this.argument;
        B_2 coroutineScope = this.scope;
        switch (kind) {
            case 0:
                Xd0.a_2 suspended = Xd0.a_2.COROUTINE_SUSPENDED;
                // Rethrows if the resumed value carries a failure, before any work starts.
                ComposeUtils.throwIfFailure(obj);
                // Launches with default context and start; the body does not wait for the sheet
                // coroutine to finish.
                E_2.B(coroutineScope, null, null, new ShowSheetCoroutine(sheetState, null, 1), 3);
                return A_2.a;
            default:
                Xd0.a_2 suspended2 = Xd0.a_2.COROUTINE_SUSPENDED;
                ComposeUtils.throwIfFailure(obj);
                // Same launch as kind 0 but with variant 13 of the sheet coroutine.
                E_2.B(coroutineScope, null, null, new ShowSheetCoroutine(sheetState, null, 13), 3);
                return A_2.a;
        }
    }
}

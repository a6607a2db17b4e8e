/*
 * Wraps one of four coroutine actions on a captured scope and state as a no-argument callback. The
 * kind field picks the action each time invoke runs. Every call builds a new coroutine object and
 * hands it, with the scope and the constant 3, to E_2.B, then returns Unit.
 */
package app.injection2;

import E0.b6_2;
import Nf0.B_2;
import Nf0.E_2;
import kotlin.Unit;
import app.compose2.DispatcherSwitchCoroutine;
import app.meldevik.ui.ClearStateSuspendLambda;
import kotlin.jvm.functions.Function0;

public final class ActionLambda implements Function0 {
    public final int kind;
    public final B_2 scope;
    public final b6_2 state;

    public ActionLambda(B_2 coroutineScope, b6_2 sheetState, int kind) {
        this.kind = kind;
        this.scope = coroutineScope;
        this.state = sheetState;
    }

    @Override
    public final Object invoke() {
        // Kind 0, kind 2 and every other value differ only in the int given to
        // DispatcherSwitchCoroutine (5, 6 or 7), while kind 1 builds a ClearStateSuspendLambda
        // instead; kind 9, for example, falls to default and uses 7.
        switch (this.kind) {
            case 0:
                B_2 coroutineScope = this.scope;
                DispatcherSwitchCoroutine dispatcherSwitchCoroutine = new DispatcherSwitchCoroutine(this.state, null, 5);
                E_2.B(coroutineScope, null, null, dispatcherSwitchCoroutine, 3);
                return Unit.INSTANCE;
            case 1:
                ClearStateSuspendLambda clearStateSuspendLambda = new ClearStateSuspendLambda(this.state, null);
                E_2.B(this.scope, null, null, clearStateSuspendLambda, 3);
                return Unit.INSTANCE;
            case 2:
                DispatcherSwitchCoroutine dispatcherSwitchCoroutine2 = new DispatcherSwitchCoroutine(this.state, null, 6);
                E_2.B(this.scope, null, null, dispatcherSwitchCoroutine2, 3);
                return Unit.INSTANCE;
            default:
                DispatcherSwitchCoroutine dispatcherSwitchCoroutine3 = new DispatcherSwitchCoroutine(this.state, null, 7);
                E_2.B(this.scope, null, null, dispatcherSwitchCoroutine3, 3);
                return Unit.INSTANCE;
        }
    }
}

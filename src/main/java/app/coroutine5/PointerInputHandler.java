/*
 * Implements a Compose pointer input handler whose behavior is picked by an integer kind, with two
 * untyped payloads cast differently per kind. Each invocation builds one suspend block from the
 * payloads and runs it against the pointer scope. A COROUTINE_SUSPENDED result is passed back
 * unchanged so the caller can resume later; otherwise Unit is returned. Kind 1 runs its block only
 * when a boolean state is true; the other kinds always run one.
 */
package app.coroutine5;

import app.continuations.MultiCaseSuspendLambda;

import app.chat.ChatSuspendLambda;

import app.ui.coroutines2.CoroutineArgsLambda;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.Unit;

import app.background2.Coroutines;
import app.background2.CoroutineTimer;

import app.ui.callbacks.SwitchingLambda;

import app.pointer.PointerInputScope;

import app.layout.SizeScope;

import app.animation.ExitTransition;
import app.animation.EnterTransition;
import app.animation.TransitionSpec;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.coroutine6.SuspendFunctionWrapper;

import app.coroutine4.CoroutineState;

import app.focus.ScreenContentLambda;

import kotlin.coroutines.Continuation;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerInputHandler implements PointerInputEventHandler {
    /**
     * Selects the branch in invoke: 0 to 3 have their own case and any other value falls through
     * to the transition branch.
     */
    public final int kind;
    /**
     * The types of first and second must match what invoke casts for the chosen kind, or invoke
     * throws ClassCastException.
     */
    public final Object first;
    public final Object second;

    public PointerInputHandler(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // kind selects which pointer handling block runs
    @Override
    public final Object invoke(PointerInputScope scope, Continuation<? super Unit> continuation) {
        switch (kind) {
            case 0: {
                // Kind 0: first is a one-argument function and second a two-argument function,
                // combined into a content lambda and wrapped before being run in the scope.
                Function1 block = (Function1) first;
                Function2 events = (Function2) second;
                ScreenContentLambda s = new ScreenContentLambda(11, block, events);
                Object o = Coroutines.run(scope, new SuspendFunctionWrapper(s, null), continuation);
                // Returning the marker unchanged lets the caller suspend; any completed result is
                // replaced by Unit.
                if (o == CoroutineState.COROUTINE_SUSPENDED) return o;
                return Unit.INSTANCE;
            }
            case 1: {
                Object o;
                // Kind 1: first must be a MutableState holding a Boolean; when it is false no
                // block starts and Unit is returned immediately.
                if (((Boolean) ((MutableState) first).getValue())) {
                    CoroutineArgsLambda c = new CoroutineArgsLambda(1,
                            null, (MutableState) second);
                    o = Coroutines.run(scope, c, continuation);
                    if (o == CoroutineState.COROUTINE_SUSPENDED) return o;
                }
                o = Unit.INSTANCE;
                return o;
            }
            case 2: {
                // Kind 2: second is the MutableState and first the callback, the layout the
                // two-argument constructor produces.
                SwitchingLambda s = new SwitchingLambda(10,
                        (MutableState) second, (Function1) first);
                Object o = CoroutineTimer.invokeWithDefaults(scope, null, s, continuation, 7);
                if (o == CoroutineState.COROUTINE_SUSPENDED) return o;
                return Unit.INSTANCE;
            }
            case 3: {
                // Kind 3: first is a SizeScope and second a TransitionSpec; the block is started
                // through BuildersKt.launch with an empty context and default start instead of
                // Coroutines.run.
                MultiCaseSuspendLambda m = new MultiCaseSuspendLambda(scope,
                        (SizeScope) first, (TransitionSpec) second, null, 23);
                Object o = BuildersKt.launch(m, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, continuation);
                if (o == CoroutineState.COROUTINE_SUSPENDED) return o;
                return Unit.INSTANCE;
            }
            default: {
                // Every kind outside 0 to 3: first is an ExitTransition and second an
                // EnterTransition.
                ChatSuspendLambda c = new ChatSuspendLambda(
                        (ExitTransition) first, (EnterTransition) second, null, 6);
                Object o = Coroutines.run(scope, c, continuation);
                if (o == CoroutineState.COROUTINE_SUSPENDED) return o;
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Fixes kind 2; the parameters arrive state first and callback second, and are stored in the
     * fields that the kind 2 branch reads.
     */
    public PointerInputHandler(MutableState second, Function1 first) {
        this.kind = 2;
        this.second = second;
        this.first = first;
    }
}

/*
 * Implements a Compose PointerInputEventHandler whose behaviour is picked by an integer kind, with
 * one untyped payload cast to whatever that kind expects. Each invoke switches on kind, builds a
 * gesture or coroutine block around the payload and the PointerInputScope, and starts it with the
 * caller's continuation. Every branch follows the suspend convention: it returns
 * COROUTINE_SUSPENDED when the started work suspends, and Unit otherwise. A payload of the wrong
 * type for its kind fails with ClassCastException.
 */
package app.actions4;

import D2.Y_2;
import E0.I4_2;
import I0.B_2;
import I0.w_2;
import androidx.compose.runtime.MutableState;
import Nf0.E_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import ad.lambdas.DismissAction;
import ad.lambdas.PhotoGraphicsCallback;
import adoptions.options.navigation.ComposeLambdaContent;
import android.view.View;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import app.checkout.CheckoutAction;
import app.coroutine2.MultiStepSuspendLambda;
import app.ui.screens4.ReorderState;
import ads.interstitial.AdViewLoadAction;
import app.background2.C0_2;
import app.background2.F_2;
import app.background2.K_2;
import app.background2.U0_2;
import kotlin.jvm.functions.Function1;
import maps.projection.MultiActionLambda;
import og0.y_2;
import r1.PointerInputScope;

public final class PointerHandler implements PointerInputEventHandler {
    // Selects the pointer input behaviour applied to the payload.
    public final int kind;
    public final Object payload;

    /**
     * Kind and payload must agree. Kind 0 needs a MutableState, 2 a Function1, 3 a K_2, 4 a y_2, 5
     * an og0.F_2, 6 a q0.A_2, 7 a MultiActionLambda, 8 a v0.a_2 and 9 a View. Any other kind,
     * including negatives, needs a ReorderState.
     */
    public PointerHandler(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        int kind = this.kind;
        Object payload = this.payload;
        Object unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                // Kind 0: payload must be an MutableState.
                Object gestureResult = U0_2.f(pointerInputScope, new I4_2(1, null, (MutableState) payload), null, continuation, 11);
                if (gestureResult != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                return gestureResult;
            case 1:
                Object handlerResult = ((f0.e_2) payload).S0(pointerInputScope, continuation);
                if (handlerResult != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                return handlerResult;
            case 2:
                // Kind 2 and the default branch first map any non-suspended result to Unit, then
                // test again. The outcome still matches the other cases: the suspended marker or
                // Unit.
                Object pointerResult = C0_2.e(pointerInputScope, new g0.d_2((Function1) payload, null, 0), continuation);
                CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (pointerResult != coroutineState) {
                    pointerResult = unit;
                }
                return pointerResult == coroutineState ? pointerResult : unit;
            case 3:
                s1.e_2 holder = new s1.e_2();
                K_2 repository = (K_2) payload;
                // Each invoke makes one fresh s1.e_2 holder, and the G0.k_2, CheckoutAction and
                // E0.A_2 callbacks all share that same instance.
                Object launchResult = E_2.l(new MultiStepSuspendLambda(repository, pointerInputScope, new G0.k_2(5, repository, holder), new CheckoutAction(holder, pointerInputScope, repository, 13), new F_2(repository, 0), new F_2(repository, 1), new E0.A_2(16, holder, repository), null), continuation);
                if (launchResult != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                return launchResult;
            case 4:
                Object scopeResult = E_2.l(new o9.e_2(pointerInputScope, (y_2) payload, null, 6), continuation);
                if (scopeResult != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                return scopeResult;
            case 5:
                og0.F_2 conversationSource = (og0.F_2) payload;
                // When the source's s flag is false, no block is launched and Unit returns at
                // once.
                if (conversationSource.s) {
                    Object enabledResult = E_2.l(new o9.e_2(pointerInputScope, conversationSource, null, 7), continuation);
                    if (enabledResult != CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return unit;
                    }
                    return enabledResult;
                }
                return unit;
            case 6:
                Object loadResult = E_2.l(new AdViewLoadAction(pointerInputScope, (q0.A_2) payload, null, 1), continuation);
                if (loadResult != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                return loadResult;
            case 7:
                pointerInputScope.getClass();
                // Kinds 7 and 9 need the scope to really be an r1.F_2 in order to call O0; any
                // other PointerInputScope implementation throws ClassCastException.
                r1.F_2 pointerInputImpl = (r1.F_2) pointerInputScope;
                Object awaitResult = pointerInputImpl.O0(new w_2(3, null, (MultiActionLambda) payload), continuation);
                if (awaitResult != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                return awaitResult;
            case 8:
                Object eventResult = C0_2.e(pointerInputScope, new B_2(3, null, (v0.a_2) payload), continuation);
                if (eventResult != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                return eventResult;
            case 9:
                Object viewResult = ((r1.F_2) pointerInputScope).O0(new Y_2((View) payload, null, 1), continuation);
                if (viewResult != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                return viewResult;
            // Reached for any kind outside 0 through 9.
            default:
                ReorderState reorderState = (ReorderState) payload;
                // value is read but not used
                float ignoredValue = app.background2.E_2.a;
                // All four callbacks wrap the same ReorderState; the two DismissAction instances
                // differ only in their 0 and 1 variants.
                Object reorderResult = C0_2.e(pointerInputScope, new h0.B_2(new PhotoGraphicsCallback(reorderState, 2), new DismissAction(reorderState, 0), new DismissAction(reorderState, 1), new ComposeLambdaContent(15, reorderState), null), continuation);
                CoroutineSingletons defaultCoroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (reorderResult != defaultCoroutineState) {
                    reorderResult = unit;
                }
                return reorderResult == defaultCoroutineState ? reorderResult : unit;
        }
    }
}

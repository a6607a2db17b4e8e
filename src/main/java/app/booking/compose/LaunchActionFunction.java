/*
 * Turns a coroutine scope, a sheet state and a mutable state into a no-argument action selected by
 * kind. Most kinds launch a sheet coroutine in the captured scope and register a completion
 * handler over the mutable state, so the handler runs only after that coroutine ends. Kinds 4 and
 * 8 instead hand both objects to SheetStateCoroutine, and kind 17 passes all three to
 * SheetActions.closeSheet. invoke does not wait for the launched work and returns as soon as the
 * job is started.
 */
package app.booking.compose;

import com.fenlelia.spark.components.bottomsheet.SheetState;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import app.cleanup.CleanupHandler;
import app.closing.CloseHandler;
import app.dismiss.DismissHandler;
import app.finish.FinishHandler;
import app.sheetactions.SheetActions;
import app.sheetclose.SheetCloseCoroutine;
import app.sheetclose.SheetCloseHandler;
import app.sheetjobs.SheetJobCoroutine;
import app.sheets.SheetResultHandler;
import app.sheetstate.SheetStateCoroutine;
import app.sheettasks.SheetTaskCoroutine;

import com.fenlelia.features.welrera.ui.WelreRaActivity;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class LaunchActionFunction implements Function0 {
    /**
     * Chooses the branch in invoke. Each value from 0 to 22 has its own case, and every other
     * value, including negatives, takes the default branch.
     */
    public final int kind;
    public final CoroutineScope coroutineScope;
    public final SheetState sheetState;
    /**
     * invoke never writes this state itself. It only hands the state to a completion handler, a
     * state coroutine or closeSheet.
     */
    public final MutableState state;

    public LaunchActionFunction(CoroutineScope coroutineScope, SheetState sheetState, MutableState state, int kind) {
        this.kind = kind;
        this.coroutineScope = coroutineScope;
        this.sheetState = sheetState;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        SheetState sheetState = this.sheetState;
        CoroutineScope coroutineScope = this.coroutineScope;
        switch (kind) {
            case 0:
                {
                    // Calling launch with EmptyCoroutineContext and CoroutineStart.DEFAULT keeps
                    // the scope's own context and schedules the block right away.
                    // invokeOnCompletion fires once the job ends, whether it completed, failed or
                    // was cancelled, so the handler over state also runs if the scope cancels the
                    // sheet coroutine.
                    BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SheetCoroutine(sheetState, null, 3)).invokeOnCompletion(new SheetResultHandler(state, 4));
                    return unit;
                }
            case 1:
                {
                    // Each case fixes its own pair of integer arguments for the coroutine and the
                    // handler, such as 3 and 4 in case 0 and 2 and 5 here. Changing one case's
                    // pair leaves the others untouched.
                    BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SheetCoroutine(sheetState, null, 2)).invokeOnCompletion(new SheetResultHandler(state, 5));
                    return unit;
                }
            case 2:
                {
                    BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SheetCoroutine(sheetState, null, 1)).invokeOnCompletion(new SheetResultHandler(state, 2));
                    break;
                }
            case 3:
                {
                    BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SheetCoroutine(sheetState, null, 15)).invokeOnCompletion(new SheetResultHandler(state, 7));
                    return unit;
                }
            case 4:
                {
                    // No completion handler is attached here. SheetStateCoroutine receives the
                    // mutable state directly, so the state reaches the coroutine body itself
                    // rather than a handler that runs after it.
                    BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SheetStateCoroutine(sheetState, state, null, 0));
                    return unit;
                }
            case 5:
                {
                    BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SheetCoroutine(sheetState, null, 23)).invokeOnCompletion(new DismissHandler(state, 4));
                    break;
                }
            case 6:
                {
                    BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SheetCoroutine(sheetState, null, 25)).invokeOnCompletion(new DismissHandler(state, 9));
                    return unit;
                }
            case 7:
                {
                    // From this case on, the coroutine class moves to SheetJobCoroutine and later
                    // to SheetTaskCoroutine. The handler class changes across DismissHandler,
                    // CloseHandler, CleanupHandler, FinishHandler and SheetCloseHandler, but the
                    // launch-then-handle shape stays the same.
                    BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SheetJobCoroutine(sheetState, null, 5)).invokeOnCompletion(new DismissHandler(state, 19));
                    return unit;
                }
            case 8:
                {
                    BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SheetStateCoroutine(sheetState, state, null, 1));
                    return unit;
                }
            case 9:
                {
                    int requestCode = WelreRaActivity.requestCode;
                    BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SheetJobCoroutine(sheetState, null, 16)).invokeOnCompletion(new CloseHandler(state, 26));
                    return unit;
                }
            case 10:
                {
                    BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SheetJobCoroutine(sheetState, null, 18)).invokeOnCompletion(new CloseHandler(state, 29));
                    return unit;
                }
            case 11:
                {
                    BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SheetJobCoroutine(sheetState, null, 19)).invokeOnCompletion(new CloseHandler(state, 28));
                    return unit;
                }
            case 12:
                {
                    BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SheetJobCoroutine(sheetState, null, 20)).invokeOnCompletion(new CleanupHandler(state, 0));
                    return unit;
                }
            case 13:
                {
                    BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SheetJobCoroutine(sheetState, null, 21)).invokeOnCompletion(new CleanupHandler(state, 2));
                    return unit;
                }
            case 14:
                {
                    BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SheetJobCoroutine(sheetState, null, 24)).invokeOnCompletion(new CleanupHandler(state, 9));
                    return unit;
                }
            case 15:
                {
                    BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SheetJobCoroutine(sheetState, null, 28)).invokeOnCompletion(new CleanupHandler(state, 13));
                    return unit;
                }
            case 16:
                {
                    BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SheetTaskCoroutine(sheetState, null, 6)).invokeOnCompletion(new CleanupHandler(state, 26));
                    return unit;
                }
            case 17:
                // This case launches nothing directly. closeSheet receives the sheet state, the
                // mutable state and the scope.
                SheetActions.closeSheet(sheetState, state, coroutineScope);
                return unit;
            case 18:
                {
                    BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SheetTaskCoroutine(sheetState, null, 9)).invokeOnCompletion(new FinishHandler(state, 16));
                    return unit;
                }
            case 19:
                {
                    BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SheetTaskCoroutine(sheetState, null, 11)).invokeOnCompletion(new FinishHandler(state, 15));
                    return unit;
                }
            case 20:
                {
                    // SheetCloseCoroutine takes no integer argument, unlike the other coroutine
                    // classes used here.
                    BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SheetCloseCoroutine(sheetState, null)).invokeOnCompletion(new SheetCloseHandler(state, 1));
                    return unit;
                }
            case 21:
                {
                    BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SheetTaskCoroutine(sheetState, null, 18)).invokeOnCompletion(new SheetCloseHandler(state, 10));
                    return unit;
                }
            case 22:
                {
                    BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SheetTaskCoroutine(sheetState, null, 21)).invokeOnCompletion(new SheetCloseHandler(state, 24));
                    break;
                }
            default:
                {
                    // Any kind above 22 or below 0 lands here, launching SheetTaskCoroutine with
                    // 20 and SheetCloseHandler with 25.
                    BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SheetTaskCoroutine(sheetState, null, 20)).invokeOnCompletion(new SheetCloseHandler(state, 25));
                    return unit;
                }
        }
        return Boolean.TRUE;
    }
}

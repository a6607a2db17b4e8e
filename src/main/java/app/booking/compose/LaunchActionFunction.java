package app.booking.compose;

import app.chat.SheetState;
import androidx.compose.runtime.MutableState;
import app.room.tracker.CoroutineLauncher;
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

/**
 * A no-argument action that launches sheet work in the given scope; kind selects the coroutine and
 * completion handler, whose trailing integers pick their own variant.
 */
public final class LaunchActionFunction implements Function0 {
    public final int kind;
    public final CoroutineScope coroutineScope;
    public final SheetState sheetState;
    public final MutableState state;

    public LaunchActionFunction(CoroutineScope coroutineScope, SheetState sheetState, MutableState state, int kind) {
        this.kind = kind;
        this.coroutineScope = coroutineScope;
        this.sheetState = sheetState;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Fields are copied to locals once before the switch.
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        SheetState sheetState = this.sheetState;
        CoroutineScope coroutineScope = this.coroutineScope;
        switch (kind) {
            case 0:
                {
                    // Launch results are chained to invokeOnCompletion so the state update runs
                    // however the coroutine ends, including cancellation.
                    CoroutineLauncher.launch(coroutineScope, null, null, new SheetCoroutine(sheetState, null, 3), 3).invokeOnCompletion(new SheetResultHandler(state, 4));
                    return unit;
                }
            case 1:
                {
                    CoroutineLauncher.launch(coroutineScope, null, null, new SheetCoroutine(sheetState, null, 2), 3).invokeOnCompletion(new SheetResultHandler(state, 5));
                    return unit;
                }
            case 2:
                {
                    // Cases 2, 5 and 22 break instead of returning, so they return Boolean.TRUE
                    // rather than Unit; callers that compare the result would see the difference.
                    CoroutineLauncher.launch(coroutineScope, null, null, new SheetCoroutine(sheetState, null, 1), 3).invokeOnCompletion(new SheetResultHandler(state, 2));
                    break;
                }
            case 3:
                {
                    CoroutineLauncher.launch(coroutineScope, null, null, new SheetCoroutine(sheetState, null, 15), 3).invokeOnCompletion(new SheetResultHandler(state, 7));
                    return unit;
                }
            case 4:
                {
                    // Cases 4 and 8 attach no completion handler; the coroutine itself receives
                    // the state.
                    CoroutineLauncher.launch(coroutineScope, null, null, new SheetStateCoroutine(sheetState, state, null, 0), 3);
                    return unit;
                }
            case 5:
                {
                    CoroutineLauncher.launch(coroutineScope, null, null, new SheetCoroutine(sheetState, null, 23), 3).invokeOnCompletion(new DismissHandler(state, 4));
                    break;
                }
            case 6:
                {
                    CoroutineLauncher.launch(coroutineScope, null, null, new SheetCoroutine(sheetState, null, 25), 3).invokeOnCompletion(new DismissHandler(state, 9));
                    return unit;
                }
            case 7:
                {
                    CoroutineLauncher.launch(coroutineScope, null, null, new SheetJobCoroutine(sheetState, null, 5), 3).invokeOnCompletion(new DismissHandler(state, 19));
                    return unit;
                }
            case 8:
                {
                    CoroutineLauncher.launch(coroutineScope, null, null, new SheetStateCoroutine(sheetState, state, null, 1), 3);
                    return unit;
                }
            case 9:
                {
                    // The value read here is not used further in this branch.
                    int requestCode = WelreRaActivity.requestCode;
                    CoroutineLauncher.launch(coroutineScope, null, null, new SheetJobCoroutine(sheetState, null, 16), 3).invokeOnCompletion(new CloseHandler(state, 26));
                    return unit;
                }
            case 10:
                {
                    CoroutineLauncher.launch(coroutineScope, null, null, new SheetJobCoroutine(sheetState, null, 18), 3).invokeOnCompletion(new CloseHandler(state, 29));
                    return unit;
                }
            case 11:
                {
                    CoroutineLauncher.launch(coroutineScope, null, null, new SheetJobCoroutine(sheetState, null, 19), 3).invokeOnCompletion(new CloseHandler(state, 28));
                    return unit;
                }
            case 12:
                {
                    CoroutineLauncher.launch(coroutineScope, null, null, new SheetJobCoroutine(sheetState, null, 20), 3).invokeOnCompletion(new CleanupHandler(state, 0));
                    return unit;
                }
            case 13:
                {
                    CoroutineLauncher.launch(coroutineScope, null, null, new SheetJobCoroutine(sheetState, null, 21), 3).invokeOnCompletion(new CleanupHandler(state, 2));
                    return unit;
                }
            case 14:
                {
                    CoroutineLauncher.launch(coroutineScope, null, null, new SheetJobCoroutine(sheetState, null, 24), 3).invokeOnCompletion(new CleanupHandler(state, 9));
                    return unit;
                }
            case 15:
                {
                    CoroutineLauncher.launch(coroutineScope, null, null, new SheetJobCoroutine(sheetState, null, 28), 3).invokeOnCompletion(new CleanupHandler(state, 13));
                    return unit;
                }
            case 16:
                {
                    CoroutineLauncher.launch(coroutineScope, null, null, new SheetTaskCoroutine(sheetState, null, 6), 3).invokeOnCompletion(new CleanupHandler(state, 26));
                    return unit;
                }
            case 17:
                // Case 17 launches nothing here and delegates closing to SheetActions with the
                // same three inputs.
                SheetActions.closeSheet(sheetState, state, coroutineScope);
                return unit;
            case 18:
                {
                    CoroutineLauncher.launch(coroutineScope, null, null, new SheetTaskCoroutine(sheetState, null, 9), 3).invokeOnCompletion(new FinishHandler(state, 16));
                    return unit;
                }
            case 19:
                {
                    CoroutineLauncher.launch(coroutineScope, null, null, new SheetTaskCoroutine(sheetState, null, 11), 3).invokeOnCompletion(new FinishHandler(state, 15));
                    return unit;
                }
            case 20:
                {
                    CoroutineLauncher.launch(coroutineScope, null, null, new SheetCloseCoroutine(sheetState, null), 3).invokeOnCompletion(new SheetCloseHandler(state, 1));
                    return unit;
                }
            case 21:
                {
                    CoroutineLauncher.launch(coroutineScope, null, null, new SheetTaskCoroutine(sheetState, null, 18), 3).invokeOnCompletion(new SheetCloseHandler(state, 10));
                    return unit;
                }
            case 22:
                {
                    CoroutineLauncher.launch(coroutineScope, null, null, new SheetTaskCoroutine(sheetState, null, 21), 3).invokeOnCompletion(new SheetCloseHandler(state, 24));
                    break;
                }
            default:
                {
                    // Any kind above 22 lands here.
                    CoroutineLauncher.launch(coroutineScope, null, null, new SheetTaskCoroutine(sheetState, null, 20), 3).invokeOnCompletion(new SheetCloseHandler(state, 25));
                    return unit;
                }
        }
        // Only reached by the cases that break.
        return Boolean.TRUE;
    }
}

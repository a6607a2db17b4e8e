/*
 * Action that branches on the UserState held in userState at call time. When logged in, it runs
 * onLoggedIn, then launches ShowSheetCoroutine over the sheet state in scope and attaches a
 * completion handler that updates onResult; otherwise it runs onLoggedOut alone.
 */
package tortenia;

import app.chat.SheetState;
import androidx.compose.runtime.MutableState;
import app.gardalio.ui.StateSetterLambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import app.sorting4.ShowSheetCoroutine;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class UserStateAction implements Function0 {
    public final Function0 onLoggedIn;
    public final CoroutineScope scope;
    public final Function0 onLoggedOut;
    public final MutableState userState;
    public final SheetState navigator;
    public final MutableState onResult;

    public UserStateAction(Function0 onLoggedIn, CoroutineScope coroutineScope, Function0 onLoggedOut, MutableState userState, SheetState sheetState, MutableState onResult) {
        this.onLoggedIn = onLoggedIn;
        this.scope = coroutineScope;
        this.onLoggedOut = onLoggedOut;
        this.userState = userState;
        this.navigator = sheetState;
        this.onResult = onResult;
    }

    @Override
    public final Object invoke() {
        // The state must hold a UserState; it is read fresh on each invoke, so later changes are
        // seen.
        if (((UserState) this.userState.getValue()).isLoggedIn) {
            this.onLoggedIn.invoke();
            ShowSheetCoroutine showSheetCoroutine = new ShowSheetCoroutine(this.navigator, null, 27);
            // invokeOnCompletion runs the StateSetterLambda however the job ends, including
            // cancellation, so onResult is updated even if the sheet coroutine does not finish.
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, showSheetCoroutine).invokeOnCompletion(new StateSetterLambda(this.onResult, 14));
        } else {
            this.onLoggedOut.invoke();
        }
        return Unit.INSTANCE;
    }
}

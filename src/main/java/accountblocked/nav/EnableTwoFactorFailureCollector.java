/*
 * Coroutine body that consumes a pending failure from the two-factor enable screen. A Network or
 * Technical failure sends its matching string resource id through onNavigate, and the view model
 * state is then rewritten with the failure cleared to None. When the failure is already None
 * nothing happens, and any other failure type throws NoWhenBranchMatchedException. The failure is
 * read from the Compose snapshot in stateFlow, while the reset uses the view model's own flow
 * value.
 */
package accountblocked.nav;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import fr.ixvator.features.login.entities.EnableTwoFactorAuthState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import app.login.twofactor.EnableTwoFactorAuthViewModel;

public final class EnableTwoFactorFailureCollector extends SuspendLambda implements Function2 {
    public final MutableState stateFlow;
    public final Function1 onNavigate;
    public final EnableTwoFactorAuthViewModel viewModel;

    public EnableTwoFactorFailureCollector(Function1 onNavigate, EnableTwoFactorAuthViewModel enableTwoFactorAuthViewModel, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.onNavigate = onNavigate;
        this.viewModel = enableTwoFactorAuthViewModel;
        this.stateFlow = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MutableState mutableState = this.stateFlow;
        return new EnableTwoFactorFailureCollector(this.onNavigate, this.viewModel, mutableState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EnableTwoFactorFailureCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        EnableTwoFactorAuthState.Failure failure = ((EnableTwoFactorAuthState) this.stateFlow.getValue()).failure;
        boolean isNone = failure instanceof EnableTwoFactorAuthState.Failure.None;
        Unit unit = Unit.INSTANCE;
        if (!isNone) {
            boolean isNetwork = failure instanceof EnableTwoFactorAuthState.Failure.Network;
            Function1 onNavigate = this.onNavigate;
            // Sends the string resource of the matching error message.
            if (isNetwork) {
                // A Network failure passes resource id 2132087451 together with onNavigate to the
                // helper.
                androidx.fragment.app.p_2.o(2132087451, onNavigate);
            } else {
                // Only Technical is accepted here. Any other Failure subtype reaches the throw
                // until it is given its own branch.
                if (!(failure instanceof EnableTwoFactorAuthState.Failure.Technical)) {
                    throw new NoWhenBranchMatchedException();
                }
                androidx.fragment.app.p_2.o(2132087462, onNavigate);
            }
            EnableTwoFactorAuthViewModel enableTwoFactorAuthViewModel = this.viewModel;
            // Clearing the failure after reporting it stops the same message from being sent again
            // when the effect runs a second time.
            enableTwoFactorAuthViewModel.setState(EnableTwoFactorAuthState.copy((EnableTwoFactorAuthState) enableTwoFactorAuthViewModel.state.flow.getValue(), EnableTwoFactorAuthState.Failure.None.INSTANCE, 6));
        }
        return unit;
    }
}

/*
 * Coroutine body that handles a one-shot event in the biometric-enrollment screen state. When the
 * event is NotEligible, it asks the account-blocked view model to emit the unblock method, then
 * writes the state back with the event reset to None. A None event does nothing, and any other
 * event type throws NoWhenBranchMatchedException. create copies the three captured references into
 * a fresh instance for each launch. invoke runs that instance at once, because invokeSuspend has
 * no suspension point.
 */
package accountblocked.nav;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import fr.ixvator.features.login.accountbiometricenrollment.AccountBlockedBiometricEnrollmentState;
import fr.ixvator.features.login.accountbiometricenrollment.AccountBlockedBiometricEnrollmentViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import app.login.twofactor.AccountBlockedViewModel;

public final class AccountBiometricEnrollmentCollector extends SuspendLambda implements Function2 {
    public final AccountBlockedViewModel dialogHandler;
    public final MutableState stateFlow;
    public final AccountBlockedBiometricEnrollmentViewModel viewModel;

    public AccountBiometricEnrollmentCollector(AccountBlockedViewModel accountBlockedViewModel, AccountBlockedBiometricEnrollmentViewModel accountBlockedBiometricEnrollmentViewModel, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.dialogHandler = accountBlockedViewModel;
        this.viewModel = accountBlockedBiometricEnrollmentViewModel;
        this.stateFlow = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AccountBiometricEnrollmentCollector(this.dialogHandler, this.viewModel, this.stateFlow, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AccountBiometricEnrollmentCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Reads the event from the Compose snapshot held in stateFlow, while the reset below goes
        // through the view model's own flow value, so the two reads can differ for a moment.
        AccountBlockedBiometricEnrollmentState.Event event = ((AccountBlockedBiometricEnrollmentState) this.stateFlow.getValue()).event;
        boolean isNone = event instanceof AccountBlockedBiometricEnrollmentState.Event.None;
        Unit unit = Unit.INSTANCE;
        if (!isNone) {
            if (!(event instanceof AccountBlockedBiometricEnrollmentState.Event.NotEligible)) {
                throw new NoWhenBranchMatchedException();
            }
            // The unblock call happens before the reset. If it throws, the event stays NotEligible
            // and is seen again on the next launch.
            this.dialogHandler.emitUnblockMethod();
            AccountBlockedBiometricEnrollmentViewModel viewModel = this.viewModel;
            // Replaces the event with None in the view model's latest state, passing false and
            // mask 1 to the copy helper, so the same NotEligible event is acted on only once.
            viewModel.updateState(AccountBlockedBiometricEnrollmentState.copy((AccountBlockedBiometricEnrollmentState) viewModel.state.flow.getValue(), false, AccountBlockedBiometricEnrollmentState.Event.None.INSTANCE, 1));
        }
        return unit;
    }
}

package app.accountcreation;

import androidx.compose.runtime.MutableState;

import biometric.BiometricEnrollmentArgs;

import kotlin.ResultKt;
import fr.ixvator.features.dallatra.AccountCreatorViewModel;
import fr.ixvator.features.dallatra.DallaTraAccountCreatorState;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class AccountCreationStateCollector extends SuspendLambda implements Function2 {
    /**
     * Receives null after a login event, or BiometricEnrollmentArgs after an enrollment event.
     */
    public final Function1 onResult;
    /**
     * Passed to p_2.o together with a number specific to each error event.
     */
    public final Function1 onError;
    public final AccountCreatorViewModel viewModel;
    /**
     * The event is read from this state, while the reset below writes through the view model.
     */
    public final MutableState state;

    public AccountCreationStateCollector(Function1 onResult, Function1 onError, AccountCreatorViewModel viewModel, MutableState state, Continuation completion) {
        super(2, completion);
        this.onResult = onResult;
        this.onError = onError;
        this.viewModel = viewModel;
        this.state = state;
    }

    /**
     * Builds a fresh collector with the same callbacks, view model and state for each launch; the
     * scope value is not kept.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        AccountCreatorViewModel viewModel = this.viewModel;
        MutableState state = this.state;
        return new AccountCreationStateCollector(onResult, onError, viewModel, state, completion);
    }

    /**
     * Runs the body once with Unit and returns Unit whatever the body returns, since the body
     * contains no suspension point.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        AccountCreationStateCollector collector = (AccountCreationStateCollector) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failed result.
        ResultKt.throwOnFailure(result);
        DallaTraAccountCreatorState.Event event = ((DallaTraAccountCreatorState) state.getValue()).event;
        boolean isNone = event instanceof DallaTraAccountCreatorState.Event.None;
        Unit unit = Unit.INSTANCE;
        if (isNone) {
            return unit;
        }
        boolean isLoginSuccessful = event instanceof DallaTraAccountCreatorState.Event.LoginSuccessful;
        Function1 onResult = this.onResult;
        if (!isLoginSuccessful && !(event instanceof DallaTraAccountCreatorState.Event.NoSecureLoginCookie)) {
            boolean isNetworkError = event instanceof DallaTraAccountCreatorState.Event.NetworkError;
            Function1 onError = this.onError;
            if (isNetworkError) {
                androidx.fragment.app.p_2.o(2132083073, onError);
            } else if (event instanceof DallaTraAccountCreatorState.Event.TechnicalError) {
                androidx.fragment.app.p_2.o(2132083117, onError);
            } else if (event instanceof DallaTraAccountCreatorState.Event.AccountSwitchingError) {
                androidx.fragment.app.p_2.o(2132083062, onError);
            } else {
                // An event type not matched above throws here, before the reset, so the event is
                // left in the state.
                if (!(event instanceof DallaTraAccountCreatorState.Event.BiometricsEnrollment)) {
                    throw new NoWhenBranchMatchedException();
                }
                DallaTraAccountCreatorState.Event.BiometricsEnrollment enrollment = (DallaTraAccountCreatorState.Event.BiometricsEnrollment) event;
                String accountId = enrollment.accountId;
                String token = enrollment.token;
                String email = enrollment.email;
                // The arguments go in the order account id, email, then token, which differs from
                // the order the fields are read.
                onResult.invoke(new BiometricEnrollmentArgs(accountId, email, token));
            }
        } else {
            onResult.invoke(null);
        }
        // The event has been handled: reset it so it is not delivered again
        AccountCreatorViewModel viewModel = this.viewModel;
        // Copies the latest state from the view model's state holder, not from the MutableState,
        // with the event replaced by None.
        DallaTraAccountCreatorState newState = DallaTraAccountCreatorState.copy((DallaTraAccountCreatorState) viewModel.stateHolder.state.getValue(),
                DallaTraAccountCreatorState.Event.None.INSTANCE, false, 2);
        // Stores the reset state in savedState under the handle:state key.
        viewModel.savedState.save(newState, "handle:state");
        return unit;
    }
}

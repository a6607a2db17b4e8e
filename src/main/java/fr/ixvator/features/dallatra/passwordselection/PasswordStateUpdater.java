/*
 * Folds the current password text and its check result into the PasswordSelectionViewModel state:
 * it sets the second field to whether the password may be submitted and clears the error. Each
 * invoke creates a new instance holding the two inputs and runs the body at once; the body never
 * suspends.
 */
package fr.ixvator.features.dallatra.passwordselection;

import fr.ixvator.libraries.verifypassword.VerifyPasswordState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class PasswordStateUpdater extends SuspendLambda implements Function3 {
    public String password;
    public VerifyPasswordState.PasswordCheckResult result;
    public final PasswordSelectionViewModel $viewModel;

    public PasswordStateUpdater(PasswordSelectionViewModel passwordSelectionViewModel, Continuation continuation) {
        super(3, continuation);
        this.$viewModel = passwordSelectionViewModel;
    }

    @Override
    public final Object invoke(Object passwordValue, Object resultValue, Object continuationValue) {
        String password = (String) passwordValue;
        VerifyPasswordState.PasswordCheckResult result = (VerifyPasswordState.PasswordCheckResult) resultValue;
        Continuation continuation = (Continuation) continuationValue;
        // The inputs are stored on a fresh instance, so this instance's own fields are never
        // overwritten.
        PasswordStateUpdater passwordStateUpdater = new PasswordStateUpdater(this.$viewModel, continuation);
        passwordStateUpdater.password = password;
        passwordStateUpdater.result = result;
        passwordStateUpdater.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        String password = this.password;
        VerifyPasswordState.PasswordCheckResult result = this.result;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Ox.d_2.q($result);
        PasswordSelectionViewModel viewModel = this.$viewModel;
        // The flag is true for Valid, or for Unknown with non-empty text: Unknown with "" gives
        // false and Unknown with "abc" gives true. Mask 25 (binary 11001) keeps the first, fourth
        // and fifth fields, so only the flag and Error.None are applied.
        viewModel.saveState(PasswordSelectionState.copy$default((PasswordSelectionState) viewModel.stateHolder.state.getValue(), false, result == VerifyPasswordState.PasswordCheckResult.Valid || (result == VerifyPasswordState.PasswordCheckResult.Unknown && password.length() > 0), PasswordSelectionState.Error.None.INSTANCE, null, null, 25));
        return Unit.INSTANCE;
    }
}

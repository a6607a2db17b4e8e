/*
 * Each time a password and its check result arrive, works out whether the new-password state is
 * valid, then saves a copy of the current state with that flag and Error.None. The current state
 * comes from the view model's state flow, and the copy is written back through its
 * savedStateHandle under the key "state:handle".
 */
package fr.ixvator.features.forgotpassword.newpassword;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import app.functions.ComposableFunction3;

import app.ui2.ComposeUtils;

import fr.ixvator.libraries.verifypassword.VerifyPasswordState;

public final class NewPasswordCheckContinuation extends SuspendLambda implements ComposableFunction3 {
    public String password;
    public VerifyPasswordState.PasswordCheckResult passwordCheckResult;
    public final NewPasswordViewModel viewModel;

    public NewPasswordCheckContinuation(NewPasswordViewModel viewModel, Continuation continuation) {
        super(3, continuation);
        this.viewModel = viewModel;
    }

    /**
     * Creates a fresh instance per call, bound to the same view model, so calls do not share
     * password or result fields.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String password = (String) obj;
        VerifyPasswordState.PasswordCheckResult passwordCheckResult = (VerifyPasswordState.PasswordCheckResult) obj2;
        Continuation continuation = (Continuation) obj3;
        NewPasswordCheckContinuation newPasswordCheckContinuation = new NewPasswordCheckContinuation(this.viewModel, continuation);
        newPasswordCheckContinuation.password = password;
        newPasswordCheckContinuation.passwordCheckResult = passwordCheckResult;
        return newPasswordCheckContinuation.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ForgotPasswordNewPasswordState copy$default;
        String strippedPassword = this.password;
        VerifyPasswordState.PasswordCheckResult passwordCheckResult = this.passwordCheckResult;
        ComposeUtils.throwIfFailure(result);
        ForgotPasswordNewPasswordState newPasswordState = (ForgotPasswordNewPasswordState) this.viewModel.stateHolder.stateFlow.getValue();
        boolean isValid = true;
        // Valid always passes. Unknown passes only for a non-empty password: Unknown with "abc" is
        // valid, with "" it is not. Every other result fails. With Unknown, a null password throws
        // on length().
        if (passwordCheckResult != VerifyPasswordState.PasswordCheckResult.Valid) {
            if (passwordCheckResult != VerifyPasswordState.PasswordCheckResult.Unknown || strippedPassword.length() <= 0) {
                isValid = false;
            }
        }
        copy$default = ForgotPasswordNewPasswordState.copy$default(newPasswordState, false, isValid, null,
                ForgotPasswordNewPasswordState.Error.None.INSTANCE, 5);
        this.viewModel.savedStateHandle.save(copy$default, "state:handle");
        return Unit.INSTANCE;
    }
}

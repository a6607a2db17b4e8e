/*
 * Turns a password string and its VerifyPasswordState check result into the validity state of
 * AccountBlockedNewPasswordViewModel, as a three-argument suspend lambda. Each invoke builds a
 * fresh instance, stores both inputs in its fields and runs invokeSuspend directly. That body
 * reads the store's current state, decides validity and saves a copy with loading cleared and the
 * error reset to None. The body never suspends, so every call finishes its state update before
 * invoke returns Unit.
 */
package fr.ixvator.features.login.accountblockednewpassword;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import fr.ixvator.libraries.verifypassword.VerifyPasswordState;

import functions.ComposableFunction3;

import app.coroutine4.CoroutineState;

import kotlin.Unit;

import results.ResultUtils;

public final class PasswordValidityContinuation extends SuspendLambda implements ComposableFunction3 {
    public String password;
    public VerifyPasswordState.PasswordCheckResult passwordCheckResult;
    public final AccountBlockedNewPasswordViewModel viewModel;

    public PasswordValidityContinuation(AccountBlockedNewPasswordViewModel viewModel, Continuation continuation) {
        // The arity of 3 counts the password, the check result and the continuation.
        super(3, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object text, Object result, Object continuation) {
        String password = (String) text;
        VerifyPasswordState.PasswordCheckResult checkResult = (VerifyPasswordState.PasswordCheckResult) result;
        // A new instance per call keeps each pair of inputs in its own fields instead of
        // overwriting the fields of the shared lambda.
        PasswordValidityContinuation passwordValidityContinuation = new PasswordValidityContinuation(this.viewModel, (Continuation) continuation);
        passwordValidityContinuation.password = password;
        passwordValidityContinuation.passwordCheckResult = checkResult;
        passwordValidityContinuation.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String password = this.password;
        VerifyPasswordState.PasswordCheckResult passwordCheckResult = this.passwordCheckResult;
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        // A failed resumption result is rethrown here before any state is touched.
        ResultUtils.throwIfFailure(result);
        AccountBlockedNewPasswordViewModel accountBlockedNewPasswordViewModel = this.viewModel;
        boolean isValid = true;
        boolean isLoading = false;
        // The current state is the base for the copy, so fields not set below keep their present
        // values.
        AccountBlockedNewPasswordState accountBlockedNewPasswordState = (AccountBlockedNewPasswordState) accountBlockedNewPasswordViewModel.store.stateFlow.getValue();
        // Validity holds when the check is Valid, or when it is Unknown and the password is
        // non-empty: Unknown with "abc" gives true, Unknown with "" gives false, and any other
        // result gives false whatever the text.
        if (passwordCheckResult != VerifyPasswordState.PasswordCheckResult.Valid) {
            if (passwordCheckResult != VerifyPasswordState.PasswordCheckResult.Unknown || password.length() <= 0) {
                isValid = false;
            }
        }
        AccountBlockedNewPasswordState.Error.None none = AccountBlockedNewPasswordState.Error.None.INSTANCE;
        // Saving resets any earlier error to None on every password or check change.
        accountBlockedNewPasswordViewModel.saveState(AccountBlockedNewPasswordState.copy(accountBlockedNewPasswordState, isLoading, isValid, none, null, 9));
        return Unit.INSTANCE;
    }
}

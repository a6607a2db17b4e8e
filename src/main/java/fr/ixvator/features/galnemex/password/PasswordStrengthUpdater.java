/*
 * Suspend lambda that, for each pair of password and check result, updates the view model's state
 * with whether the password is acceptable. invoke copies both arguments into a fresh instance, so
 * overlapping calls do not share fields, and then runs invokeSuspend at once.
 */
package fr.ixvator.features.galnemex.password;

import kotlin.coroutines.Continuation;

import fr.ixvator.libraries.verifypassword.VerifyPasswordState;

import functions.ComposableFunction3;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import app.ui2.ComposeUtils;

public final class PasswordStrengthUpdater extends SuspendLambda implements ComposableFunction3 {

    public String password;

    public VerifyPasswordState.PasswordCheckResult checkResult;

    public final GalneMexPasswordViewModel this$0;

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        String str = (String) p0;
        VerifyPasswordState.PasswordCheckResult passwordCheckResult = (VerifyPasswordState.PasswordCheckResult) p1;
        Continuation continuation = (Continuation) p2;
        PasswordStrengthUpdater updater = new PasswordStrengthUpdater(this.this$0, continuation);
        updater.password = str;
        updater.checkResult = passwordCheckResult;
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    public PasswordStrengthUpdater(GalneMexPasswordViewModel galneMexPasswordViewModel, Continuation continuation) {
        super(3, continuation);
        this.this$0 = galneMexPasswordViewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        String password = this.password;
        VerifyPasswordState.PasswordCheckResult checkResult = this.checkResult;
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeUtils.throwIfFailure($result);
        GalneMexPasswordViewModel viewModel = this.this$0;
        // Reads the current state, so copy keeps the fields it does not set.
        GalneMexPasswordState value = (GalneMexPasswordState) viewModel.state.flow.getValue();
        GalneMexPasswordState.PasswordError.None none = GalneMexPasswordState.PasswordError.None.INSTANCE;
        // The flag is true for Valid, or for Unknown with a non-empty password. For example,
        // Unknown with "" gives false, Unknown with "a" gives true, and any other result gives
        // false. The password is read only for Unknown, so a null password with any other result
        // does not throw. The error is reset to None.
        viewModel.updateState(GalneMexPasswordState.copy(value, false,
                checkResult == VerifyPasswordState.PasswordCheckResult.Valid
                || checkResult == VerifyPasswordState.PasswordCheckResult.Unknown && password.length() > 0, null, none, 5));
        return Unit.INSTANCE;
    }
}

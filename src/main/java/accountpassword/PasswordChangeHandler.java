/*
 * Recomputes the account password state from the new password, its confirmation and the latest
 * check result, then saves it in the view model. invoke builds a fresh handler for each call,
 * copies the three values into its fields and runs invokeSuspend at once, so each call works on
 * its own copy. invokeSuspend reads the view model's current state, wraps it with the inputs in a
 * PasswordChangeRequest, reduces that request and stores the result.
 */
package accountpassword;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.coroutine4.CoroutineState;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function4;

import fr.ixvator.features.accountpassword.AccountPasswordReducer;
import fr.ixvator.features.accountpassword.AccountPasswordState;
import fr.ixvator.features.accountpassword.AccountPasswordViewModel;
import fr.ixvator.libraries.verifypassword.VerifyPasswordState;

public final class PasswordChangeHandler extends SuspendLambda implements Function4 {

    public String password;

    public String passwordConfirmation;

    public VerifyPasswordState.PasswordCheckResult checkResult;

    public final AccountPasswordViewModel viewModel;

    public PasswordChangeHandler(AccountPasswordViewModel viewModel, Continuation continuation) {
        super(4, continuation);
        this.viewModel = viewModel;
    }

    public final Object invoke(Object o1, Object o2, Object o3, Object o4) {
        String password = (String) o1;
        String passwordConfirmation = (String) o2;
        VerifyPasswordState.PasswordCheckResult result = (VerifyPasswordState.PasswordCheckResult) o3;
        PasswordChangeHandler handler = new PasswordChangeHandler(viewModel, (Continuation) o4);
        handler.password = password;
        handler.passwordConfirmation = passwordConfirmation;
        handler.checkResult = result;
        Object unit = Unit.INSTANCE;
        // The result of invokeSuspend is ignored and Unit is returned, so this call never reports
        // suspension to its caller.
        handler.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        PasswordChangeRequest request;
        String password = this.password;
        String passwordConfirmation = this.passwordConfirmation;
        VerifyPasswordState.PasswordCheckResult checkResult = this.checkResult;
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, before any state is read.
        ResultKt.throwOnFailure(obj);
        AccountPasswordViewModel viewModel = this.viewModel;
        AccountPasswordReducer reducer = viewModel.stateReducer;
        // The previous state is read at call time, so each reduction builds on the state saved
        // last.
        AccountPasswordState previousState = (AccountPasswordState)
                viewModel.passwordState.flow.getValue();

        request = new PasswordChangeRequest(password, passwordConfirmation, previousState, checkResult);

        // A bare null check on the reducer field: it throws NullPointerException if stateReducer
        // is null, even though reduce is called statically.
        reducer.getClass();

        AccountPasswordState newState = AccountPasswordReducer.reduce(request);

        viewModel.saveState(newState);

        return Unit.INSTANCE;
    }
}

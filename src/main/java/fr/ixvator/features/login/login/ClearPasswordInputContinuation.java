/*
 * Empties the login password text field when it holds text while the login state is in e-mail
 * input mode, as a two-argument suspend lambda started in a coroutine scope. create copies the
 * captured state and field holder into a new instance, and invoke runs that instance's body at
 * once. The body never suspends and returns Unit whether or not it cleared anything.
 */
package fr.ixvator.features.login.login;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import app.coroutine4.CoroutineState;

import kotlin.Unit;

import results.ResultUtils;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

import text.TextFieldValue;

public final class ClearPasswordInputContinuation extends SuspendLambda implements Function2 {
    public final LoginState state;
    public final MutableState passwordFieldState;

    public ClearPasswordInputContinuation(LoginState state, MutableState passwordFieldState, Continuation continuation) {
        // The arity of 2 counts the coroutine scope and the continuation.
        super(2, continuation);
        this.state = state;
        this.passwordFieldState = passwordFieldState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored; only the captured state and field holder carry over to
        // the new instance.
        return new ClearPasswordInputContinuation(state, passwordFieldState, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Running a fresh copy leaves this instance's captured values untouched.
        ClearPasswordInputContinuation clearPasswordInputContinuation =
                (ClearPasswordInputContinuation) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        clearPasswordInputContinuation.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        ResultUtils.throwIfFailure(result);
        MutableState passwordField = this.passwordFieldState;
        // a typed password is cleared once the e-mail input mode is shown
        if (((TextFieldValue) passwordField.getValue()).annotatedString.text.length() > 0 && state.inputMode instanceof LoginState.InputMode.Email) {
            // A new empty TextFieldValue replaces the old value through setValue, so readers of
            // the MutableState see the change; an already empty field is left as is.
            passwordField.setValue(new TextFieldValue(6, "", 0L));
        }
        return Unit.INSTANCE;
    }
}

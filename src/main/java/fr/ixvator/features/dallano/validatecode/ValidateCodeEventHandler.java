/*
 * Coroutine body that reads the pending event from a ValidateCodeState once and routes it to one
 * of the captured callbacks. Clearing events empty the captured MutableState, error-like events
 * pass a resource id with a callback to ResourceCallbacks, and result-bearing events forward their
 * DallaNoResult.Success. Each routed event is then acknowledged through onHandled. create and
 * invoke give each launch a fresh instance holding the same captured values.
 */
package fr.ixvator.features.dallano.validatecode;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.ui2.ComposeUtils;

import androidx.fragment.app.ResourceCallbacks;

import fr.ixvator.features.dallano.args.DallaNoResult;

import kotlin.NoWhenBranchMatchedException;

import androidx.compose.runtime.MutableState;

public final class ValidateCodeEventHandler extends SuspendLambda implements Function2 {
    /**
     * Written only with an empty string, by the ClearCode and CodeResent branches.
     */
    public final MutableState $codeState$delegate;
    public final Function0 $onBiometricDecryption;
    public final Function1 $onBiometricEnrollment;
    public final Function1 $onBiometricFallback;
    public final Function1 $onCodeResent;
    public final Function1 $onError;
    public final Function0 $onHandled;
    public final Function1 $onOtpVerified;
    /**
     * Only its event field is read, once per run.
     */
    public final ValidateCodeState $state;

    public ValidateCodeEventHandler(ValidateCodeState validateCodeState, Function1 onOtpVerified, Function0 onBiometricDecryption, Function1 onError, Function1 onBiometricEnrollment, Function1 onBiometricFallback, Function1 onCodeResent, Function0 onHandled, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.$state = validateCodeState;
        this.$onOtpVerified = onOtpVerified;
        this.$onBiometricDecryption = onBiometricDecryption;
        this.$onError = onError;
        this.$onBiometricEnrollment = onBiometricEnrollment;
        this.$onBiometricFallback = onBiometricFallback;
        this.$onCodeResent = onCodeResent;
        this.$onHandled = onHandled;
        this.$codeState$delegate = mutableState;
    }

    /**
     * Ignores obj and copies every captured value into a new instance bound to the given
     * continuation.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ValidateCodeEventHandler(this.$state, this.$onOtpVerified, this.$onBiometricDecryption, this.$onError, this.$onBiometricEnrollment, this.$onBiometricFallback, this.$onCodeResent, this.$onHandled, this.$codeState$delegate, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast of obj to CoroutineScope means a non-scope first argument fails with
        // ClassCastException before any event is read.
        return ((ValidateCodeEventHandler) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ComposeUtils.throwIfFailure(obj);
        // The event is copied into a local at the start, so a later change to state.event does not
        // affect this run.
        ValidateCodeState.Event event = this.$state.event;
        if (event instanceof ValidateCodeState.Event.ClearCode) {
            // ClearCode only empties the code, then continues to onHandled below.
            this.$codeState$delegate.setValue("");
        } else {
            // These events need no handling and are not acknowledged.
            if (event instanceof ValidateCodeState.Event.None) {
                return Unit.INSTANCE;
            }
            if (event instanceof ValidateCodeState.Event.CodeSent) {
                return Unit.INSTANCE;
            }
            if (event instanceof ValidateCodeState.Event.OtpVerified) {
                DallaNoResult.Success result = ((ValidateCodeState.Event.OtpVerified) event).result;
                this.$onOtpVerified.invoke(result);
            } else if (event instanceof ValidateCodeState.Event.BiometricDecryption) {
                this.$onBiometricDecryption.invoke();
            } else if (event instanceof ValidateCodeState.Event.NetworkError) {
                // The error events differ only in the resource id handed to ResourceCallbacks
                // together with onError.
                ResourceCallbacks.invokeWithResource(2132087343, this.$onError);
            } else if (event instanceof ValidateCodeState.Event.BiometricEnrollment) {
                DallaNoResult.Success result = ((ValidateCodeState.Event.BiometricEnrollment) event).result;
                this.$onBiometricEnrollment.invoke(result);
            } else if (event instanceof ValidateCodeState.Event.TechnicalError) {
                ResourceCallbacks.invokeWithResource(2132087352, this.$onError);
            } else if (event instanceof ValidateCodeState.Event.BiometricFallback) {
                ResourceCallbacks.invokeWithResource(2132087336, this.$onBiometricFallback);
            } else if (event instanceof ValidateCodeState.Event.CodeResent) {
                // CodeResent clears the code first, then notifies onCodeResent.
                this.$codeState$delegate.setValue("");
                ResourceCallbacks.invokeWithResource(2132087338, this.$onCodeResent);
            } else {
                if (!(event instanceof ValidateCodeState.Event.RateLimitingError)) {
                    // Any Event subtype not matched above ends here and throws, so a new subtype
                    // needs its own branch.
                    throw new NoWhenBranchMatchedException();
                }
                ResourceCallbacks.invokeWithResource(2132087350, this.$onError);
            }
        }
        // Reached by every branch that neither returned early nor threw, ClearCode included.
        this.$onHandled.invoke();
        return Unit.INSTANCE;
    }
}

/*
 * Maps a ValidateCodeState and a timeout to the timeout actually applied: -1 for Biometric or
 * Unknown methods, otherwise the given value.
 */
package fr.ixvator.features.dallano.validatecode;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import app.functions.ComposableFunction3;

import app.ui2.ComposeUtils;

public final class ValidateCodeTimeoutLambda extends SuspendLambda implements ComposableFunction3 {
    public ValidateCodeState state;
    public long timeoutMs;

    public ValidateCodeTimeoutLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    /**
     * Each call builds a new instance with arity 3, stores both arguments on it and runs it at
     * once, so calls never share state.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ValidateCodeState validateCodeState = (ValidateCodeState) obj;
        long timeoutMs = ((Number) obj2).longValue();
        Continuation continuation = (Continuation) obj3;
        ValidateCodeTimeoutLambda validateCodeTimeoutLambda = new ValidateCodeTimeoutLambda(3, continuation);
        validateCodeTimeoutLambda.state = validateCodeState;
        validateCodeTimeoutLambda.timeoutMs = timeoutMs;
        return validateCodeTimeoutLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ValidateCodeState validateCodeState = this.state;
        long timeoutMs = this.timeoutMs;
        ComposeUtils.throwIfFailure(obj);
        ValidateCodeState.MethodInfo methodInfo = validateCodeState.methodInfo;
        boolean noTimeout = true;
        // Example: Biometric with timeoutMs 30000 gives -1, while any other method gives 30000. A
        // null methodInfo also gives 30000, because instanceof is false for null.
        if (!(methodInfo instanceof ValidateCodeState.MethodInfo.Biometric) && !(methodInfo instanceof ValidateCodeState.MethodInfo.Unknown)) {
            noTimeout = false;
        }
        return new Long(noTimeout ? -1L : timeoutMs);
    }
}

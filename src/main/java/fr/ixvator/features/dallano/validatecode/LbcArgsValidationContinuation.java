/*
 * Keeps the args, a Biometric method, the last result and a label across a suspension of
 * ValidateCodeInitialHandler.handleBiometricFallback, and re-enters that method with itself when
 * resumed.
 */
package fr.ixvator.features.dallano.validatecode;

import kotlin.coroutines.Continuation;

import fr.ixvator.features.dallano.args.DallaNoArgs;

public final class LbcArgsValidationContinuation extends app.coroutine2.Continuation {
    public DallaNoArgs args;
    public ValidateCodeState.MethodInfo.Biometric biometricMethod;
    public final ValidateCodeInitialHandler owner;
    public Object result;
    public int label;

    public LbcArgsValidationContinuation(ValidateCodeInitialHandler validateCodeInitialHandler, Continuation continuation) {
        super(continuation);
        this.owner = validateCodeInitialHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE makes label negative without touching its low 31 bits.
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleBiometricFallback(null, null, null, this);
    }
}

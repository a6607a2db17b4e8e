/*
 * Zero-argument callback that forwards enrollment args to a result function, either unchanged or
 * converted into a success result, depending on kind.
 */
package app.galnemex.screens;

import biometric.BiometricEnrollmentArgs;

import fr.ixvator.features.dallano.args.DallaNoResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Hands the biometric enrollment args to the callback (kind 0), or wraps them
 * in an DallaNoResult.Success first (any other kind).
 */
public final class CallbackInvoker implements Function0 {

    /**
     * May be null when the back-stack entry had no bundle; kind 0 forwards it unchanged.
     */
    public final BiometricEnrollmentArgs args;

    public final int kind;

    public final Function1 onResult;

    public CallbackInvoker(Function1 onResult, BiometricEnrollmentArgs biometricEnrollmentArgs, int kind) {
        this.kind = kind;
        this.onResult = onResult;
        this.args = biometricEnrollmentArgs;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:

                this.onResult.invoke(this.args);
                return Unit.INSTANCE;
            default:

                BiometricEnrollmentArgs biometricEnrollmentArgs = this.args;
                // Copies biometricMethod, encodedKeyId and dallaNoRequestId into the success
                // result and passes false as its last value.
                DallaNoResult.Success success = new DallaNoResult.Success(biometricEnrollmentArgs.biometricMethod, biometricEnrollmentArgs.encodedKeyId, biometricEnrollmentArgs.dallaNoRequestId, false);
                this.onResult.invoke(success);
                return Unit.INSTANCE;
        }
    }
}

package fr.ixvator.features.dallano.validatecode

import app.delegate2.AdLoader2
import biometric.crypto.BiometricKeyManager
import enrollment.EnrollmentStatus
import app.environment.ConfigProvider
import fr.ixvator.features.dallano.args.DallaNoArgs
import fr.ixvator.features.dallano.validatecode.ValidateCodeState.MethodInfo.Biometric
import app.interop.AppFacade

/**
 * Holds the dependencies used to build the initial state; the repository is public so the
 * coroutines can reach it directly.
 */
class ValidateCodeInitialHandler(
    configuration: ConfigProvider,
    val repository: ValidateCodeRepository,
    val biometricStatus: AdLoader2,
    val tracker: AppFacade,
    val keyStore: BiometricKeyManager,
) {

    /**
     * Keeps the biometric method while biometric is enrolled,
     * otherwise deletes the key and moves to the fallback method.
     */
    suspend fun handleBiometricFallback(
        event: ValidateCodeState.Event,
        args: DallaNoArgs,
        biometric: Biometric,
    ): InitialStateHandlerResult {
        // Any status other than Enrolled, including unknown ones, counts as no longer enrolled.
        return if (biometricStatus.enrollmentStatus != EnrollmentStatus.Enrolled) {
            // The stored key is removed so it is not offered again once enrollment is gone.
            keyStore.deleteKey("authentTwoFactorAuthKeyStoreAlias")

            // Passes this same handler, so the resend goes through the same repository instance.
            submitBiometricCode(biometric, this, args)
        } else {
            // Biometric stays available, so the event from the first request is kept.
            InitialStateHandlerResult(
                event = event,
                methodInfo = biometric,
            )
        }
    }

    /**
     * Resends a code and returns the fallback method of the biometric method info.
     */
    private suspend fun submitBiometricCode(
        methodInfo: Biometric,
        validateCodeInitialHandler: ValidateCodeInitialHandler,
        dallaNoArgs: DallaNoArgs,
    ): InitialStateHandlerResult {
        // The fallback is the method the user switches to once biometric can't be used.
        val fallback = methodInfo.fallback

        return fallback.toMethodInfo().let { converted ->
            val result = validateCodeInitialHandler.repository
                .resendCode(
                    args = dallaNoArgs,
                    isBiometricFallback = false
                )

            // With isBiometricFallback false, a successful resend yields BiometricFallback;
            // CodeSentEvent never reaches toEvent here.
            InitialStateHandlerResult(
                event = result.event.toEvent(resent = false),
                methodInfo = converted
            )
        }
    }
}

package fr.ixvator.features.dallano.validatecode

import api.ConversationRepositoryHolder
import fr.ixvator.features.dallano.args.DallaNoArgs
import app.outcome.Outcome.Failure
import outcome.Success
import app.security.BiometricCredential
import app.actions6.BiometricDecryption
import validation.BiometricFallbackEvent
import app.actions6.FailureResult
import app.actions6.FallbackResult
import validation.NoneEvent
import validation.SuccessResult
import app.actions6.ValidateCodeEvent
import app.actions6.ValidateCodeResult

/**
 * Keeps state between calls: biometricAttempts limits biometric requests, so one instance must be
 * shared for the whole flow.
 */
class ValidateCodeRepository(
    private val apiClient: ConversationRepositoryHolder,
) {

    /**
     * Counts successful biometric sends; it is never reset, so the limit lasts as long as this
     * instance.
     */
    private var biometricAttempts = 0

    /**
     * The code argument is what requestCodeWithLimit passes as the request id.
     */
    suspend fun sendCode(
        code: String,
        methodInfo: ValidateCodeState.MethodInfo,
    ): ValidateCodeResult {
        val verifyCodeResult = apiClient.sendCode(code)

        return when (verifyCodeResult) {
            is Failure -> {
                val error = verifyCodeResult.error
                // The error is mapped to an ErrorType so the screen can tell network, technical
                // and rate-limit failures apart.
                FailureResult(error.toErrorType())
            }

            is Success -> {
                val response = verifyCodeResult.value
                if (methodInfo is ValidateCodeState.MethodInfo.Biometric) {
                    // Counted only on success, so a failed biometric send can be tried again.
                    biometricAttempts++
                }
                // A biometric credential carries a secret that must be decrypted; any other
                // response has nothing for the caller to do.
                val codeSentEvent = if (response is BiometricCredential) {
                    BiometricDecryption(response.secret)
                } else {
                    NoneEvent
                }
                SuccessResult(codeSentEvent)
            }
        }
    }

    /**
     * It requests to resend a new code from the API.
     *
     * @return [SuccessResult] when no error occurs, with a [NoneEvent] when [isBiometricFallback] is true
     * and a [BiometricFallbackEvent] otherwise.
     * > If API returns [Failure] the method returns [FailureResult] with the mapped error.
     */
    suspend fun resendCode(
        args: DallaNoArgs,
        isBiometricFallback: Boolean,
    ): ValidateCodeResult {
        // Only the request id from the args is sent; a new code is issued for the same request.
        return when (val apiResult = apiClient.resendCode(args.requestId)) {
            is Success -> SuccessResult(
                if (isBiometricFallback) {
                    NoneEvent
                } else {
                    BiometricFallbackEvent
                }
            )

            is Failure -> {
                val error = apiResult.error
                FailureResult(error.toErrorType())
            }
        }
    }


    /**
     * Sends a code request, and only once when method info is a biometric.
     *
     *
     * @return a [FallbackResult] if biometric is the method info and it was tried before.
     * > It also returns the related [ValidateCodeEvent] if request code was a success.
     */
    suspend fun requestCodeWithLimit(
        args: DallaNoArgs,
        methodInfo: ValidateCodeState.MethodInfo,
    ): ValidateCodeResult {
        return when (methodInfo) {
            is ValidateCodeState.MethodInfo.Biometric -> {
                // For example, after one successful biometric send the count is 1, so later calls
                // get FallbackResult without touching the API.
                if (biometricAttempts == 0) {

                    // If the user has not attempted one time.
                    // request code
                    sendCode(args.requestId, methodInfo)

                } else {
                    // No request is made; the caller is expected to move to the fallback method.
                    FallbackResult
                }
            }
            else -> sendCode(args.requestId, methodInfo)
        }
    }

}

/*
 * Checks an entered code for a request through the dispatcher and turns the outcome into a
 * ValidateCodeResult. On success it builds a DallaNoResult.Success and, as the enrollment policy
 * decides, either offers biometric enrollment or reports the OTP as verified. On failure it picks
 * an OTP field state and an event based on the error type. A biometric method never marks the OTP
 * invalid, and a StepA error from a biometric method leads to the fallback event.
 */
package fr.ixvator.features.dallano.validatecode

import app.config4.ActionDispatcher
import app.dallano.ValidateCodeEventMapper
import app.outcome.Outcome
import app.security.StepA
import app.security.StepB
import app.security.StepC
import app.security.StepD
import app.security.StepE
import app.security.ValidationRequest
import fr.ixvator.features.dallano.args.DallaNoArgs
import fr.ixvator.features.dallano.args.DallaNoResult
import fr.ixvator.features.dallano.validatecode.ValidateCodeState.Event
import fr.ixvator.features.dallano.validatecode.ValidateCodeState.MethodInfo

class ValidateCodeUseCase(
    private val repository: ActionDispatcher,
    private val enrollment: BiometricEnrollmentPolicy
) {

    suspend fun validate(
        code: String,
        methodInfo: MethodInfo,
        args: DallaNoArgs,
        isEligibleForBiometricEnrollment: Boolean
    ): ValidateCodeResult {
        // The request id comes from args; methodInfo only shapes how the outcome is read.
        val validation = repository.parseAuthChallenge(args.requestId, code)
        return when (validation) {
            is Outcome.Success -> {
                val successValidation = validation.value
                buildSuccessResult(successValidation, methodInfo, args, isEligibleForBiometricEnrollment)
            }
            is Outcome.Failure -> {
                val error = validation.value
                val isBiometric = methodInfo is MethodInfo.Biometric
                // Only a StepA error from a non-biometric method marks the field Invalid. For
                // example, StepA with SMS gives Invalid, while StepA with Biometric, or StepB with
                // SMS, gives Default.
                val otpState = when (isBiometric) {
                    true -> ValidateCodeState.OtpState.Default
                    false ->
                        if (error is StepA) ValidateCodeState.OtpState.Invalid else ValidateCodeState.OtpState.Default
                }
                // StepA is the only error whose event depends on the method; the others are always
                // sent to the mapper.
                val event = when (error) {
                    is StepA -> if (isBiometric) Event.BiometricFallback else ValidateCodeEventMapper.toEvent(error)
                    is StepB, is StepC, is StepD, is StepE -> ValidateCodeEventMapper.toEvent(error)
                }
                ValidateCodeResult(event = event, otpState = otpState)
            }
        }
    }

    suspend fun buildSuccessResult(
        successValidation: ValidationRequest,
        methodInfo: MethodInfo,
        args: DallaNoArgs,
        isEligibleForBiometricEnrollment: Boolean
    ): ValidateCodeResult {
        val requestId = args.requestId
        val purpose = successValidation.purpose
        val challenge = successValidation.challenge
        // Compares exact runtime classes: true for SMS or Voice, false for Biometric.
        val isWebRedirect = listOf(MethodInfo.SMS::class, MethodInfo.Voice::class).contains(methodInfo::class)
        val successEvent = DallaNoResult.Success(requestId, challenge, purpose, isWebRedirect)
        // The same success payload is wrapped whichever way the policy answers.
        val event = when (enrollment.shouldProposeBiometricEnrollment(purpose, methodInfo, isEligibleForBiometricEnrollment)) {
            true -> Event.BiometricEnrollment(successEvent)
            false -> Event.OtpVerified(successEvent)
        }
        // On success the OTP field state is null, whereas a failure always sets one.
        return ValidateCodeResult(event = event, otpState = null)
    }

}

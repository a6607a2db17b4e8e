package fr.ixvator.features.dallano.validatecode

import accountsession.AccountSessionType
import app.delegate2.AdLoader2
import com.google.android.gms.internal.ads.Ns_2
import biometric.crypto.BiometricKeyManager
import enrollment.EnrollmentStatus
import featureflags.FeatureFlags
import app.featureflags.FeatureSetting
import fr.ixvator.usecases.accountusecase.entities.HasBiometricsRegistered
import app.outcome.Outcome.Failure
import outcome.Success

/**
 * An internal policy class used to determine if biometric enrollment should be proposed
 * to the user based on various conditions like code type, priority flow, and biometric state.
 */
class BiometricEnrollmentPolicy(
    keyManager: BiometricKeyManager,
    private val onboardingRepository: Ns_2,
    val biometricStatus: AdLoader2,
) {

    /**
     * Compared by exact class, so only SMS and Voice pass; subclasses of them would not.
     */
    private val supportedMethods = listOf(
        ValidateCodeState.MethodInfo.SMS::class,
        ValidateCodeState.MethodInfo.Voice::class,
    )

    /**
     * Read once on first access; later key changes are not seen by this instance.
     */
    val biometricsRegistered by lazy {
        keyManager.authenticationTwoFactorAuthKey != null
    }

    /**
     * Evaluates if biometric enrollment should be proposed based on the given parameters.
     *
     * @param priorityFlow The flow priority as a String.
     * @param codeType The type of code being validated (e.g., SMS, Voice, etc.).
     * @param userHasEnteredANumber Indicates whether the user has entered a number.
     * @return `true` if biometric enrollment should be proposed, `false` otherwise.
     */
    suspend fun shouldProposeBiometricEnrollment2(
        priorityFlow: String,
        codeType: ValidateCodeState.MethodInfo,
        userHasEnteredANumber: Boolean,
    ): Boolean {

        // Rules
        if (userHasEnteredANumber.not()) return false
        // Only phone-based codes can lead to an enrollment proposal.
        if (codeType::class !in supportedMethods) return false

        // The flag value is cast to a list of strings without a check; a different type fails only
        // when it is used.
        @Suppress("UNCHECKED_CAST")
        val array = FeatureFlags.biometricEnrollmentSupportedPurposes.get(FeatureSetting.store)
            as List<String>
        array
            .contains(priorityFlow)
            .also {
                // Non-local return: an unlisted priority flow ends the whole function with false.
                if (it.not()) return false
            }

        // Proposing makes no sense unless the device has biometrics enrolled.
        if (biometricStatus.enrollmentStatus != EnrollmentStatus.Enrolled) return false

        val registrationStatus =
            onboardingRepository.n(AccountSessionType.Onboarding)
                .let { result ->
                    when (result) {
                        is Success -> result.value
                        is Failure -> {
                            // If the registration status can't be read, nothing is proposed.
                            return false
                        }
                    }
                }

        return shouldProposeBiometricEnrollment(registrationStatus)
    }

    /**
     * Checks if the user should be proposed to enroll biometric.
     */
    internal fun shouldProposeBiometricEnrollment(
        registrationStatus: HasBiometricsRegistered,
    ): Boolean {
        return when (registrationStatus) {
            // Registered on the account but with no local key, e.g. a new device, so enrollment is
            // proposed again.
            HasBiometricsRegistered.Registered -> {
                biometricsRegistered.not()
            }

            // The user declined biometrics, so it is never proposed.
            HasBiometricsRegistered.Unwanted,
            -> false

            // Nothing is registered yet, so enrollment is always proposed.
            HasBiometricsRegistered.Unregistered,
            -> true
        }
    }
}

package app.login5

import app.account.MeltaRexContent
import app.jalnodor.PreferencesStore
import app.data.remote.ApiServiceRepository
import enrollment.EnrollmentStatus
import app.featureflags.BiometricEnrollmentSupportedPurposesFlag
import app.featureflags.FeatureFlags
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import com.google.android.gms.internal.ads.Ns_2
import fr.ixvator.usecases.accountusecase.entities.HasBiometricsRegistered

/**
 * Determines whether the user should be proposed biometric enrollment once authenticated:
 *  - the caller must allow it (`enabled`)
 *  - [BiometricEnrollmentSupportedPurposesFlag] must list the purpose
 *  - the enrollment status must be [EnrollmentStatus.Enrolled]
 *  - the registered biometrics fetched for onboarding must allow it
 *
 * When fetching the registered biometrics fails, enrollment is not proposed.
 */
class BiometricEnrollmentChecker(
    private val preferences: PreferencesStore,
    private val biometricsRepository: Ns_2,
    private val account: ApiServiceRepository,
) {
    suspend fun checkEligibility(
        purpose: String,
        enabled: Boolean,
    ): Boolean {
        if (!enabled) return false
        // A purpose missing from the flag's list never gets enrollment, whatever the caller
        // allows.
        val supportedPurposes = FeatureFlags.settings.get(BiometricEnrollmentSupportedPurposesFlag)
        if (purpose !in supportedPurposes) return false
        // Only users whose enrollment status is Enrolled go on to the biometrics fetch; the cheap
        // local checks run first so a network call is made only when needed.
        if (account.enrollmentStatus() != EnrollmentStatus.Enrolled) return false

        // A failed fetch answers false, so an error never blocks login, it only skips the
        // proposal.
        return when (val state = biometricsRepository.n(MeltaRexContent.Onboarding)) {
            is Success -> shouldProposeBiometricEnrollment(state.value)
            is Failure -> false
        }
    }

    /**
     * Enrollment is proposed only when no biometrics are registered yet.
     */
    private fun shouldProposeBiometricEnrollment(hasBiometricsRegistered: HasBiometricsRegistered): Boolean =
        !hasBiometricsRegistered.value
}

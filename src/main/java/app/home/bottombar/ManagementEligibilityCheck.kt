/*
 * Decides whether the management flow should be offered, and returns false at once when the
 * feature flag is off. A successful session call is enough to return true. Otherwise the user must
 * be a part, have an enrollment status of Enrolled or NotEnrolled, and have the onboarding flag
 * on. After that, the management registration lookup must report Unregistered.
 */
package app.home.bottombar

import accountsession.AccountSessionType
import account.RegistrationStatus
import app.auth.Dispatcher
import app.auth.token.AccessTokenPresenceProvider
import app.delegate2.AdLoader2
import enrollment.EnrollmentStatus
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import com.google.android.gms.internal.ads.Ns_2
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class ManagementEligibilityCheck(
    private val featureFlag: AccessTokenPresenceProvider,
    private val enrollmentStatus: AdLoader2,
    private val userProvider: GetUserUseCase,
    private val managementApi: Ns_2,
    private val session: Dispatcher
) {

    suspend operator fun invoke(enableBankingDUXOnboarding: Boolean): Boolean {
        val enableDeprecatedManagement = featureFlag.get()
        if (!enableDeprecatedManagement) return false
        // coroutineScope returns only after its async child completes, so the session call
        // finishes before the enrollment status is read.
        val enableBankingFallbackForAnalytics = coroutineScope {
            async { session.runSavedSearchUseCase().isSuccess }
        }
        val isPartEnrolledAndNotSeller = enrollmentStatus.getEnrollmentStatus() in listOf(
            EnrollmentStatus.Enrolled,
            EnrollmentStatus.NotEnrolled,
        )
        // This check comes before the user lookup, so a successful session call skips both the
        // user and the registration calls.
        if (enableBankingFallbackForAnalytics.await()) return true

        val isPart = userProvider().isPart()
        if (!isPart || !isPartEnrolledAndNotSeller || !enableBankingDUXOnboarding) return false

        // A failed lookup counts as an unregistered account session
        val accountSessionStatus = when (val registrationStatus = managementApi.n(
            AccountSessionType.Management
        )) {
            is Failure -> RegistrationStatus.Unregistered
            is Success -> registrationStatus.value
        }
        return accountSessionStatus == RegistrationStatus.Unregistered
    }
}

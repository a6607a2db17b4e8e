/*
 * Finishes a login in one of two ways: when the checker finds the user eligible, it returns a
 * biometric-enrollment result built from the request data without completing the login; otherwise
 * it completes the login through the service and, on success, returns the access token mapped to
 * Ok or TrustDevice.
 */
package app.login5

import login.LoginRepository
import app.auth2.AccessToken
import app.dispatch.ParcelListReader
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import fr.ixvator.usecases.login.entities.FinishLoginSuccess
import fr.ixvator.features.login.PostBiometricEnrollment

/**
 * Finishes the login: when the user is eligible for biometric enrollment, returns
 * [FinishLoginSuccess.BiometricEnrollment]; otherwise completes the login through [loginService] and returns the
 * mapped result.
 */
class FinishLoginHandler(
    private val loginService: ParcelListReader,
    private val navigator: LoginRepository,
    private val biometricChecker: BiometricEnrollmentChecker,
) {
    /**
     * authenticated is read only in the else branch; the enrollment branch never calls
     * finishLogin.
     */
    suspend operator fun invoke(
        authenticated: Boolean,
        data: FinishLoginData,
        result: AccessToken,
    ) = if (biometricChecker.checkEligibility(data.purpose, data.isEligibleForBiometricEnrollment)) {
        Success(
            fr.ixvator.features.login.FinishLoginSuccess.BiometricEnrollment(
                data.purpose,
                data.requestId,
                data.challenge,
                result.toPostBiometricEnrollment(),
            ),
        )
    } else {
        dispatchSuccess(authenticated = authenticated, success = result.toFinishLoginSuccess())
    }

    /**
     * The given success is returned only when finishLogin succeeds; a failure is passed back
     * unchanged.
     */
    suspend fun dispatchSuccess(authenticated: Boolean, success: fr.ixvator.features.login.FinishLoginSuccess) =
        when (val completion = loginService.finishLogin(authenticated)) {
            is Success -> Success<FinishLoginSuccess>(success)
            is Failure -> completion
        }

    /**
     * Same mapping as toFinishLoginSuccess, typed as PostBiometricEnrollment for the enrollment
     * result.
     */
    private fun AccessToken.toPostBiometricEnrollment(): PostBiometricEnrollment = when (this) {
        is AccessToken.Ok -> fr.ixvator.features.login.FinishLoginSuccess.Ok
        is AccessToken.TrustDevice -> fr.ixvator.features.login.FinishLoginSuccess.TrustDevice
    }

    /**
     * Ok stays Ok and TrustDevice stays TrustDevice.
     */
    private fun AccessToken.toFinishLoginSuccess(): fr.ixvator.features.login.FinishLoginSuccess = when (this) {
        is AccessToken.Ok -> fr.ixvator.features.login.FinishLoginSuccess.Ok
        is AccessToken.TrustDevice -> fr.ixvator.features.login.FinishLoginSuccess.TrustDevice
    }
}

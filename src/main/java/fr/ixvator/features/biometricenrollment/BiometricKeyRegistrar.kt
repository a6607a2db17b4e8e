/*
 * Turns the user's biometric toggle into a remote call and maps the result to dashboard events.
 * registerBiometric picks the call from the current isEnabled flag. requestRegistrationWithKey
 * first creates a public key through the key manager, then sends it to remoteApi.w together with
 * ECDSA.
 */
package fr.ixvator.features.biometricenrollment

import account.ErrorTypeState
import account.NetworkFailure
import account.SignatureAlgorithm
import account.TechnicalFailure
import app.outcome.Outcome.Failure
import app.outcome.Outcome
import app.outcome.Outcome.Success
import biometric.crypto.BiometricKeyManager
import com.google.android.gms.internal.ads.Ns_2
import fr.ixvator.features.dallano.args.DallaNoResult

class BiometricKeyRegistrar(
    private val keyStore: BiometricKeyManager,
    private val remoteApi: Ns_2
) {

    suspend fun registerBiometric(
        isEnabled: Boolean,
        success: DallaNoResult.Success
    ): Outcome<BiometricDashboardState.Event.BiometricUpdated, BiometricDashboardState.Event.Error> {

        val res = if (!isEnabled) {
            // activate
            requestRegistrationWithKey(success)
        } else {
            // deactivate
            remoteApi.p(success.purpose, success.requestID, success.oneShotToken)
        }

        // Success reports the flipped flag, so isEnabled = false yields BiometricUpdated(true);
        // failures map to the Network or Technical error events.
        return when (res) {
            is Success -> Success(BiometricDashboardState.Event.BiometricUpdated(!isEnabled))
            is Failure -> Failure(
                when (res.error) {
                    is NetworkFailure -> BiometricDashboardState.Event.Error.Network
                    is TechnicalFailure -> BiometricDashboardState.Event.Error.Technical
                }
            )
        }
    }

    suspend fun requestRegistrationWithKey(
        success: DallaNoResult.Success
    ): Outcome<Unit, ErrorTypeState> {
        val publicKey = keyStore.generatePublicKey("authentTwoFactorAuthKeyStoreAlias")
            .getOrElse { return Failure(TechnicalFailure) }
        return remoteApi.w(
            success.purpose,
            success.requestID,
            success.oneShotToken,
            publicKey,
            SignatureAlgorithm.ECDSA
        )
    }
}

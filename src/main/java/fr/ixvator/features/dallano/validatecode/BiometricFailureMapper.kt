/*
 * Turns a failure from biometric or key operations into a validate-code effect and reports every
 * failure to the tracker before returning the effect.
 */
package fr.ixvator.features.dallano.validatecode

import android.security.keystore.KeyPermanentlyInvalidatedException
import fr.ixvator.libraries.biometrictracker.BiometricTracker
import fr.ixvator.libraries.biometrictracker.BiometricTrackingAction
import app.actions6.ValidateCodeEffect
import java.security.InvalidKeyException
import java.security.SignatureException
import java.security.UnrecoverableKeyException

internal class BiometricFailureMapper(
    private val tracker: BiometricTracker,
) {
    fun mapFailure(failure: Throwable): ValidateCodeEffect {
        // An invalidated key and an unrecoverable key share one effect, and any other throwable
        // becomes TechnicalError.
        val effect = when (failure) {
            is KeyPermanentlyInvalidatedException,
            is UnrecoverableKeyException -> ValidateCodeEffect.KeyInvalidatedError

            is SignatureException -> ValidateCodeEffect.SignatureError
            is InvalidKeyException -> ValidateCodeEffect.InvalidKeyError
            else -> ValidateCodeEffect.TechnicalError
        }
        // Tracking runs for every failure, whichever effect was chosen.
        tracker.track(BiometricTrackingAction.TechnicalFailure(null, failure))
        return effect
    }
}

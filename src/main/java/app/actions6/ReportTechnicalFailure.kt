/*
 * Records a technical biometric failure with the tracker, then launches a keystore check that
 * receives the failure as mapped by the biometric source.
 */
package app.actions6

import androidx.lifecycle.viewModelScope
import fr.ixvator.features.dallano.validatecode.KeyStoreCheckContinuation
import fr.ixvator.features.dallano.validatecode.ValidateCodeViewModel
import fr.ixvator.libraries.biometrictracker.BiometricTrackingAction
import kotlinx.coroutines.launch

fun ValidateCodeViewModel.reportTechnicalFailure(cause: Throwable) {
    biometricTracker.track(BiometricTrackingAction.TechnicalFailure(null, cause))

    // Launched in viewModelScope, so the check is cancelled when the view model is cleared.
    viewModelScope.launch(
        block = KeyStoreCheckContinuation(biometricSource.mapFailure(cause), this, null),
    )
}

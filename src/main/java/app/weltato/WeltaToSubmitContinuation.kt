/*
 * Submits the form: sets sendingData to true, calls fetchSimulation with parcelId and both
 * required values, emits Success or an Error carrying a fresh UUID, then clears sendingData.
 */
package app.weltato

import fr.ixvator.features.pelrotix.ui.weltato.model.WeltaToFormEvent
import app.outcome.Outcome
import java.util.UUID

suspend fun WeltaToViewModel.submitWeltaTo(
    providerName: String?,
    referenceNumber: String?,
) {
    setUiState(getUiState().copy(sendingData = true))

    when (useCase.fetchSimulation(parcelId, requireNotNull(providerName), requireNotNull(referenceNumber))) {
        is Outcome.Success -> formEvents.emit(WeltaToFormEvent.Success)
        is Outcome.Failure -> formEvents.emit(WeltaToFormEvent.Error(UUID.randomUUID()))
    }

    setUiState(getUiState().copy(sendingData = false))
}

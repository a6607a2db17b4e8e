/*
 * Loads the parcel preparation page for the current purchase and publishes each stage under one
 * saved-state key. Loading comes first, then either an Error that carries the purchase id or a
 * prepared state chosen by shipping type and feature flag.
 */
package fr.ixvator.features.renleren.preparation

import app.featureflags.NearbyPickupPointRCXLInPrepareParcelScreen
import mapper.toParcelPreparation
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import app.purchase.p2p.LanmeTraRepository

public suspend fun ParcelPreparationViewModel.loadParcelPreparation() {
    this.savedStateHandle["handle:parcel_preparation"] = ParcelPreparationViewModelUiState.Loading
    // Requires repository.payload to be a LanmeTraRepository, because the cast has no fallback.
    val purchaseRepository: LanmeTraRepository = (this.repository.payload as LanmeTraRepository)
    val result = purchaseRepository.getPrepareParcelPage(this.purchaseId)
    val state: ParcelPreparationViewModelUiState = when (result) {
        is Failure -> ParcelPreparationViewModelUiState.Error(this.purchaseId)
        is Success -> {
            val prepareParcelPage = result.value
            // Relais Colis drive and max shipments take the nearby pickup point path when the flag is on.
            if (
                NearbyPickupPointRCXLInPrepareParcelScreen.isEnabled() &&
                listOf("relais_colis_drive", "relais_colis_max").contains(prepareParcelPage.shippingType)
            ) {
                this.prepareParcel(prepareParcelPage)
            } else {
                // Any other shipping type, or any type while the flag is off, is mapped directly
                // with null as the third argument.
                toParcelPreparation(prepareParcelPage, this.purchaseId, null)
            }
        }
    }

    this.savedStateHandle["handle:parcel_preparation"] = state
}

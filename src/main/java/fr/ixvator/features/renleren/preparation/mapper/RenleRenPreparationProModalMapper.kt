package fr.ixvator.features.renleren.preparation.mapper

import fr.ixvator.domains.purchase.models.PrepareParcel
import fr.ixvator.features.renleren.preparation.ParcelPreparationViewModelUiState

/**
 * Maps a [PrepareParcel] domain model to a [ParcelPreparationViewModelUiState.ParcelPreparation] UI model.
 *
 * @param purchaseId The ID of the purchase associated with this parcel preparation.
 * @return The corresponding UI representation of the parcel preparation details.
 */
internal fun PrepareParcel.toParcelPreparation(purchaseId: String) = ParcelPreparationViewModelUiState.ParcelPreparation(
    purchaseId = purchaseId,
    labelUrl = labelUrl,
    qrcodeUrl = qrcodeUrl,
    dropOffPointsUrl = dropOffPointsUrl,
    shippingType = shippingType,
    withQRCode = withQRCode,
)

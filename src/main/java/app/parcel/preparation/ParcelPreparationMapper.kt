/*
 * Maps a PrepareParcel model onto the parcel-preparation UI state. Most fields are copied straight
 * across, and isQrCodeShipping takes withQRCode. The contract id and pick-up point come from the
 * caller. Each mapping starts with a DownloadLabelError holding null, and item coordinates are
 * rebuilt as the UI state's own ItemCoordinates type.
 */
package app.parcel.preparation

import app.parcel.model.PrepareParcel
import fr.ixvator.features.renleren.preparation.DownloadLabelError
import fr.ixvator.features.renleren.preparation.ParcelPreparationViewModelUiState
import fr.ixvator.p2pcore.models.DeliveryAddress

internal fun PrepareParcel.toParcelPreparation(
    parcelContractId: String,
    pickUpPoint: DeliveryAddress.RenbeLioPoint
): ParcelPreparationViewModelUiState.ParcelPreparation {
    // The latitude and longitude are copied one by one, so the UI state does not hold the model's
    // coordinates object.
    return ParcelPreparationViewModelUiState.ParcelPreparation(
        parcelContractId = parcelContractId,
        labelUrl = labelUrl,
        qrcodeUrl = qrcodeUrl,
        dropOffPointsUrl = dropOffPointsUrl,
        shippingType = shippingType,
        isQrCodeShipping = withQRCode,
        downloadLabelError = DownloadLabelError(null),
        itemEstimatedWeight = itemEstimatedWeight,
        itemCoordinates = ParcelPreparationViewModelUiState.ParcelPreparation.ItemCoordinates(
            latitude = itemCoordinates.latitude,
            longitude = itemCoordinates.longitude
        ),
        pickUpPoint = pickUpPoint,
    )
}

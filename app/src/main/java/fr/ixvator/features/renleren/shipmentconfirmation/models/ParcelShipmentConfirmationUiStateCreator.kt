/*
 * Rebuilds the shipment confirmation UI state by reading fields in exactly the order
 * ParcelShipmentConfirmationUiState.writeToParcel writes them. Named arguments are evaluated top
 * to bottom, so the argument order here is the read order. The selected carrier is resolved
 * through readParcelable with the state class's class loader, which finds the stored CarrierItem
 * subtype.
 */
package fr.ixvator.features.renleren.shipmentconfirmation.models

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.renleren.shipmentconfirmation.models.ParcelShipmentConfirmationUiState.ParcelCoordinates

class ParcelShipmentConfirmationUiStateCreator : Parcelable.Creator<ParcelShipmentConfirmationUiState> {
    override fun createFromParcel(parcel: Parcel): ParcelShipmentConfirmationUiState {
        return ParcelShipmentConfirmationUiState(
            shippingType = parcel.readString()!!,
            knownCarriersOptions = List(parcel.readInt()) {
                // Runs once for each entry of the count read just before; for example, a count of
                // 2 reads two name strings.
                CarrierItem.Known.CREATOR.createFromParcel(parcel)
            },
            selectedCarrierOption = parcel.readParcelable(
                ParcelShipmentConfirmationUiState::class.java.classLoader
            ),
            carrierName = parcel.readString(),
            trackingNumber = parcel.readString(),
            loading = parcel.readInt() != 0,
            confirmingShipment = parcel.readInt() != 0,
            missingTrackingNumberError = TrackingNumberErrorType.CREATOR.createFromParcel(parcel),
            missingCarrierNameError = parcel.readInt() != 0,
            isRelaisColisXL = parcel.readInt() != 0,
            parcelCoordinates = if (parcel.readInt() == 0) {
                // A presence int of 0 yields null with nothing further read; any other value reads
                // the nested value that follows.
                null
            } else ParcelCoordinates.CREATOR.createFromParcel(parcel),
            parcelEstimatedWeight = if (parcel.readInt() == 0) {
                null
            } else parcel.readInt(),
            parcelShippingLabelUrl = parcel.readString(),
            isError = parcel.readInt() != 0,
        )
    }
    override fun newArray(size: Int): Array<ParcelShipmentConfirmationUiState?> {
        return arrayOfNulls(size)
    }
}

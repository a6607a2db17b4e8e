/*
 * Holds the state of the parcel shipment confirmation screen and flattens it into a Parcel field
 * by field. writeToParcel fixes a strict sequence that ParcelShipmentConfirmationUiStateCreator
 * reads back in the same order, so adding, removing or reordering a field means editing both
 * files. Nested nullable values are preceded by a 0/1 presence int, while nullable strings rely on
 * writeString accepting null.
 */
package fr.ixvator.features.renleren.shipmentconfirmation.models

import android.os.Parcel
import android.os.Parcelable

data class ParcelShipmentConfirmationUiState(
    val shippingType: String,
    val knownCarriersOptions: List<CarrierItem.Known>,
    val selectedCarrierOption: CarrierItem?,
    val carrierName: String?,
    val trackingNumber: String?,
    val loading: Boolean,
    val confirmingShipment: Boolean,
    val missingTrackingNumberError: TrackingNumberErrorType,
    val missingCarrierNameError: Boolean,
    val isRelaisColisXL: Boolean,
    val parcelCoordinates: ParcelCoordinates?,
    val parcelEstimatedWeight: Int?,
    val parcelShippingLabelUrl: String?,
    val isError: Boolean,
) : Parcelable {
    /**
     * Nested location value, written as two raw doubles and restored by ParcelCoordinatesCreator.
     */
    data class ParcelCoordinates(
        val latitude: Double,
        val longitude: Double
    ) : Parcelable {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ParcelCoordinates> = ParcelCoordinatesCreator()
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeDouble(latitude)
            parcel.writeDouble(longitude)
        }

        override fun describeContents(): Int {
            return 0
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ParcelShipmentConfirmationUiState> = ParcelShipmentConfirmationUiStateCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(shippingType)
        // The count comes first so the creator knows how many entries follow; each Known is
        // written directly, without its class name, so the creator must read them with
        // Known.CREATOR.
        parcel.writeInt(knownCarriersOptions.size)
        knownCarriersOptions.forEach {
            it.writeToParcel(parcel, flags)
        }
        // Unlike the list, the selected option goes through writeParcelable, which records its
        // concrete class so any CarrierItem subtype, or null, can be restored.
        parcel.writeParcelable(selectedCarrierOption, flags)
        parcel.writeString(carrierName)
        parcel.writeString(trackingNumber)
        parcel.writeInt(if (loading) 1 else 0)
        parcel.writeInt(if (confirmingShipment) 1 else 0)
        // The enum writes its own constant name, not an ordinal.
        missingTrackingNumberError.writeToParcel(parcel, flags)
        parcel.writeInt(if (missingCarrierNameError) 1 else 0)
        parcel.writeInt(if (isRelaisColisXL) 1 else 0)
        // Presence flag: 0 means null and nothing else follows; 1 means two doubles follow.
        if (parcelCoordinates == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcelCoordinates.writeToParcel(parcel, flags)
        }

        // Same flag scheme for the weight: a weight of 3 writes 1 and then 3, while null writes
        // only 0.
        if (parcelEstimatedWeight == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(parcelEstimatedWeight)
        }

        parcel.writeString(parcelShippingLabelUrl)
        parcel.writeInt(if (isError) 1 else 0)
    }
}

/*
 * Rebuilds ParcelCoordinates from two doubles, latitude first and then longitude, the order
 * ParcelCoordinates.writeToParcel uses. The UI state creator calls it only after it has read a
 * non-zero presence int.
 */
package fr.ixvator.features.renleren.shipmentconfirmation.models

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.renleren.shipmentconfirmation.models.ParcelShipmentConfirmationUiState.ParcelCoordinates

class ParcelCoordinatesCreator : Parcelable.Creator<ParcelCoordinates> {
    override fun createFromParcel(parcel: Parcel): ParcelCoordinates {
        return ParcelCoordinates(
            latitude = parcel.readDouble(),
            longitude = parcel.readDouble()
        )
    }
    override fun newArray(size: Int): Array<ParcelCoordinates?> {
        return arrayOfNulls(size)
    }
}

/*
 * Recreates ItemCoordinates from a Parcel by reading two doubles, latitude first and then
 * longitude.
 */
package fr.ixvator.features.renleren.preparation

import android.os.Parcel
import android.os.Parcelable

object ParcelPreparationItemCoordinatesCreator :
    Parcelable.Creator<ParcelPreparationViewModelUiState.ParcelPreparation.ItemCoordinates> {
    override fun createFromParcel(parcel: Parcel): ParcelPreparationViewModelUiState.ParcelPreparation.ItemCoordinates =
        with(parcel) {
            // The reads must follow the order the values were written in. Swapping them would
            // silently swap latitude and longitude.
            ParcelPreparationViewModelUiState.ParcelPreparation.ItemCoordinates(
                latitude = readDouble(),
                longitude = readDouble()
            )
        }

    override fun newArray(size: Int): Array<ParcelPreparationViewModelUiState.ParcelPreparation.ItemCoordinates?> =
        arrayOfNulls(size)
}

/*
 * Rebuilds an Error UI state from a Parcel by reading one nullable string as its throwable
 * message. newArray returns a null-filled array of the requested size.
 */
package fr.ixvator.features.renleren.preparation

import android.os.Parcel
import android.os.Parcelable

object ParcelPreparationErrorCreator : Parcelable.Creator<ParcelPreparationViewModelUiState.Error> {
    override fun createFromParcel(parcel: Parcel): ParcelPreparationViewModelUiState.Error =
        with(parcel) {
            ParcelPreparationViewModelUiState.Error(
                throwableMessage = readString()
            )
        }

    override fun newArray(size: Int): Array<ParcelPreparationViewModelUiState.Error?> =
        arrayOfNulls(size)
}

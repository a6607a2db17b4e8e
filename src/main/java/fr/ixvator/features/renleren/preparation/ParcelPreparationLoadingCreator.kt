/*
 * Restores the Loading singleton from a Parcel and returns the same object instead of building a
 * new instance.
 */
package fr.ixvator.features.renleren.preparation

import android.os.Parcel
import android.os.Parcelable

object ParcelPreparationLoadingCreator :
    Parcelable.Creator<ParcelPreparationViewModelUiState.Loading> {
    override fun createFromParcel(parcel: Parcel): ParcelPreparationViewModelUiState.Loading {
        return with(parcel) {
            // consume the marker int, the singleton is returned as is
            readInt()
            ParcelPreparationViewModelUiState.Loading
        }
    }

    /**
     * newArray returns a null-filled array of the requested size.
     */
    override fun newArray(size: Int): Array<ParcelPreparationViewModelUiState.Loading?> =
        arrayOfNulls(size)
}

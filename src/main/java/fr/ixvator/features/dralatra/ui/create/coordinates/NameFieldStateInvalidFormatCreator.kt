/*
 * Rebuilds the invalid-format name-field state from a parcel. It returns the shared object after
 * one discarded read.
 */
package fr.ixvator.features.dralatra.ui.create.coordinates

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.dralatra.ui.create.coordinates.TenantProfileCoordinatesState.NameFieldState

class NameFieldStateInvalidFormatCreator : Parcelable.Creator<NameFieldState.InvalidFormat> {
    override fun createFromParcel(parcel: Parcel): NameFieldState.InvalidFormat {
        // Consumes one int so the parcel position moves past it.
        parcel.readInt()
        return NameFieldState.InvalidFormat
    }

    override fun newArray(size: Int): Array<NameFieldState.InvalidFormat?> = arrayOfNulls(size)
}

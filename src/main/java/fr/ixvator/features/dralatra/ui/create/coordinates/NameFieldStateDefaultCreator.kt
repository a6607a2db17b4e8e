/*
 * Rebuilds the default name-field state from a parcel. It skips one int and returns the shared
 * object.
 */
package fr.ixvator.features.dralatra.ui.create.coordinates

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.dralatra.ui.create.coordinates.TenantProfileCoordinatesState.NameFieldState

class NameFieldStateDefaultCreator : Parcelable.Creator<NameFieldState.Default> {
    override fun createFromParcel(parcel: Parcel): NameFieldState.Default {
        // The value read here is discarded.
        parcel.readInt()
        return NameFieldState.Default
    }

    override fun newArray(size: Int): Array<NameFieldState.Default?> = arrayOfNulls(size)
}

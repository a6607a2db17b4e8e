/*
 * Rebuilds the empty name-field state from a parcel. The state carries no data, so the object
 * instance is returned.
 */
package fr.ixvator.features.dralatra.ui.create.coordinates

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.dralatra.ui.create.coordinates.TenantProfileCoordinatesState.NameFieldState

class NameFieldStateEmptyCreator : Parcelable.Creator<NameFieldState.Empty> {
    override fun createFromParcel(parcel: Parcel): NameFieldState.Empty {
        // One int is consumed and ignored.
        parcel.readInt()
        return NameFieldState.Empty
    }

    override fun newArray(size: Int): Array<NameFieldState.Empty?> = arrayOfNulls(size)
}

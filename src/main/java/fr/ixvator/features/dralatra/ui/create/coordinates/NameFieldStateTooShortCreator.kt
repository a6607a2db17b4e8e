/*
 * Rebuilds the too-short name-field state from a parcel. It skips one int and hands back the
 * object.
 */
package fr.ixvator.features.dralatra.ui.create.coordinates

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.dralatra.ui.create.coordinates.TenantProfileCoordinatesState.NameFieldState

class NameFieldStateTooShortCreator : Parcelable.Creator<NameFieldState.TooShort> {
    override fun createFromParcel(parcel: Parcel): NameFieldState.TooShort {
        // The int's value plays no part in the result.
        parcel.readInt()
        return NameFieldState.TooShort
    }

    override fun newArray(size: Int): Array<NameFieldState.TooShort?> = arrayOfNulls(size)
}

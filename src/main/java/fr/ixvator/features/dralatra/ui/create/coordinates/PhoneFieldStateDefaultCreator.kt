/*
 * Rebuilds the default phone-field state from a parcel. It skips one int and returns the shared
 * object.
 */
package fr.ixvator.features.dralatra.ui.create.coordinates

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.dralatra.ui.create.coordinates.TenantProfileCoordinatesState.PhoneFieldState

class PhoneFieldStateDefaultCreator : Parcelable.Creator<PhoneFieldState.Default> {
    override fun createFromParcel(parcel: Parcel): PhoneFieldState.Default {
        // The int is read only to move past it; its value is unused.
        parcel.readInt()
        return PhoneFieldState.Default
    }

    override fun newArray(size: Int): Array<PhoneFieldState.Default?> = arrayOfNulls(size)
}

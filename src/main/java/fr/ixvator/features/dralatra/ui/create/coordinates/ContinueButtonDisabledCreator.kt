/*
 * Rebuilds the disabled continue-button state from a parcel. The state holds no data, so the
 * single shared object is returned.
 */
package fr.ixvator.features.dralatra.ui.create.coordinates

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.dralatra.ui.create.coordinates.TenantProfileCoordinatesState.ContinueButtonState

class ContinueButtonDisabledCreator : Parcelable.Creator<ContinueButtonState.Disabled> {
    override fun createFromParcel(parcel: Parcel): ContinueButtonState.Disabled {
        // Reads and discards one int so the parcel's read position moves past it.
        parcel.readInt()
        return ContinueButtonState.Disabled
    }

    override fun newArray(size: Int): Array<ContinueButtonState.Disabled?> = arrayOfNulls(size)
}

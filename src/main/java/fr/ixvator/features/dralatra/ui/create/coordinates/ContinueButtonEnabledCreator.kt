/*
 * Rebuilds the enabled continue-button state from a parcel. The state is a single object with no
 * fields, so no value is built.
 */
package fr.ixvator.features.dralatra.ui.create.coordinates

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.dralatra.ui.create.coordinates.TenantProfileCoordinatesState.ContinueButtonState

class ContinueButtonEnabledCreator : Parcelable.Creator<ContinueButtonState.Enabled> {
    override fun createFromParcel(parcel: Parcel): ContinueButtonState.Enabled {
        // The int's value is ignored; it is read only to advance the parcel position.
        parcel.readInt()
        return ContinueButtonState.Enabled
    }

    override fun newArray(size: Int): Array<ContinueButtonState.Enabled?> = arrayOfNulls(size)
}

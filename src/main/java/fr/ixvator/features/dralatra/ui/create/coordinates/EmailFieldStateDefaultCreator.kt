/*
 * Rebuilds the default email-field state from a parcel. The state is an object, so the shared
 * instance is returned.
 */
package fr.ixvator.features.dralatra.ui.create.coordinates

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.dralatra.ui.create.coordinates.TenantProfileCoordinatesState.EmailFieldState

class EmailFieldStateDefaultCreator : Parcelable.Creator<EmailFieldState.Default> {
    override fun createFromParcel(parcel: Parcel): EmailFieldState.Default {
        // Discards one int to keep the parcel position in step.
        parcel.readInt()
        return EmailFieldState.Default
    }

    override fun newArray(size: Int): Array<EmailFieldState.Default?> = arrayOfNulls(size)
}

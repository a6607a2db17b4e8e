/*
 * Rebuilds the empty email-field state from a parcel. It skips one int and returns the shared
 * object instance.
 */
package fr.ixvator.features.dralatra.ui.create.coordinates

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.dralatra.ui.create.coordinates.TenantProfileCoordinatesState.EmailFieldState

class EmailFieldStateEmptyCreator : Parcelable.Creator<EmailFieldState.Empty> {
    override fun createFromParcel(parcel: Parcel): EmailFieldState.Empty {
        // The int's value is never used.
        parcel.readInt()
        return EmailFieldState.Empty
    }

    override fun newArray(size: Int): Array<EmailFieldState.Empty?> = arrayOfNulls(size)
}

/*
 * Rebuilds the invalid-format email-field state from a parcel. It returns the single object after
 * moving past one int.
 */
package fr.ixvator.features.dralatra.ui.create.coordinates

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.dralatra.ui.create.coordinates.TenantProfileCoordinatesState.EmailFieldState

class EmailFieldStateInvalidFormatCreator : Parcelable.Creator<EmailFieldState.InvalidFormat> {
    override fun createFromParcel(parcel: Parcel): EmailFieldState.InvalidFormat {
        // Reads and drops one int so the read position advances.
        parcel.readInt()
        return EmailFieldState.InvalidFormat
    }

    override fun newArray(size: Int): Array<EmailFieldState.InvalidFormat?> = arrayOfNulls(size)
}

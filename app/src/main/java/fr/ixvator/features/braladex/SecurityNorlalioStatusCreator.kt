/*
 * Rebuilds a SecurityNorlalioStatus from a Parcel by reading its enum name as a string and looking
 * it up with valueOf; newArray supplies the null-filled typed arrays Parcelable needs.
 */
package fr.ixvator.features.braladex

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.braladex.BralaDexDashboardState.SecurityNorlalioStatus

class SecurityNorlalioStatusCreator : Parcelable.Creator<SecurityNorlalioStatus> {
    override fun createFromParcel(parcel: Parcel): SecurityNorlalioStatus {
        // A null string fails at the non-null assertion, and a name that matches no constant makes
        // valueOf throw IllegalArgumentException.
        return SecurityNorlalioStatus.valueOf(parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<SecurityNorlalioStatus?> = arrayOfNulls(size)
}

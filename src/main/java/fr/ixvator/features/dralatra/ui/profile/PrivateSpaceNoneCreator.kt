/*
 * Restores PrivateSpace's None navigation event as its single object, reading and discarding one
 * int so the parcel position stays aligned.
 */
package fr.ixvator.features.dralatra.ui.profile

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.dralatra.ui.profile.TenantProfileDisplayState.PrivateSpace.NavigationEvent.None

class PrivateSpaceNoneCreator : Parcelable.Creator<None> {
    override fun createFromParcel(parcel: Parcel): None {
        parcel.readInt()
        return None
    }

    override fun newArray(size: Int): Array<None?> {
        return arrayOfNulls(size)
    }
}

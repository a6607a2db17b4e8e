/*
 * Restores ProLandlordDisplay's None navigation event as its single object, after reading and
 * discarding one int from the parcel.
 */
package fr.ixvator.features.dralatra.ui.profile

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.dralatra.ui.profile.TenantProfileDisplayState.ProLandlordDisplay.NavigationEvent.None

class ProLandlordNoneCreator : Parcelable.Creator<None> {
    override fun createFromParcel(parcel: Parcel): None {
        parcel.readInt()
        return None
    }

    override fun newArray(size: Int): Array<None?> {
        return arrayOfNulls(size)
    }
}

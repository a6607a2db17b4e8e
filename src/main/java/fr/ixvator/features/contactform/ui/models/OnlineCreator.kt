/*
 * Parcel creator that returns the Online singleton of LastSeenState.
 */
package fr.ixvator.features.contactform.ui.models

import android.os.Parcel
import android.os.Parcelable

class OnlineCreator: Parcelable.Creator<LastSeenState.Online> {
    override fun createFromParcel(parcel: Parcel): LastSeenState.Online {
        // Consumes one ignored int before handing back the shared object.
        parcel.readInt()
        return LastSeenState.Online
    }

    override fun newArray(size: Int): Array<LastSeenState.Online?> = arrayOfNulls(size)
}

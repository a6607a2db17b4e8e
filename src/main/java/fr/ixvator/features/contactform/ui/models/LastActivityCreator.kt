/*
 * Parcel creator that rebuilds LastActivity from one string, read back exactly as stored, null
 * included.
 */
package fr.ixvator.features.contactform.ui.models

import android.os.Parcel
import android.os.Parcelable

class LastActivityCreator: Parcelable.Creator<LastSeenState.LastActivity> {
    override fun createFromParcel(parcel: Parcel): LastSeenState.LastActivity {
        return LastSeenState.LastActivity(parcel.readString())
    }

    override fun newArray(size: Int): Array<LastSeenState.LastActivity?> = arrayOfNulls(size)
}

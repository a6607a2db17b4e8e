/*
 * Parcel creator rebuilding ReplyTime from the one string it reads, passed through even when null.
 */
package fr.ixvator.features.contactform.ui.models

import android.os.Parcel
import android.os.Parcelable

class ReplyTimeCreator: Parcelable.Creator<LastSeenState.ReplyTime> {
    override fun createFromParcel(parcel: Parcel): LastSeenState.ReplyTime {
        return LastSeenState.ReplyTime(parcel.readString())
    }

    override fun newArray(size: Int): Array<LastSeenState.ReplyTime?> = arrayOfNulls(size)
}

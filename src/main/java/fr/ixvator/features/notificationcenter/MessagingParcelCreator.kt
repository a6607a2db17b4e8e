/*
 * Rebuilds the Messaging object from a parcel; the one int read is discarded, and the same
 * Messaging object is always returned.
 */
package fr.ixvator.features.notificationcenter

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.notificationcenter.NotificationCenterCaller.Messaging

public class MessagingParcelCreator : Parcelable.Creator<Messaging> {

    override fun createFromParcel(parcel: Parcel): Messaging {
        // The int is consumed only to advance the parcel.
        parcel.readInt()
        return Messaging
    }

    override fun newArray(size: Int): Array<Messaging?> {
        return arrayOfNulls(size)
    }

}

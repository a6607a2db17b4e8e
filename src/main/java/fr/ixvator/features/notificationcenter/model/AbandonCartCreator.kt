/*
 * Rebuilds an AbandonCart notification type from a parcel by reading back the one nullable string
 * its writeToParcel stores; a string written as null comes back null.
 */
package fr.ixvator.features.notificationcenter.model

import android.os.Parcel
import android.os.Parcelable

class AbandonCartCreator : Parcelable.Creator<NotificationItem.NotificationItemType.AbandonCart> {

    override fun createFromParcel(parcel: Parcel): NotificationItem.NotificationItemType.AbandonCart =
        NotificationItem.NotificationItemType.AbandonCart(
            parcel.readString()
        )

    override fun newArray(size: Int) = arrayOfNulls<NotificationItem.NotificationItemType.AbandonCart>(size)
}

/*
 * Rebuilds an Unknown notification type by reading the one nullable string its writeToParcel
 * stores, so that value, null included, survives the trip.
 */
package fr.ixvator.features.notificationcenter.model

import android.os.Parcel
import android.os.Parcelable

class UnknownCreator : Parcelable.Creator<NotificationItem.NotificationItemType.Unknown> {

    override fun createFromParcel(parcel: Parcel): NotificationItem.NotificationItemType.Unknown =
        NotificationItem.NotificationItemType.Unknown(parcel.readString())

    override fun newArray(size: Int) = arrayOfNulls<NotificationItem.NotificationItemType.Unknown>(size)
}

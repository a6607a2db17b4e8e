/*
 * Rebuilds a LowerPrice notification type by reading back the single nullable string its
 * writeToParcel writes, so a null value survives the round trip unchanged.
 */
package fr.ixvator.features.notificationcenter.model

import android.os.Parcel
import android.os.Parcelable

class LowerPriceCreator : Parcelable.Creator<NotificationItem.NotificationItemType.LowerPrice> {

    override fun createFromParcel(parcel: Parcel): NotificationItem.NotificationItemType.LowerPrice =
        NotificationItem.NotificationItemType.LowerPrice(
            parcel.readString()
        )

    override fun newArray(size: Int) = arrayOfNulls<NotificationItem.NotificationItemType.LowerPrice>(size)
}

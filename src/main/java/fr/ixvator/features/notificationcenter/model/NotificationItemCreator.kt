/*
 * Reverses NotificationItem.writeToParcel, reading each field in the order it was written and
 * assembling a new item.
 */
package fr.ixvator.features.notificationcenter.model

import android.os.Parcel
import android.os.Parcelable

class NotificationItemCreator :
    Parcelable.Creator<NotificationItem> {

    override fun createFromParcel(parcel: Parcel): NotificationItem {
        // id, content and type are non-null in the model, so a null read throws
        // NullPointerException here.
        val id = parcel.readString()!!
        val title = parcel.readString()
        val content = parcel.readString()!!
        val image = parcel.readString()
        // NotificationItem's class loader resolves the nested subtype named in the parcel.
        val type = parcel.readParcelable<NotificationItem.NotificationItemType>(
            NotificationItem::class.java.classLoader
        )!!
        val read = parcel.readInt() != 0
        val deeplink = parcel.readString()
        val landingMessage = parcel.readInt() != 0
        val sender = parcel.readString()
        val isSponsored = parcel.readInt() != 0
        return NotificationItem(
            id,
            title,
            content,
            image,
            type,
            read,
            deeplink,
            landingMessage,
            sender,
            isSponsored
        )
    }

    override fun newArray(size: Int) = arrayOfNulls<NotificationItem>(size)
}

/*
 * Models one notification-center entry and flattens it into a Parcel so it can pass between
 * Android components. writeToParcel emits the fields in a fixed sequence that
 * NotificationItemCreator reads back in exactly the same order, so adding, removing or reordering
 * a field must change both together. The type field is a sealed hierarchy whose three subclasses
 * each parcel one nullable string and expose their own CREATOR.
 */
package fr.ixvator.features.notificationcenter.model

import android.os.Parcel
import android.os.Parcelable

data class NotificationItem(
    val id: String,
    val title: String?,
    val content: String,
    val image: String?,
    val type: NotificationItemType,
    val read: Boolean,
    val deeplink: String?,
    val landingMessage: Boolean,
    val sender: String?,
    val isSponsored: Boolean,
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The write order is the wire format: id, title, content, image, type, read, deeplink,
     * landingMessage, sender, isSponsored.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        dest.writeString(content)
        dest.writeString(image)
        // writeParcelable records the concrete subtype's class name before its data, so the reader
        // can find the matching CREATOR.
        dest.writeParcelable(type, flags)
        // Booleans go out as 1 or 0; the creator treats any nonzero int as true.
        dest.writeInt(if (read) 1 else 0)
        dest.writeString(deeplink)
        dest.writeInt(if (landingMessage) 1 else 0)
        dest.writeString(sender)
        dest.writeInt(if (isSponsored) 1 else 0)
    }

    /**
     * A round trip keeps both the subtype and its one string.
     */
    sealed class NotificationItemType : Parcelable {
        data class Unknown(val type: String?) : NotificationItemType() {
            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(type)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Unknown> = UnknownCreator()
            }
        }

        data class LowerPrice(val type: String?) : NotificationItemType() {
            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(type)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<LowerPrice> = LowerPriceCreator()
            }
        }

        data class AbandonCart(val type: String?) : NotificationItemType() {
            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(type)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<AbandonCart> = AbandonCartCreator()
            }
        }
    }

    /**
     * Android finds this static CREATOR by reflection when unparceling a NotificationItem.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationItem> = NotificationItemCreator()
    }
}

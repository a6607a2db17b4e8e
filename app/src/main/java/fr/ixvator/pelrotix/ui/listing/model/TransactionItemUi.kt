/*
 * Turns one transaction row and its nested id into an Android Parcel and rebuilds it, so the row
 * can be carried in a Bundle or saved state. writeToParcel appends every field in a fixed order
 * and writes the id and status objects inline with no length prefix. createFromParcel reads them
 * back in exactly that order from the same parcel position, so the two methods must change
 * together.
 */
package fr.ixvator.pelrotix.ui.listing.model

import android.os.Parcel
import android.os.Parcelable

data class TransactionItemUi(
    val id: TransactionId,
    val title: String,
    val partnerName: String,
    val status: TransactionStatusUi,
    val thumbnailUrl: String?,
    val thumbnailOverlay: String?,
    val price: String,
    val dateInMonthYearFormat: String,
    val date: String,
    val transactionType: TransactionType
) : Parcelable {

    data class TransactionId(
        val dealId: String?,
        val purchaseId: String?
    ) : Parcelable {
        public companion object {
            @JvmField
            public val CREATOR: Parcelable.Creator<TransactionId> = object : Parcelable.Creator<TransactionId> {
                // Reads dealId then purchaseId, the order writeToParcel uses; either may come back
                // null.
                override fun createFromParcel(source: Parcel): TransactionId {
                    return TransactionId(
                        source.readString(),
                        source.readString()
                    )
                }
                override fun newArray(size: Int): Array<TransactionId?> {
                    return arrayOfNulls(size)
                }
            }
        }
        override fun describeContents(): Int {
            return 0
        }
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(dealId)
            dest.writeString(purchaseId)
        }
    }
    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<TransactionItemUi> = object : Parcelable.Creator<TransactionItemUi> {
            // Mirrors writeToParcel field by field, and the nested id and status creators consume
            // their own fields from the shared position. Each readString()!! throws
            // NullPointerException if a null was written there, and valueOf throws
            // IllegalArgumentException for a name with no matching constant.
            override fun createFromParcel(source: Parcel): TransactionItemUi {
                return TransactionItemUi(
                    TransactionId.CREATOR.createFromParcel(source),
                    source.readString()!!,
                    source.readString()!!,
                    TransactionStatusUi.CREATOR.createFromParcel(source),
                    source.readString(),
                    source.readString(),
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    TransactionType.valueOf(source.readString()!!)
                )
            }
            override fun newArray(size: Int): Array<TransactionItemUi?> {
                return arrayOfNulls(size)
            }
        }
    }
    override fun describeContents(): Int { return 0 }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        id.writeToParcel(dest, flags)
        dest.writeString(title)
        dest.writeString(partnerName)
        status.writeToParcel(dest, flags)
        dest.writeString(thumbnailUrl)
        dest.writeString(thumbnailOverlay)
        dest.writeString(price)
        dest.writeString(dateInMonthYearFormat)
        dest.writeString(date)
        // Stored by constant name, which createFromParcel resolves through valueOf.
        dest.writeString(transactionType.name)
    }
}

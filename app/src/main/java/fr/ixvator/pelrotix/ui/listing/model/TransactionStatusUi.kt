/*
 * Parcels a status as its int name followed by the TagIntent constant name, and reads them back in
 * that order. The intent is rebuilt through valueOf, so a null string fails on !! with
 * NullPointerException, and an unknown name throws IllegalArgumentException.
 */
package fr.ixvator.pelrotix.ui.listing.model

import android.os.Parcel
import android.os.Parcelable
import com.fenlelia.spark.components.tags.TagIntent

/**
 * UI representation of a transaction status.
 */
data class TransactionStatusUi(
    val name: Int,
    val intent: TagIntent
) : Parcelable {
    override fun describeContents(): Int { return 0 }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(name)
        dest.writeString(intent.name)
    }
    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<TransactionStatusUi> = object : Parcelable.Creator<TransactionStatusUi> {
            override fun createFromParcel(src: Parcel): TransactionStatusUi {
                return TransactionStatusUi(src.readInt(), TagIntent.valueOf(src.readString()!!))
            }
            override fun newArray(size: Int): Array<TransactionStatusUi?> { return arrayOfNulls(size) }
        }
    }
}

/*
 * Lists the kinds of purchasable item, each tied to a lowercase string value and parcelable by
 * constant name.
 */
package fr.ixvator.p2pcore.models

import android.os.Parcel
import android.os.Parcelable
import app.parcel9.ParcelCreator

public enum class PurchaseItemType(
    private val itemTypeValue: String,
) : Parcelable {
    AD("ad"),
    BUNDLE("bundle"),
    ;

    /**
     * Returns the lowercase value rather than the constant name; for example, BUNDLE yields
     * "bundle".
     */
    override fun toString(): String = itemTypeValue

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Stores the constant name, such as "AD", not itemTypeValue, so reading it back must
        // resolve by name.
        dest.writeString(name)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<PurchaseItemType> = ParcelCreator(27)
    }
}

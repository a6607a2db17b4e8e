/*
 * Lets an item id and its ItemType travel through an Android Parcel as one value. writeToParcel
 * writes the id, then the type, and the Parcel constructor reads them back in that same order.
 * CREATOR rebuilds instances through that constructor. equals and hashCode both use id and type,
 * so two instances holding the same pair match as keys in sets and maps.
 */
package fr.ixvator.domains.p2pbundleusecase.list.model

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.p2pcore.models.ItemType

/**
 * Simple item containing only an id and an [ItemType].
 *
 * @property id Identifier of the item.
 * @property type [ItemType] of the item.
 */
class BundleItemSmall(val type: ItemType, val id: String) : Parcelable {
    // Reads in the same order as writeToParcel writes
    constructor(parcel: Parcel) : this(
        id = parcel.readString()!!,
        type = parcel.readParcelable<ItemType>(ItemType::class.java.classLoader)!!
    )

    /**
     * This write order must match the Parcel constructor's read order, or the type would be read
     * back as the id.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeParcelable(type, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "BundleItemSmall(id=$id, type=$type)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BundleItemSmall) return false

        if (id != other.id) return false
        if (type != other.type) return false

        return true
    }

    /**
     * Standard 31-multiplier combination of id and type hashes, so equal instances always hash
     * alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }

    /**
     * Android finds a Parcelable's static CREATOR field by that name.
     */
    companion object CREATOR : Parcelable.Creator<BundleItemSmall> {
        override fun createFromParcel(parcel: Parcel): BundleItemSmall {
            return BundleItemSmall(parcel)
        }

        override fun newArray(size: Int): Array<BundleItemSmall?> {
            return arrayOfNulls(size)
        }
    }
}

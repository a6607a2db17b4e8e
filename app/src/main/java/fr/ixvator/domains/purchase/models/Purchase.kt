/*
 * Describes a purchase by its id, the referenced item, string metadata and an optional payment,
 * all packed by hand into a Parcel. writeToParcel and the Parcel constructor walk the same
 * sequence: the id, the item type and item id, a metadata count followed by key/value string
 * pairs, then a presence flag and the PurchasePayment when present.
 */
package fr.ixvator.domains.purchase.models

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.p2pcore.models.ItemType

data class Purchase(

    val id: String,
    val item: Item,
    val metadata: Map<String, String>,
    val payment: PurchasePayment?
) : Parcelable {

    /**
     * The metadata count sets how many pairs are read. For two entries the Parcel holds 2, then
     * key1, value1, key2, value2, and the mutableMapOf result keeps that insertion order.
     */
    constructor(parcel: Parcel) : this(
        id = parcel.readString()!!,
        item = Item.CREATOR.createFromParcel(parcel),
        metadata = mutableMapOf<String, String>().also { map ->
            repeat(parcel.readInt()) { _ ->
                map[parcel.readString()!!] = parcel.readString()!!
            }
        },
        payment = if (parcel.readInt() == 0) null else PurchasePayment.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        item.writeToParcel(parcel, flags)
        parcel.writeInt(metadata.size)
        metadata.forEach {
            parcel.writeString(it.key)
            parcel.writeString(it.value)
        }
        // A null payment ends the record with a 0 flag. Otherwise a 1 comes before the payment's
        // own fields.
        if (payment == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        payment.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Purchase> {
        override fun createFromParcel(parcel: Parcel): Purchase {
            return Purchase(parcel)
        }

        override fun newArray(size: Int): Array<Purchase?> {
            return arrayOfNulls(size)
        }
    }
    data class Item(

        val type: ItemType,
        val id: String
    ) : Parcelable {
        /**
         * The item type is a Parcelable read back with its class loader and asserted non-null.
         */
        constructor(parcel: Parcel) : this(
            type = parcel.readParcelable(ItemType::class.java.classLoader)!!,
            id = parcel.readString()!!
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(type, flags)
            parcel.writeString(id)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Item> {
            override fun createFromParcel(parcel: Parcel): Item {
                return Item(parcel)
            }

            override fun newArray(size: Int): Array<Item?> {
                return arrayOfNulls(size)
            }
        }
    }
}

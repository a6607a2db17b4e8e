/*
 * Holds the payment, the item and an optional carrier id as one Parcelable, and every nested type
 * writes itself to a Parcel by hand. Writing walks down the tree: the outer writer emits Payment,
 * then Item (stock, summaries, weight, location down to coordinates), then the carrier id. Each
 * Parcel constructor reads the same fields in the same order. Optional ints and nested objects are
 * preceded by an int flag, 0 for absent and 1 for present, so a reader and its writer must change
 * together, or every later field is read from the wrong offset.
 */
package fr.ixvator.domains.purchase.models

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.core.Price
import kotlinx.parcelize.parcelableCreator

data class OblaRexInfo(

    val payment: Payment,
    val item: Item,
    val carrierId: String?
) : Parcelable {
    /**
     * In Parcel form this is a stock flag and the optional stock, a summary count and that many
     * summaries, a weight flag and the optional weight, then the location.
     */
    data class Item(

        val stock: Stock?,
        val summary: ArrayList<Summary>,
        val estimatedWeight: Int?,
        val location: Location
    ) : Parcelable {

        /**
         * Reads in exactly the order writeToParcel writes, and any non-zero flag counts as
         * present. The summary count drives repeat, so 0 gives an empty list and 3 reads three
         * Summary records back to back.
         */
        constructor(parcel: Parcel) : this(
            stock = if (parcel.readInt() == 0) null else parcelableCreator<Stock>().createFromParcel(parcel),
            summary = ArrayList<Summary>().also { list ->
                repeat(parcel.readInt()) { _ ->
                    list.add(Summary.CREATOR.createFromParcel(parcel))
                }
            },
            estimatedWeight = if (parcel.readInt() == 0) null else parcel.readInt(),
            location = Location.CREATOR.createFromParcel(parcel)
        )

        /**
         * For stock null, two summaries and estimatedWeight 1200, this writes 0, then 2 and both
         * summaries, then 1 and 1200, then the coordinates.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (stock == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                stock.writeToParcel(parcel, flags)
            }
            parcel.writeInt(summary.size)
            for (entry in summary) {
                entry.writeToParcel(parcel, flags)
            }
            if (estimatedWeight == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(estimatedWeight)
            }
            location.writeToParcel(parcel, flags)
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

        data class Location(
            val coordinates: Coordinates
        ) : Parcelable {
            constructor(parcel: Parcel) : this(
                coordinates = Coordinates.CREATOR.createFromParcel(parcel)
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                coordinates.writeToParcel(parcel, flags)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Location> {
                override fun createFromParcel(parcel: Parcel): Location {
                    return Location(parcel)
                }

                override fun newArray(size: Int): Array<Location?> {
                    return arrayOfNulls(size)
                }
            }

            /**
             * Written as two untagged doubles, lat first, so swapping the two writes or the two
             * reads would exchange the values without any error.
             */
            data class Coordinates(
                val lat: Double,
                val lng: Double
            ) : Parcelable {
                constructor(parcel: Parcel) : this(
                    lat = parcel.readDouble(),
                    lng = parcel.readDouble(),
                )

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeDouble(lat)
                    parcel.writeDouble(lng)
                }

                override fun describeContents(): Int {
                    return 0
                }

                companion object CREATOR : Parcelable.Creator<Coordinates> {
                    override fun createFromParcel(parcel: Parcel): Coordinates {
                        return Coordinates(parcel)
                    }

                    override fun newArray(size: Int): Array<Coordinates?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }

        data class Summary(
            val thumbUrl: String?,
            val title: String,
            val price: Price?,
            val quantity: Int?
        ) : Parcelable {
            /**
             * title is asserted non-null with !!, while thumbUrl and price may come back null.
             * price is read with Price's class loader so the class written by writeParcelable can
             * be resolved, and quantity uses the same 0/1 flag as Item.
             */
            constructor(parcel: Parcel) : this(
                thumbUrl = parcel.readString(),
                title = parcel.readString()!!,
                price = parcel.readParcelable(Price::class.java.classLoader),
                quantity = if (parcel.readInt() == 0) null else parcel.readInt()
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(thumbUrl)
                parcel.writeString(title)
                parcel.writeParcelable(price, flags)
                // An absent quantity writes only the 0 flag, so nothing follows it for this
                // summary.
                if (quantity == null) {
                    parcel.writeInt(0)
                    return
                }
                parcel.writeInt(1)
                parcel.writeInt(quantity)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Summary> {
                override fun createFromParcel(parcel: Parcel): Summary {
                    return Summary(parcel)
                }

                override fun newArray(size: Int): Array<Summary?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Payment and Item are read with no presence flag, so both are always expected in the Parcel,
     * while carrierId may be null.
     */
    constructor(parcel: Parcel) : this(
        payment = Payment.CREATOR.createFromParcel(parcel),
        item = Item.CREATOR.createFromParcel(parcel),
        carrierId = parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        payment.writeToParcel(parcel, flags)
        item.writeToParcel(parcel, flags)
        parcel.writeString(carrierId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OblaRexInfo> {
        override fun createFromParcel(parcel: Parcel): OblaRexInfo {
            return OblaRexInfo(parcel)
        }

        override fun newArray(size: Int): Array<OblaRexInfo?> {
            return arrayOfNulls(size)
        }
    }
}

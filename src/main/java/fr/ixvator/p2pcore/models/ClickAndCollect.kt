/*
 * Describes a pickup-point carrier choice with its seller, pickup address and prices, and lets it
 * travel through an Android Parcel. writeToParcel hands off to the nested Seller and PickupAddress
 * writers and to Prices, then writes its own fields. CREATOR.createFromParcel calls the matching
 * nested readers in the same sequence, so the two methods must change together. Optional values
 * are written behind a 0/1 int flag, and the delivery mode is stored by its enum name.
 */
package fr.ixvator.p2pcore.models

import android.os.Parcel
import android.os.Parcelable
import app.checkout.delivery.DeliveryMode
import fr.ixvator.p2pcore.models.PurchaseFormInfoUI.DeliveryModes.Prices

data class ClickAndCollect(
    val seller: Seller,
    val pickupAddress: PickupAddress,
    val openingHours: String?,
    val prices: Prices,
    val carrierLabelId: String,
    val deliveryModeType: DeliveryMode,
    val carrierLogoResourceId: Int?,
    val pricesV5: PricesV5?
) : PurchaseFormCarrier {
    /**
     * Every text field is nullable and written with writeString, which records a null so that
     * readString gives it back as null.
     */
    data class PickupAddress(
        val label: String?,
        val street: String?,
        val complement: String?,
        val zipcode: String?,
        val city: String?,
        val country: String?,
        val coordinates: Coordinates
    ) : Parcelable {
        /**
         * Stores latitude then longitude as raw doubles; changing only the write order or only the
         * read order would silently swap the two values, since both have the same type.
         */
        data class Coordinates(
            val lat: Double,
            val lng: Double
        ) : Parcelable {
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeDouble(lat)
                parcel.writeDouble(lng)
            }

            override fun describeContents(): Int = 0

            companion object CREATOR : android.os.Parcelable.Creator<Coordinates> {
                override fun createFromParcel(parcel: Parcel): Coordinates = Coordinates(
                    lat = parcel.readDouble(),
                    lng = parcel.readDouble()
                )

                override fun newArray(size: Int): Array<Coordinates?> = arrayOfNulls(size)
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(label)
            parcel.writeString(street)
            parcel.writeString(complement)
            parcel.writeString(zipcode)
            parcel.writeString(city)
            parcel.writeString(country)
            // Written inline rather than as a tagged Parcelable, so no class marker is stored and
            // the reader must call Coordinates.createFromParcel at this exact point.
            coordinates.writeToParcel(parcel, flags)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : android.os.Parcelable.Creator<PickupAddress> {
            override fun createFromParcel(parcel: Parcel): PickupAddress = PickupAddress(
                label = parcel.readString(),
                street = parcel.readString(),
                complement = parcel.readString(),
                zipcode = parcel.readString(),
                city = parcel.readString(),
                country = parcel.readString(),
                coordinates = Coordinates.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<PickupAddress?> = arrayOfNulls(size)
        }
    }

    data class Seller(val name: String) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : android.os.Parcelable.Creator<Seller> {
            /**
             * A null string in the parcel makes !! throw NullPointerException, which keeps name
             * non-null.
             */
            override fun createFromParcel(parcel: Parcel): Seller = Seller(
                name = parcel.readString()!!
            )

            override fun newArray(size: Int): Array<Seller?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        seller.writeToParcel(parcel, flags)
        pickupAddress.writeToParcel(parcel, flags)
        parcel.writeString(openingHours)
        prices.writeToParcel(parcel, flags)
        parcel.writeString(carrierLabelId)
        // Stored as the constant's name; the reader's DeliveryMode.valueOf throws
        // IllegalArgumentException if no constant has that name.
        parcel.writeString(deliveryModeType.name)
        // The flag comes first: a null id writes a single int 0, while an id of 42 writes 1 then
        // 42.
        if (carrierLogoResourceId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(carrierLogoResourceId)
        }
        if (pricesV5 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            pricesV5.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : android.os.Parcelable.Creator<ClickAndCollect> {
        /**
         * Reads in writeToParcel's order. A null mode string fails requireNotNull with
         * IllegalArgumentException, and a 0 flag skips the optional value, so the next int read is
         * the following flag.
         */
        override fun createFromParcel(parcel: Parcel): ClickAndCollect = ClickAndCollect(
            seller = Seller.createFromParcel(parcel),
            pickupAddress = PickupAddress.createFromParcel(parcel),
            openingHours = parcel.readString(),
            prices = Prices.CREATOR.createFromParcel(parcel),
            carrierLabelId = parcel.readString()!!,
            deliveryModeType = requireNotNull(parcel.readString()?.let { DeliveryMode.valueOf(it) }),
            carrierLogoResourceId = if (parcel.readInt() == 0) null else parcel.readInt(),
            pricesV5 = if (parcel.readInt() == 0) null else PricesV5.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<ClickAndCollect?> = arrayOfNulls(size)
    }
}

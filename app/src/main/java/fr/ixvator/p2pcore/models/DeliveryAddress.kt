/*
 * Models three kinds of delivery destination as a sealed Parcelable hierarchy so they can travel
 * inside Android Parcels. Each subclass pairs a Parcel-reading secondary constructor with
 * writeToParcel, and the two must handle the same fields in the same order, because a Parcel
 * stores values by position with no field names. The pickup-point variant embeds its Timetable,
 * Coordinates and OpeningDays by calling their own writeToParcel and Parcel readers directly, so
 * no class name is stored for them. The two address variants share one eight-string layout.
 */
package fr.ixvator.p2pcore.models

import android.os.Parcel
import android.os.Parcelable
import app.text3.StringUtils
import fr.ixvator.core.Price

/**
 * Because the class is sealed, a when over a DeliveryAddress can cover RenbeLioPoint,
 * FullDeliveryAddress and CustomDeliveryAddress without an else branch.
 */
sealed class DeliveryAddress : Parcelable {

    data class RenbeLioPoint(
        val id: String,
        val name: String,
        val address: String,
        val city: String,
        val zipCode: String,
        val distance: Long,
        val timetable: Timetable,
        val isLocker: Boolean,
        val isSelected: Boolean,
        val coordinates: Coordinates,
        val searchedAddress: String,
        val price: Price? = null,
        val shippingType: String,
        val openingDays: List<OpeningDays>?,
        val isLastPickupPointChosen: Boolean = false
    ) : DeliveryAddress() {
        /**
         * Computed once at construction and never parceled, so it is rebuilt after unparceling:
         * address "1 rue x", zip "75001" and city "paris" are joined as "1 rue x 75001 paris"
         * before the StringUtils toTitleCase extension runs.
         */
        val fullAddress: String = with(StringUtils) { "$address $zipCode $city".toTitleCase() }

        /**
         * Kotlin evaluates the arguments left to right, which keeps these sequential reads in step
         * with writeToParcel. Each !! throws a NullPointerException if a non-null field was stored
         * as null or the layout drifted. Booleans come back as int != 0.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readLong(),
            Timetable(parcel),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            Coordinates.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            parcel.readParcelable(Price::class.java.classLoader),
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else List(parcel.readInt()) { OpeningDays(parcel) },
            parcel.readInt() != 0
        )

        /**
         * Writing order is the contract with the Parcel constructor above. Adding, removing or
         * reordering a field here without the same change there shifts every later read.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(name)
            parcel.writeString(address)
            parcel.writeString(city)
            parcel.writeString(zipCode)
            parcel.writeLong(distance)
            // Written inline with no class marker, so the reader must call Timetable(parcel) at
            // exactly this position.
            timetable.writeToParcel(parcel, flags)
            // Booleans are stored as ints, 1 for true and 0 for false, and the constructor reads
            // any nonzero value as true.
            parcel.writeInt(isLocker.let { if (it) 1 else 0 })
            parcel.writeInt(isSelected.let { if (it) 1 else 0 })
            coordinates.writeToParcel(parcel, flags)
            parcel.writeString(searchedAddress)
            // writeParcelable stores the class name and copes with a null price, which
            // readParcelable on the reading side turns back into null.
            parcel.writeParcelable(price, flags)
            parcel.writeString(shippingType)
            // A presence flag precedes the list: 0 for null, else 1 followed by the size and the items
            if (openingDays == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // For example, two opening days are written as 1, 2 and then two three-string
                // OpeningDays records.
                parcel.writeInt(openingDays.size)
                for (openingDay in openingDays) {
                    openingDay.writeToParcel(parcel, flags)
                }
            }
            // Written last, so the reader reaches this int only after consuming the whole
            // openingDays block, including the presence flag.
            parcel.writeInt(isLastPickupPointChosen.let { if (it) 1 else 0 })
        }

        override fun describeContents(): Int = 0

        /**
         * Three strings in a fixed order. Only phrasing is read without !!, so a null phrasing
         * survives a round trip, while a null days or hours throws on read.
         */
        data class OpeningDays(
            val days: String,
            val hours: String,
            val phrasing: String?
        ) : Parcelable {
            constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(days)
                parcel.writeString(hours)
                parcel.writeString(phrasing)
            }

            override fun describeContents(): Int = 0

            companion object CREATOR : Parcelable.Creator<OpeningDays> {
                override fun createFromParcel(parcel: Parcel): OpeningDays {
                    return OpeningDays(parcel)
                }

                override fun newArray(size: Int): Array<OpeningDays?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * All seven days are nullable and read without !!, so a day with no entry stays null after
         * unparceling.
         */
        data class Timetable(
            val monday: String?,
            val tuesday: String?,
            val wednesday: String?,
            val thursday: String?,
            val friday: String?,
            val saturday: String?,
            val sunday: String?
        ) : Parcelable {
            /**
             * Always seven entries in Monday-to-Sunday order, index 0 for Monday and 6 for Sunday,
             * with nulls kept in place. It is derived at construction and not parceled.
             */
            val days: List<String?> = listOf(monday, tuesday, wednesday, thursday, friday, saturday, sunday)

            constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(monday)
                parcel.writeString(tuesday)
                parcel.writeString(wednesday)
                parcel.writeString(thursday)
                parcel.writeString(friday)
                parcel.writeString(saturday)
                parcel.writeString(sunday)
            }

            override fun describeContents(): Int = 0

            companion object CREATOR : Parcelable.Creator<Timetable> {
                override fun createFromParcel(parcel: Parcel): Timetable {
                    return Timetable(parcel)
                }

                override fun newArray(size: Int): Array<Timetable?> {
                    return arrayOfNulls(size)
                }
            }

        }

        /**
         * A companion named CREATOR is exposed as the static CREATOR field that Android looks up
         * when readParcelable recreates a RenbeLioPoint.
         */
        companion object CREATOR : Parcelable.Creator<RenbeLioPoint> {
            override fun createFromParcel(parcel: Parcel): RenbeLioPoint {
                return RenbeLioPoint(parcel)
            }

            override fun newArray(size: Int): Array<RenbeLioPoint?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Eight non-null strings parceled in declaration order. A null in any of them makes the Parcel
     * constructor throw.
     */
    data class FullDeliveryAddress(
        val firstName: String,
        val lastName: String,
        val address: String,
        val houseNumber: String,
        val addressComplement: String,
        val zipCode: String,
        val city: String,
        val phoneNumber: String
    ) : DeliveryAddress() {

        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(firstName)
            parcel.writeString(lastName)
            parcel.writeString(address)
            parcel.writeString(houseNumber)
            parcel.writeString(addressComplement)
            parcel.writeString(zipCode)
            parcel.writeString(city)
            parcel.writeString(phoneNumber)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<FullDeliveryAddress> {
            override fun createFromParcel(parcel: Parcel) = FullDeliveryAddress(parcel)

            override fun newArray(size: Int): Array<FullDeliveryAddress?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Same fields and parcel layout as FullDeliveryAddress, but a separate class. Data-class
     * equals returns false between the two, and writeParcelable tells them apart by class name.
     */
    data class CustomDeliveryAddress(
        val firstName: String,
        val lastName: String,
        val address: String,
        val houseNumber: String,
        val addressComplement: String,
        val zipCode: String,
        val city: String,
        val phoneNumber: String
    ) : DeliveryAddress() {

        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(firstName)
            parcel.writeString(lastName)
            parcel.writeString(address)
            parcel.writeString(houseNumber)
            parcel.writeString(addressComplement)
            parcel.writeString(zipCode)
            parcel.writeString(city)
            parcel.writeString(phoneNumber)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<CustomDeliveryAddress> {
            override fun createFromParcel(parcel: Parcel) = CustomDeliveryAddress(parcel)

            override fun newArray(size: Int): Array<CustomDeliveryAddress?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/*
 * Models each shipping option as one case of a sealed hierarchy that can be sent through an
 * Android Parcel. Each case exposes a fixed string id and a price. Most cases also carry a base
 * price, a deal price and a selection flag. Each case writes its fields in a fixed order in
 * writeToParcel, and its CREATOR companion reads them back in that same order. The Parcel has no
 * field names, so the write order and the read order must stay identical for every case.
 */
package fr.ixvator.features.dalbevia.models

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.core.Price

/**
 * Because the class is sealed, a when expression over a DalbeViaShippingType can list all ten
 * cases without an else branch. Each case declares its own Parcel layout, so the layouts can
 * differ between cases.
 */
sealed class DalbeViaShippingType : Parcelable {
    /**
     * Each case hardcodes its id in its class body, so every instance of a case shares one id.
     */
    abstract val id: String
    /**
     * The eight priced cases take this from their constructor. FaceToFace and ClickAndCollect fix
     * it to Price.ZERO.
     */
    abstract val price: Price

    /**
     * The parcel holds three Price values, then one Int flag. All seven price-based cases below
     * repeat this layout exactly.
     */
    data class MondialRelay(
        val basePrice: Price,
        override val price: Price,
        val maxDealPrice: Price,
        val isSelected: Boolean
    ) : DalbeViaShippingType() {
        /**
         * The id is declared in the class body, not the constructor, so the data class leaves it
         * out of equals, hashCode, toString and copy. Two instances with equal constructor values
         * therefore compare equal.
         */
        override val id: String = "mondial_relay"

        /**
         * Zero means the parcel carries no file descriptors.
         */
        override fun describeContents(): Int = 0

        /**
         * The read order in createFromParcel must match these writes. If two Price fields are
         * swapped on only one side, the values still deserialize, but into the wrong properties.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(basePrice, flags)
            dest.writeParcelable(price, flags)
            dest.writeParcelable(maxDealPrice, flags)
            // Parcel has no boolean writer used here, so the flag is written as 1 or 0. The reader
            // treats any nonzero Int as true.
            dest.writeInt(if (isSelected) 1 else 0)
        }

        /**
         * Android locates the creator through a static member named CREATOR, which the companion's
         * name provides.
         */
        companion object CREATOR : Parcelable.Creator<MondialRelay> {
            /**
             * Each Price is read with Price's class loader so that its class can be resolved. The
             * !! throws if the parcel holds null at that position. The matching writer only writes
             * non-null values.
             */
            override fun createFromParcel(parcel: Parcel): MondialRelay = MondialRelay(
                basePrice = parcel.readParcelable<Price>(Price::class.java.classLoader)!!,
                price = parcel.readParcelable<Price>(Price::class.java.classLoader)!!,
                maxDealPrice = parcel.readParcelable<Price>(Price::class.java.classLoader)!!,
                isSelected = parcel.readInt() != 0
            )

            /**
             * The framework calls this when it unparcels arrays. The array starts filled with
             * nulls.
             */
            override fun newArray(size: Int): Array<MondialRelay?> = arrayOfNulls(size)
        }
    }

    /**
     * The parcel layout is the same as MondialRelay's. The id is relais_colis_max.
     */
    data class RelaisColisMax(
        val basePrice: Price,
        override val price: Price,
        val maxDealPrice: Price,
        val isSelected: Boolean
    ) : DalbeViaShippingType() {
        override val id: String = "relais_colis_max"

        override fun describeContents(): Int = 0

        /**
         * The field order matches createFromParcel below.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(basePrice, flags)
            dest.writeParcelable(price, flags)
            dest.writeParcelable(maxDealPrice, flags)
            dest.writeInt(if (isSelected) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<RelaisColisMax> {
            override fun createFromParcel(parcel: Parcel): RelaisColisMax = RelaisColisMax(
                basePrice = parcel.readParcelable<Price>(Price::class.java.classLoader)!!,
                price = parcel.readParcelable<Price>(Price::class.java.classLoader)!!,
                maxDealPrice = parcel.readParcelable<Price>(Price::class.java.classLoader)!!,
                isSelected = parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<RelaisColisMax?> = arrayOfNulls(size)
        }
    }

    /**
     * The parcel layout is the same as MondialRelay's. The id is relais_colis_drive.
     */
    data class RelaisColisDrive(
        val basePrice: Price,
        override val price: Price,
        val maxDealPrice: Price,
        val isSelected: Boolean
    ) : DalbeViaShippingType() {
        override val id: String = "relais_colis_drive"

        override fun describeContents(): Int = 0

        /**
         * The field order matches createFromParcel below.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(basePrice, flags)
            dest.writeParcelable(price, flags)
            dest.writeParcelable(maxDealPrice, flags)
            dest.writeInt(if (isSelected) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<RelaisColisDrive> {
            override fun createFromParcel(parcel: Parcel): RelaisColisDrive = RelaisColisDrive(
                basePrice = parcel.readParcelable<Price>(Price::class.java.classLoader)!!,
                price = parcel.readParcelable<Price>(Price::class.java.classLoader)!!,
                maxDealPrice = parcel.readParcelable<Price>(Price::class.java.classLoader)!!,
                isSelected = parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<RelaisColisDrive?> = arrayOfNulls(size)
        }
    }

    /**
     * The parcel layout is the same as MondialRelay's. The id is relais_colis_dropoff.
     */
    data class RelaisColisDropOff(
        val basePrice: Price,
        override val price: Price,
        val maxDealPrice: Price,
        val isSelected: Boolean
    ) : DalbeViaShippingType() {
        override val id: String = "relais_colis_dropoff"

        override fun describeContents(): Int = 0

        /**
         * The field order matches createFromParcel below.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(basePrice, flags)
            dest.writeParcelable(price, flags)
            dest.writeParcelable(maxDealPrice, flags)
            dest.writeInt(if (isSelected) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<RelaisColisDropOff> {
            override fun createFromParcel(parcel: Parcel): RelaisColisDropOff = RelaisColisDropOff(
                basePrice = parcel.readParcelable<Price>(Price::class.java.classLoader)!!,
                price = parcel.readParcelable<Price>(Price::class.java.classLoader)!!,
                maxDealPrice = parcel.readParcelable<Price>(Price::class.java.classLoader)!!,
                isSelected = parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<RelaisColisDropOff?> = arrayOfNulls(size)
        }
    }

    /**
     * The parcel layout is the same as MondialRelay's. The id is colissimo.
     */
    data class Colissimo(
        val basePrice: Price,
        override val price: Price,
        val maxDealPrice: Price,
        val isSelected: Boolean
    ) : DalbeViaShippingType() {
        override val id: String = "colissimo"

        override fun describeContents(): Int = 0

        /**
         * The field order matches createFromParcel below.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(basePrice, flags)
            dest.writeParcelable(price, flags)
            dest.writeParcelable(maxDealPrice, flags)
            dest.writeInt(if (isSelected) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<Colissimo> {
            override fun createFromParcel(parcel: Parcel): Colissimo = Colissimo(
                basePrice = parcel.readParcelable<Price>(Price::class.java.classLoader)!!,
                price = parcel.readParcelable<Price>(Price::class.java.classLoader)!!,
                maxDealPrice = parcel.readParcelable<Price>(Price::class.java.classLoader)!!,
                isSelected = parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<Colissimo?> = arrayOfNulls(size)
        }
    }

    /**
     * The parcel layout is the same as MondialRelay's. The id is courrier_suivi.
     */
    data class CourrierSuivi(
        val basePrice: Price,
        override val price: Price,
        val maxDealPrice: Price,
        val isSelected: Boolean
    ) : DalbeViaShippingType() {
        override val id: String = "courrier_suivi"

        override fun describeContents(): Int = 0

        /**
         * The field order matches createFromParcel below.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(basePrice, flags)
            dest.writeParcelable(price, flags)
            dest.writeParcelable(maxDealPrice, flags)
            dest.writeInt(if (isSelected) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<CourrierSuivi> {
            override fun createFromParcel(parcel: Parcel): CourrierSuivi = CourrierSuivi(
                basePrice = parcel.readParcelable<Price>(Price::class.java.classLoader)!!,
                price = parcel.readParcelable<Price>(Price::class.java.classLoader)!!,
                maxDealPrice = parcel.readParcelable<Price>(Price::class.java.classLoader)!!,
                isSelected = parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<CourrierSuivi?> = arrayOfNulls(size)
        }
    }

    /**
     * The parcel layout is the same as MondialRelay's, but the id is custom_shipping and not a
     * name derived from the class.
     */
    data class CustomDelivery(
        val basePrice: Price,
        override val price: Price,
        val maxDealPrice: Price,
        val isSelected: Boolean
    ) : DalbeViaShippingType() {
        override val id: String = "custom_shipping"

        override fun describeContents(): Int = 0

        /**
         * The field order matches createFromParcel below.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(basePrice, flags)
            dest.writeParcelable(price, flags)
            dest.writeParcelable(maxDealPrice, flags)
            dest.writeInt(if (isSelected) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<CustomDelivery> {
            override fun createFromParcel(parcel: Parcel): CustomDelivery = CustomDelivery(
                basePrice = parcel.readParcelable<Price>(Price::class.java.classLoader)!!,
                price = parcel.readParcelable<Price>(Price::class.java.classLoader)!!,
                maxDealPrice = parcel.readParcelable<Price>(Price::class.java.classLoader)!!,
                isSelected = parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<CustomDelivery?> = arrayOfNulls(size)
        }
    }

    /**
     * The parcel layout is the same as MondialRelay's. The id is shop2shop.
     */
    data class Shop2Shop(
        val basePrice: Price,
        override val price: Price,
        val maxDealPrice: Price,
        val isSelected: Boolean
    ) : DalbeViaShippingType() {
        override val id: String = "shop2shop"

        override fun describeContents(): Int = 0

        /**
         * The field order matches createFromParcel below.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(basePrice, flags)
            dest.writeParcelable(price, flags)
            dest.writeParcelable(maxDealPrice, flags)
            dest.writeInt(if (isSelected) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<Shop2Shop> {
            override fun createFromParcel(parcel: Parcel): Shop2Shop = Shop2Shop(
                basePrice = parcel.readParcelable<Price>(Price::class.java.classLoader)!!,
                price = parcel.readParcelable<Price>(Price::class.java.classLoader)!!,
                maxDealPrice = parcel.readParcelable<Price>(Price::class.java.classLoader)!!,
                isSelected = parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<Shop2Shop?> = arrayOfNulls(size)
        }
    }

    /**
     * This case carries an optional city and zipcode instead of prices. Its parcel holds two
     * nullable Strings, then the flag.
     */
    data class FaceToFace(
        val city: String?,
        val zipcode: String?,
        val isSelected: Boolean
    ) : DalbeViaShippingType() {
        override val id: String = "face_to_face"

        /**
         * The price lives in the class body, so it is never written to the parcel and never counts
         * in equality. Every instance reports Price.ZERO.
         */
        override val price = Price.ZERO

        override fun describeContents(): Int = 0

        /**
         * writeString accepts null, and readString returns null at the same position. A missing
         * city or zipcode therefore survives the round trip as null.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(city)
            dest.writeString(zipcode)
            dest.writeInt(if (isSelected) 1 else 0)
        }

        /**
         * The reads follow the write order city, zipcode, flag. No !! is used because both Strings
         * are nullable.
         */
        companion object CREATOR : Parcelable.Creator<FaceToFace> {
            override fun createFromParcel(parcel: Parcel): FaceToFace = FaceToFace(
                city = parcel.readString(),
                zipcode = parcel.readString(),
                isSelected = parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<FaceToFace?> = arrayOfNulls(size)
        }
    }

    /**
     * This case carries a location, a seller name, optional opening hours and the flag. Its price
     * is fixed at zero, as in FaceToFace.
     */
    data class ClickAndCollect(
        val location: DalbeViaLocation,
        val sellerName: String,
        val openingHours: String?,
        val isSelected: Boolean
    ) : DalbeViaShippingType() {
        override val id: String = "click_and_collect"

        /**
         * The price is fixed here and kept out of the parcel, so a restored instance still reports
         * Price.ZERO.
         */
        override val price = Price.ZERO

        override fun describeContents(): Int = 0

        /**
         * The location is written inline without any class name, unlike writeParcelable. The
         * reader has to call DalbeViaLocation.CREATOR directly at the same position, and
         * the two must change together.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The location must be written first, because createFromParcel reads it first. The
            // String fields that follow start only where the location's own bytes end.
            location.writeToParcel(dest, flags)
            // The seller name is non-null here. The reader applies !! to it, so writing null at
            // this position would make unparceling throw.
            dest.writeString(sellerName)
            dest.writeString(openingHours)
            dest.writeInt(if (isSelected) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<ClickAndCollect> {
            /**
             * The location is rebuilt by calling DalbeViaLocation.CREATOR directly, which matches
             * the inline write. The nullable openingHours is read without !!, so a null value
             * comes back as null.
             */
            override fun createFromParcel(parcel: Parcel): ClickAndCollect = ClickAndCollect(
                location = DalbeViaLocation.CREATOR.createFromParcel(parcel),
                sellerName = parcel.readString()!!,
                openingHours = parcel.readString(),
                isSelected = parcel.readInt() != 0
            )

            /**
             * The framework calls this when it unparcels arrays. The array starts filled with
             * nulls.
             */
            override fun newArray(size: Int): Array<ClickAndCollect?> = arrayOfNulls(size)
        }
    }
}

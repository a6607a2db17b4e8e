/*
 * Defines the parcelable data shown on a purchase form: an item with its prices, bundle items and
 * attributes, the seller, the buyer with an optional billing address, the delivery modes, an offer
 * flag, a brand country code, a list of PricesV6 and the available warranties. Each type writes
 * its fields into a Parcel by hand in writeToParcel, and its companion CREATOR reads them back in
 * the same order, because a Parcel holds values only by position. The top-level writer calls each
 * nested writer in turn, and the top-level creator calls the matching creators in the same
 * sequence. Nullable values that have no null form, such as Int or nested records, are preceded by
 * an int flag (0 absent, 1 present), and lists are written as a size followed by each element.
 */
package fr.ixvator.p2pcore.models

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.core.Price

/**
 * All nested records share one flat parcel stream with no separators, so if one nested writer
 * adds, drops or reorders a value, every value read after it shifts.
 */
data class PurchaseFormInfoUI(
    val id: String,
    val item: Item,
    val seller: Seller,
    val buyer: Buyer,
    val deliveryModes: DeliveryModes,
    val isPurchaseFromOffer: Boolean,
    val brandCountryCode: String,
    val pricesV6: List<PricesV6>,
    val availableWarranties: List<Warranty>,
) : Parcelable {

    /**
     * The item is written in the order id, type, title, thumbUrl, prices, bundle items,
     * attributes, estimatedWeight, categoryId, sellerId and categoryLabel, and its creator reads
     * in that same order.
     */
    data class Item(
        val id: String,
        val type: ItemType,
        val title: String,
        val thumbUrl: String?,
        val prices: Prices,
        val bundleItems: List<BundleItemUI>,
        val attributes: ArrayList<Attribute>,
        val estimatedWeight: Int?,
        val categoryId: String?,
        val sellerId: String?,
        val categoryLabel: String?,
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            // type is written by its own writer with no presence flag, so ItemType.CREATOR must
            // consume exactly what this call writes.
            type.writeToParcel(parcel, flags)
            parcel.writeString(title)
            // writeString accepts null, so nullable strings such as thumbUrl need no flag, and
            // readString returns null for them.
            parcel.writeString(thumbUrl)
            prices.writeToParcel(parcel, flags)

            // The size comes first so the creator knows how many BundleItemUI records follow. An
            // empty list writes only 0.
            parcel.writeInt(bundleItems.size)
            bundleItems.forEach { item ->
                item.writeToParcel(parcel, flags)
            }
            parcel.writeInt(attributes.size)
            attributes.forEach { attribute ->
                attribute.writeToParcel(parcel, flags)
            }
            // An Int has no null form in a Parcel, so a flag comes before it: 250 writes 1 and
            // then 250, while null writes only 0. The creator reads the flag and reads the value
            // only when the flag is not 0.
            if (estimatedWeight == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(estimatedWeight)
            }
            parcel.writeString(categoryId)
            parcel.writeString(sellerId)
            parcel.writeString(categoryLabel)
        }

        /**
         * No file descriptors are written, so no content flags are reported.
         */
        override fun describeContents(): Int = 0

        /**
         * Provided prices for the item.
         *
         * @property initial Item's previous price before applying the potential discount.
         * @property final Item's final price.
         * @property veldeDex Fees that are paid by the buyer.
         * @property discountRate Percentage discount applied to [initial] to obtain [final].
         */
        data class Prices(
            val initial: Price?,
            val final: Price,
            val veldeDex: Price,
            val discountRate: Int?,
            val veldeDexToken: String
        ) : Parcelable {
            /**
             * writeParcelable stores the class name with each value and accepts null, which is why
             * initial can be nullable here. final and veldeDex are read back with !!, so a null
             * written there fails on read.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeParcelable(initial, flags)
                dest.writeParcelable(final, flags)
                dest.writeParcelable(veldeDex, flags)
                // This uses the same flag scheme as estimatedWeight, so a discountRate of 20
                // writes 1 and then 20.
                if (discountRate == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeInt(discountRate)
                }
                dest.writeString(veldeDexToken)
            }

            override fun describeContents(): Int = 0

            /**
             * A companion named CREATOR is exposed on the JVM as a static field of that name,
             * which is where the Android framework looks for a creator. Item's creator also calls
             * it directly.
             */
            companion object CREATOR : Parcelable.Creator<Prices> {
                /**
                 * Reads in write order. A missing veldeDexToken string throws on read instead of
                 * producing null.
                 */
                override fun createFromParcel(parcel: Parcel) = Prices(
                    parcel.readParcelable<Price>(Price::class.java.classLoader),
                    parcel.readParcelable<Price>(Price::class.java.classLoader)!!,
                    parcel.readParcelable<Price>(Price::class.java.classLoader)!!,
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString()!!
                )

                override fun newArray(size: Int): Array<Prices?> = arrayOfNulls(size)
            }
        }

        /**
         * Each BundleItemUI record carries no length marker. Item's read loop works only if this
         * creator consumes exactly one record per call.
         */
        data class BundleItemUI(
            val id: String,
            val type: ItemType,
            val title: String,
            val thumbUrl: String?,
            val price: Price?,
            val quantity: Int?
        ) : Parcelable {
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(id)
                type.writeToParcel(parcel, flags)
                parcel.writeString(title)
                parcel.writeString(thumbUrl)
                // price may be absent here, and the creator reads it without !!, unlike the final
                // price in Item.Prices.
                parcel.writeParcelable(price, flags)
                // quantity is flagged like other nullable Ints: 3 writes 1 and then 3, while null
                // writes 0.
                if (quantity == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(quantity)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<BundleItemUI> {
                /**
                 * id and title are read with !!, so a null in those positions fails at read time.
                 * thumbUrl and price may come back null.
                 */
                override fun createFromParcel(parcel: Parcel) = BundleItemUI(
                    parcel.readString()!!,
                    ItemType.CREATOR.createFromParcel(parcel),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readParcelable<Price>(Price::class.java.classLoader),
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )

                override fun newArray(size: Int): Array<BundleItemUI?> = arrayOfNulls(size)
            }
        }

        companion object CREATOR : Parcelable.Creator<Item> {
            /**
             * Kotlin evaluates arguments left to right, so the reads below happen in parameter
             * order, which is the order writeToParcel uses.
             */
            override fun createFromParcel(parcel: Parcel) = Item(
                parcel.readString()!!,
                ItemType.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString(),
                Prices.createFromParcel(parcel),
                mutableListOf<BundleItemUI>().apply {
                    // The count read here is the size written first, and repeat runs zero times
                    // for an empty list. For two bundle items the stream holds 2, followed by both
                    // records.
                    parcel.readInt().also {
                        repeat(it) { _ ->
                            add(BundleItemUI.createFromParcel(parcel))
                        }
                    }
                },
                ArrayList<Attribute>().apply {
                    // An ArrayList is built because the attributes property is declared as
                    // ArrayList rather than List.
                    parcel.readInt().also {
                        repeat(it) { _ ->
                            add(Attribute.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )

            override fun newArray(size: Int): Array<Item?> = arrayOfNulls(size)
        }
    }

    /**
     * The record is label followed by durationInMonths. A label read back as null becomes an empty
     * string instead of failing.
     */
    data class Warranty(
        val label: String,
        val durationInMonths: Int
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(label)
            parcel.writeInt(durationInMonths)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<Warranty> {
            override fun createFromParcel(parcel: Parcel) = Warranty(
                parcel.readString() ?: "",
                parcel.readInt()
            )

            override fun newArray(size: Int): Array<Warranty?> = arrayOfNulls(size)
        }
    }

    /**
     * Provided details about delivery modes and their prices for this purchase form.
     *
     * @property display Provides values for how to display the [DeliveryModes] to the user.
     * @property mondialRelay If non-null, provides information about this delivery option.
     * @property relaisColisDropOff If non-null, provides information about this delivery option.
     * @property relaisColisDrive If non-null, provides information about this delivery option.
     * @property relaisColisMax If non-null, provides information about this delivery option.
     * @property faceToFace If non-null, provides information about this delivery option.
     * @property colissimo If non-null, provides information about this delivery option.
     * @property courrierSuivi If non-null, provides information about this delivery option.
     * @property customShipping If non-null, provides information about this delivery option.
     */
    data class DeliveryModes(
        val display: Display,
        val mondialRelay: MondialRelay?,
        val relaisColisDropOff: RelaisColisDropOff?,
        val relaisColisDrive: RelaisColisDrive?,
        val relaisColisMax: RelaisColisMax?,
        val faceToFace: FaceToFace?,
        val colissimo: Colissimo?,
        val courrierSuivi: CourrierSuivi?,
        val customShipping: CustomShipping?,
        val clickAndCollect: ClickAndCollect?,
        val shop2shop: Shop2Shop?,
    ) : Parcelable {

        init {
            // Pickup-point carriers among the delivery modes; the list is not kept.
            listOf<PurchaseFormPudoCarrier?>(mondialRelay, relaisColisDropOff, shop2shop)
        }

        /**
         * Writes display, then each optional mode in constructor order as a 0 flag alone or a 1
         * flag followed by that mode's own record. The creator mirrors this sequence.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            display.writeToParcel(parcel, flags)

            // Example: if only faceToFace is present, the modes write 0, 0, 0, 0, then 1 and the
            // faceToFace record, then 0 for each of the five remaining modes.
            if (mondialRelay == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                mondialRelay.writeToParcel(parcel, flags)
            }
            if (relaisColisDropOff == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                relaisColisDropOff.writeToParcel(parcel, flags)
            }
            if (relaisColisDrive == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                relaisColisDrive.writeToParcel(parcel, flags)
            }
            if (relaisColisMax == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                relaisColisMax.writeToParcel(parcel, flags)
            }
            if (faceToFace == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                faceToFace.writeToParcel(parcel, flags)
            }
            if (colissimo == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                colissimo.writeToParcel(parcel, flags)
            }
            if (courrierSuivi == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                courrierSuivi.writeToParcel(parcel, flags)
            }
            if (customShipping == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                customShipping.writeToParcel(parcel, flags)
            }
            if (clickAndCollect == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                clickAndCollect.writeToParcel(parcel, flags)
            }
            // The early return ends the method after writing the absent flag, which gives the same
            // result as the if/else used for the other modes.
            if (shop2shop == null) {
                parcel.writeInt(0)
                return
            }
            parcel.writeInt(1)
            shop2shop.writeToParcel(parcel, flags)
        }

        override fun describeContents(): Int = 0

        /**
         * Reading turns a null list into an empty list and a null selected value into an empty
         * string, rather than throwing.
         */
        data class Display(
            val ordering: List<String>,
            val selected: String
        ) : Parcelable {
            override fun describeContents() = 0
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // writeStringList records the list length and then each string, and
                // createStringArrayList reads that back as an ArrayList.
                parcel.writeStringList(ordering)
                parcel.writeString(selected)
            }

            companion object CREATOR : Parcelable.Creator<Display> {
                override fun createFromParcel(parcel: Parcel) = Display(
                    parcel.createStringArrayList() ?: emptyList(),
                    parcel.readString() ?: ""
                )

                override fun newArray(size: Int): Array<Display?> = arrayOfNulls(size)
            }
        }

        /**
         * In the parcel the fields are ordered final, initial, shippingCostToken, which differs
         * from the constructor order.
         */
        data class Prices(
            val shippingCostToken: String?,
            val final: Price,
            val initial: Price?
        ) : Parcelable {
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeParcelable(final, flags)
                parcel.writeParcelable(initial, flags)
                parcel.writeString(shippingCostToken)
            }

            // Hashed and printed in the order final, initial, shippingCostToken.
            override fun hashCode(): Int {
                // With initial and shippingCostToken both null, the result is 31 * (31 * h + 0) +
                // 0, which is 961 times h, the hash of final. The generated equals compares the
                // same three properties, so equal instances hash equally.
                var result = final.hashCode()
                result = 31 * result + (initial?.hashCode() ?: 0)
                result = 31 * result + (shippingCostToken?.hashCode() ?: 0)
                return result
            }

            override fun toString(): String =
                "Prices(final=$final, initial=$initial, shippingCostToken=$shippingCostToken)"

            override fun describeContents(): Int = 0

            companion object CREATOR : Parcelable.Creator<Prices> {
                /**
                 * DEFAULT is built from positional arguments, so it has no shippingCostToken, uses
                 * Price.DEFAULT as final and has no initial price.
                 */
                val DEFAULT = Prices(null, Price.DEFAULT, null)
                /**
                 * Named arguments are evaluated in the order they are written, so final is read
                 * first, matching the writer, even though it is the second constructor parameter.
                 */
                override fun createFromParcel(parcel: Parcel) = Prices(
                    final = parcel.readParcelable<Price>(Price::class.java.classLoader)!!,
                    initial = parcel.readParcelable<Price>(Price::class.java.classLoader),
                    shippingCostToken = parcel.readString()
                )

                override fun newArray(size: Int): Array<Prices?> = arrayOfNulls(size)
            }
        }

        companion object CREATOR : Parcelable.Creator<DeliveryModes> {
            /**
             * Each if reads a flag and calls that mode's creator only when the flag is not 0. This
             * sequence must match writeToParcel mode for mode, or every later read shifts.
             */
            override fun createFromParcel(parcel: Parcel) = DeliveryModes(
                Display.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else MondialRelay.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else RelaisColisDropOff.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else RelaisColisDrive.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else RelaisColisMax.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else FaceToFace.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Colissimo.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else CourrierSuivi.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else CustomShipping.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ClickAndCollect.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Shop2Shop.CREATOR.createFromParcel(parcel),
            )

            override fun newArray(size: Int): Array<DeliveryModes?> = arrayOfNulls(size)
        }
    }

    data class Seller(
        val name: String,
        val isPro: Boolean,
        val id: String
    ) : Parcelable {
        override fun describeContents(): Int = 0

        /**
         * Written as name, then isPro as 1 or 0, then id.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            parcel.writeInt(if (isPro) 1 else 0)
            parcel.writeString(id)
        }

        companion object CREATOR : Parcelable.Creator<Seller> {
            /**
             * name and id are read with !!, so neither may be null in the stream. Only the int 1
             * becomes true for isPro.
             */
            override fun createFromParcel(parcel: Parcel) = Seller(
                parcel.readString()!!,
                parcel.readInt() == 1,
                parcel.readString()!!
            )

            override fun newArray(size: Int): Array<Seller?> = arrayOfNulls(size)
        }
    }

    /**
     * The buyer record is firstName, lastName, phoneNumber, a flagged billing address, then the
     * street, zip code, city and country strings.
     */
    data class Buyer(
        val firstName: String,
        val lastName: String,
        val phoneNumber: String?,
        val billingAddress: BillingAddress?,
        val streetName: String,
        val streetNumber: String?,
        val complement: String?,
        val zipCode: String,
        val city: String,
        val country: String,
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(firstName)
            parcel.writeString(lastName)
            parcel.writeString(phoneNumber)
            // The flag precedes the nested record, so a missing billing address costs one int and
            // a present one costs the flag plus nine strings.
            if (billingAddress == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                billingAddress.writeToParcel(parcel, flags)
            }
            parcel.writeString(streetName)
            parcel.writeString(streetNumber)
            parcel.writeString(complement)
            parcel.writeString(zipCode)
            parcel.writeString(city)
            parcel.writeString(country)
        }

        override fun describeContents(): Int = 0

        /**
         * Nine strings are written in declaration order. complement and streetNumber are the only
         * ones read without !!.
         */
        data class BillingAddress(
            val fullName: String,
            val street: String,
            val complement: String?,
            val zipcode: String,
            val countryCode: String,
            val city: String,
            val country: String,
            val streetName: String,
            val streetNumber: String?,
        ) : Parcelable {
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(fullName)
                parcel.writeString(street)
                parcel.writeString(complement)
                parcel.writeString(zipcode)
                parcel.writeString(countryCode)
                parcel.writeString(city)
                parcel.writeString(country)
                parcel.writeString(streetName)
                parcel.writeString(streetNumber)
            }

            override fun describeContents(): Int = 0

            companion object CREATOR : Parcelable.Creator<BillingAddress> {
                override fun createFromParcel(parcel: Parcel) = BillingAddress(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                )

                override fun newArray(size: Int): Array<BillingAddress?> = arrayOfNulls(size)
            }
        }

        companion object CREATOR : Parcelable.Creator<Buyer> {
            /**
             * The read order follows the writer exactly. Optional strings are read without !!, and
             * the billing address is read only when its flag is not 0.
             */
            override fun createFromParcel(parcel: Parcel) = Buyer(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else BillingAddress.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )

            override fun newArray(size: Int): Array<Buyer?> = arrayOfNulls(size)
        }
    }

    /**
     * Each nested writer appends its record directly to the same parcel with no length or type
     * marker between records, so the creator must call the nested creators in this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        item.writeToParcel(parcel, flags)
        seller.writeToParcel(parcel, flags)
        buyer.writeToParcel(parcel, flags)
        deliveryModes.writeToParcel(parcel, flags)
        // A Boolean goes through writeInt, and the creator treats only 1 as true.
        parcel.writeInt(if (isPurchaseFromOffer) 1 else 0)
        parcel.writeString(brandCountryCode)
        // The size prefix lets the creator know how many PricesV6 records to read. Three entries
        // write 3 and then three records.
        parcel.writeInt(pricesV6.size)
        pricesV6.forEach { prices ->
            prices.writeToParcel(parcel, flags)
        }
        // Two warranties write 2, then a label and a month count for each one.
        parcel.writeInt(availableWarranties.size)
        availableWarranties.forEach { warranty ->
            warranty.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PurchaseFormInfoUI> {
        /**
         * id and brandCountryCode fall back to an empty string when read as null, while the nested
         * creators for Item, Seller and Buyer enforce their required strings with !!.
         */
        override fun createFromParcel(parcel: Parcel) = PurchaseFormInfoUI(
            parcel.readString() ?: "",
            Item.createFromParcel(parcel),
            Seller.createFromParcel(parcel),
            Buyer.createFromParcel(parcel),
            DeliveryModes.createFromParcel(parcel),
            parcel.readInt() == 1,
            parcel.readString() ?: "",
            mutableListOf<PricesV6>().apply {
                // Each PricesV6.CREATOR call must consume exactly what PricesV6.writeToParcel
                // produced, or the warranty count read next comes from the wrong position.
                parcel.readInt().also {
                    repeat(it) { _ ->
                        add(PricesV6.CREATOR.createFromParcel(parcel))
                    }
                }
            },
            mutableListOf<Warranty>().apply {
                parcel.readInt().also {
                    repeat(it) { _ ->
                        add(Warranty.createFromParcel(parcel))
                    }
                }
            },
        )

        override fun newArray(size: Int): Array<PurchaseFormInfoUI?> = arrayOfNulls(size)
    }
}

/*
 * Immutable data classes that hold what a purchase form needs: one item, the seller, the buyer and
 * the delivery modes on offer. The types hold no logic and only nest inside one another, with each
 * delivery mode as an optional field of DeliveryModes. There are two separate Prices classes: one
 * for the item and one shared by the priced delivery modes. As data classes they get value
 * equality, copy and toString from Kotlin.
 */
package fr.ixvator.usecases.lanmetra.model

import fr.ixvator.core.Price
import fr.ixvator.p2pcore.models.ItemType

data class PurchaseFormInfo(
    val id: String,
    val item: Item,
    val deliveryModes: DeliveryModes,
    val seller: Seller,
    val buyer: Buyer
) {

    data class Buyer(
        val firstName: String,
        val lastName: String,
        val phoneNumber: String?,
        val billingAddress: BillingAddress?
    ) {

        /**
         * Because complement has a default but zipcode and countryCode after it do not, any call
         * that leaves complement out must pass zipcode and countryCode by name.
         */
        data class BillingAddress(
            val fullName: String,
            val street: String,
            val city: String,
            val complement: String? = null,
            val zipcode: String,
            val countryCode: String
        )
    }

    /**
     * Every mode field is nullable, and nothing here ties Display's strings to which of those
     * fields are non-null.
     */
    data class DeliveryModes(
        val display: Display,
        val mondialRelay: MondialRelay?,
        val faceToFace: FaceToFace?,
        val colissimo: Colissimo?,
        val courrierSuivi: CourrierSuivi?,
        val customShipping: CustomShipping?,
        val clickAndCollect: ClickAndCollect?,
        val shop2shop: Shop2Shop?,
        val dhl: Dhl?
    ) {

        data class Dhl(val prices: Prices)

        /**
         * Both are plain strings, and no check ensures that selected appears in ordering.
         */
        data class Display(
            val ordering: List<String>,
            val selected: String
        )

        /**
         * The field order is final then initial, the reverse of Item.Prices, so positional
         * construction differs between the two types.
         */
        data class Prices(
            val final: Price,
            val initial: Price?
        )

        data class MondialRelay(
            val prices: Prices,
            val lastSearchedAddress: String?,
            val lastUsedPickupPointRefId: String?
        )

        data class Shop2Shop(
            val prices: Prices,
            val lastSearchedAddress: String?,
            val lastUsedPickupPointRefId: String?
        )

        data class FaceToFace(
            val city: String,
            val zipcode: String
        )

        data class Colissimo(val prices: Prices)

        data class CourrierSuivi(val prices: Prices)

        data class CustomShipping(val prices: Prices)

        /**
         * The nested Seller here is a separate type from PurchaseFormInfo.Seller and holds only a
         * name.
         */
        data class ClickAndCollect(
            val seller: Seller,
            val pickupAddress: PickupAddress,
            val openingHours: String?
        ) {

            data class Seller(val name: String)

            /**
             * Every address field may be null, yet coordinates are always required.
             */
            data class PickupAddress(
                val label: String?,
                val street: String?,
                val complement: String?,
                val zipcode: String?,
                val city: String?,
                val country: String?,
                val coordinates: Coordinates
            ) {

                data class Coordinates(
                    val lat: Double,
                    val lng: Double
                )
            }
        }
    }

    /**
     * The attributes field defaults to an empty list, but estimatedWeight after it has no default,
     * so leaving attributes out means passing estimatedWeight by name. The bundleItems field may
     * be null, which is distinct from an empty list.
     */
    data class Item(
        val id: String,
        val type: ItemType,
        val title: String,
        val thumbUrl: String?,
        val prices: Prices,
        val bundleItems: List<BundleItem>?,
        val attributes: List<Attribute> = emptyList(),
        val estimatedWeight: Int?
    ) {

        /**
         * Only final and veldeDex are required, while initial and discountRate may be null.
         */
        data class Prices(
            val initial: Price?,
            val final: Price,
            val veldeDex: Price,
            val discountRate: Int?
        )

        data class BundleItem(
            val id: String,
            val type: ItemType,
            val title: String,
            val thumbUrl: String?
        )

        data class Attribute(
            val value: String
        )
    }

    data class Seller(
        val isPro: Boolean,
        val name: String
    )
}

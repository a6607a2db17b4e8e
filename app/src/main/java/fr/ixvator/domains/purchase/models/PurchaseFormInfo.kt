/*
 * Holds, as immutable data classes, everything the purchase form screen needs: the item and its
 * prices, the seller, the buyer with an optional separate billing address, and the delivery
 * options. Delivery options come in two shapes. DeliveryModes has one nullable field per mode,
 * plus a Display that names the ordering and the selection by string. availableDeliveryModes is a
 * flat list of DeliveryMode entries told apart by their type string. That list and
 * brandCountryCode default to empty, so callers can leave them out, and every type here compares
 * by value and can be altered through copy.
 */
package fr.ixvator.domains.purchase.models

import fr.ixvator.core.Price
import fr.ixvator.p2pcore.models.ItemType

/**
 * A data model representing all purchase information necessary for displaying purchase form screen.
 */
data class PurchaseFormInfo(
    val id: String,
    val item: Item,
    val deliveryModes: DeliveryModes,
    val seller: Seller,
    val buyer: Buyer,
    val availableDeliveryModes: List<DeliveryMode> = emptyList(),
    val brandCountryCode: String = ""
) {

    /**
     * bundleItems is nullable, so a missing bundle can differ from an empty one, while attributes
     * defaults to an empty list and location to null when the caller gives neither.
     */
    data class Item(
        val id: String,
        val type: ItemType,
        val title: String,
        val thumbUrl: String?,
        val prices: Prices,
        val bundleItems: List<BundleItem>?,
        val attributes: List<Attribute> = emptyList(),
        val estimatedWeight: Int?,
        val location: Location? = null
    ) {

        /**
         * Prices for the item alone, kept apart from delivery cost; initial is null when there is
         * no earlier price to show struck through, and veldeDexToken defaults to an empty string
         * when none is supplied.
         */
        data class Prices(
            val initial: Price?,
            val final: Price,
            val veldeDex: Price,
            val discountRate: Int?,
            val veldeDexToken: String = ""
        )

        data class Attribute(
            val value: String
        )

        data class BundleItem(
            val id: String,
            val type: ItemType,
            val title: String,
            val thumbUrl: String?
        )

        /**
         * Every part is optional, so a location can carry a city without coordinates or
         * coordinates without a city.
         */
        data class Location(
            val city: String? = null,
            val zipcode: String? = null,
            val coordinates: Coordinates? = null
        ) {
            data class Coordinates(
                val lat: Double,
                val lng: Double
            )
        }
    }

    data class Seller(
        val isPro: Boolean,
        val name: String
    )

    /**
     * The buyer's own address is kept as flat fields, and billingAddress is null when no separate
     * billing address is given.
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
        val country: String
    ) {

        /**
         * Holds both a single street line and split streetName and streetNumber fields; the split
         * fields, complement and country have defaults, so only fullName, street, city, zipcode
         * and countryCode must be supplied.
         */
        data class BillingAddress(
            val fullName: String,
            val street: String,
            val streetName: String = "",
            val streetNumber: String? = null,
            val city: String,
            val complement: String? = null,
            val zipcode: String,
            val country: String = "",
            val countryCode: String
        )
    }

    /**
     * Each mode field is null when that mode is not offered; Display refers to modes by string,
     * not by these fields, so the two are not linked by type.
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
        val dhl: Dhl?,
        val hermes: Hermes?
    ) {

        data class Display(
            val ordering: List<String>,
            val selected: String
        )

        /**
         * Delivery cost for one mode; initial is null when there is no earlier price.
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

        data class FaceToFace(
            val city: String,
            val zipcode: String
        )

        data class Colissimo(
            val prices: Prices
        )

        data class CourrierSuivi(
            val prices: Prices
        )

        data class CustomShipping(
            val prices: Prices
        )

        /**
         * Unlike the priced modes, this one carries no Prices, only who the seller is and where to
         * collect; pickup coordinates are required even though every address line may be null.
         */
        data class ClickAndCollect(
            val seller: Seller,
            val pickupAddress: PickupAddress,
            val openingHours: String?
        ) {

            data class Seller(
                val name: String
            )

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

        data class Shop2Shop(
            val prices: Prices,
            val lastSearchedAddress: String?,
            val lastUsedPickupPointRefId: String?
        )

        data class Dhl(
            val prices: Prices
        )

        data class Hermes(
            val prices: Prices
        )
    }

    /**
     * One entry of the flat delivery list; metadata and prices default to null, whereas veldeDex
     * has no default and must always be given.
     */
    data class DeliveryMode(
        val label: String,
        val type: String,
        val selected: Boolean,
        val metadata: Metadata? = null,
        val prices: Prices? = null,
        val veldeDex: VeldeDex
    ) {
        /**
         * beforeDiscount and shippingCostToken stay null unless the caller supplies them.
         */
        data class Prices(
            val final: Price,
            val beforeDiscount: Price? = null,
            val shippingCostToken: String? = null
        )

        /**
         * Optional extras for the entry; every field defaults to null, so an entry may omit them
         * all.
         */
        data class Metadata(
            val lastPickupPointId: String? = null,
            val lastSearchAddress: String? = null,
            val openingHours: String? = null
        )

        data class VeldeDex(
            val amount: Price,
            val token: String
        )
    }
}

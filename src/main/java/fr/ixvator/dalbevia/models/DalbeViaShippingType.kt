package fr.ixvator.dalbevia.models

import android.os.Parcelable
import fr.ixvator.core.Price
import kotlinx.parcelize.Parcelize

/**
 * Abstraction of a shipping type.
 */
sealed class DalbeViaShippingType : Parcelable {

    /**
     * Each subtype fixes this to one constant string in its body. The value identifies the option
     * type, not the instance, so lookups by id can rely on each subtype having a single id.
     */
    abstract val id: String
    /**
     * Every subtype takes this from its constructor, so it is parcelled and takes part in equality
     * for all options, including the ones with no delivery price.
     */
    abstract val veldeDex: Price
    /**
     * The carrier options take this from the constructor, so it is parcelled and compared.
     * ClickAndCollect and FaceToFace pin it to zero in the body instead.
     */
    abstract val price: Price

    /**
     * The local pickup option.
     *
     * @param openingHours the opening hours.
     * @param sellerName the seller's name.
     * @param isSelected if the option has been selected.
     * @param veldeDex fees for buyer
     * @param location the location.
     * @property id The delivery Id.
     * @property price Delivery price for buyer.
     */
    @Parcelize
    data class ClickAndCollect(
        val location: DalbeViaLocation,
        val sellerName: String,
        val openingHours: String?,
        val isSelected: Boolean,
        override val veldeDex: Price
    ) : DalbeViaShippingType() {
        /**
         * This id is declared in the body, not the constructor, so Parcelize does not write it and
         * equals, hashCode, copy and toString ignore it. It is fixed for every ClickAndCollect
         * instance, and two instances that differ only in this field cannot exist.
         */
        override val id: String = "click_and_collect"
        /**
         * The buyer pays no delivery price for pickup, so this is always Price.ZERO. Only
         * veldeDex can vary here. Being a body property, it is not parcelled and is rebuilt as
         * zero after unparcelling.
         */
        override val price: Price = Price.ZERO
    }

    /**
     * The Colissimo shipping option.
     *
     * @param maxDealPrice maximum price
     * @param isSelected if the option has been selected.
     * @param veldeDex fees for buyer
     * @property id The delivery Id.
     * @param basePrice Base delivery price.
     * @param price Delivery price for buyer.
     */
    @Parcelize
    data class Colissimo(
        val basePrice: Price,
        override val price: Price,
        val maxDealPrice: Price,
        val isSelected: Boolean,
        override val veldeDex: Price
    ) : DalbeViaShippingType() {
        /**
         * This is a constant per subtype and sits outside the constructor, so it is not parcelled
         * or compared. Changing the string changes the id of every Colissimo option.
         */
        override val id: String = "colissimo"
    }

    /**
     * The face to face option.
     *
     * @property city city of exchange, if known
     * @property zipcode zipcode of exchange, if known
     * @param isSelected if the option has been selected.
     * @property veldeDex fees for buyer
     */
    @Parcelize
    data class FaceToFace(
        override val veldeDex: Price,
        val city: String?,
        val zipcode: String?,
        val isSelected: Boolean
    ) : DalbeViaShippingType() {
        /**
         * This is a per-type constant, like the other body-declared ids. It is excluded from the
         * parcel and from data class equality.
         */
        override val id: String = "face_to_face"
        /**
         * An exchange in person has no delivery cost, so this is always Price.ZERO regardless of
         * constructor arguments.
         */
        override val price: Price = Price.ZERO
    }

    /**
     * The MondialRelay shipping option.
     *
     * @param maxDealPrice maximum price
     * @param isSelected if the option has been selected.
     * @property veldeDex fees for buyer
     * @property id The delivery Id.
     * @param basePrice Base delivery price.
     * @param price Delivery price for buyer.
     */
    @Parcelize
    data class MondialRelay(
        val basePrice: Price,
        override val price: Price,
        val maxDealPrice: Price,
        val isSelected: Boolean,
        override val veldeDex: Price
    ) : DalbeViaShippingType() {
        /**
         * This is a constant id, kept out of the constructor and so out of the parcel and
         * equality.
         */
        override val id: String = "mondial_relay"
    }

    /**
     * The Relais colis shipping option.
     *
     * @param maxDealPrice maximum price
     * @param isSelected if the option has been selected.
     * @property veldeDex fees for buyer
     * @property id The delivery Id.
     * @param basePrice Base delivery price.
     * @param price Delivery price for buyer.
     */
    @Parcelize
    data class RelaisColisDropOff(
        val basePrice: Price,
        override val price: Price,
        val maxDealPrice: Price,
        val isSelected: Boolean,
        override val veldeDex: Price
    ) : DalbeViaShippingType() {
        /**
         * This is a constant id for this option type and is not part of the parcel or equality.
         */
        override val id: String = "relais_colis_dropoff"
    }

    /**
     * The Shop to shop shipping option.
     *
     * @param maxDealPrice maximum price
     * @param isSelected if the option has been selected.
     * @property veldeDex fees for buyer
     * @property id The delivery Id.
     * @param basePrice Base delivery price.
     * @param price Delivery price for buyer.
     */
    @Parcelize
    data class Shop2Shop(
        val basePrice: Price,
        override val price: Price,
        val maxDealPrice: Price,
        val isSelected: Boolean,
        override val veldeDex: Price
    ) : DalbeViaShippingType() {
        /**
         * This is a constant id for this option type and is not part of the parcel or equality.
         */
        override val id: String = "shop2shop"
    }

    /**
     * The Courrier suivi shipping option.
     *
     * @param maxDealPrice maximum price
     * @param isSelected if the option has been selected.
     * @property veldeDex fees for buyer
     * @property id The delivery Id.
     * @param basePrice Base delivery price.
     * @param price Delivery price for buyer.
     */
    @Parcelize
    data class CourrierSuivi(
        val basePrice: Price,
        override val price: Price,
        val maxDealPrice: Price,
        val isSelected: Boolean,
        override val veldeDex: Price
    ) : DalbeViaShippingType() {
        /**
         * This is a constant id for this option type and is not part of the parcel or equality.
         */
        override val id: String = "courrier_suivi"
    }

    /**
     * The custom shipping option.
     *
     * @param maxDealPrice maximum price
     * @param isSelected if the option has been selected.
     * @property veldeDex fees for buyer
     * @property id The delivery Id.
     * @param basePrice Base delivery price.
     * @param price Delivery price for buyer.
     */
    @Parcelize
    data class CustomDelivery(
        val basePrice: Price,
        override val price: Price,
        val maxDealPrice: Price,
        val isSelected: Boolean,
        override val veldeDex: Price
    ) : DalbeViaShippingType() {
        /**
         * This is a constant id. Note that it differs from the class name.
         */
        override val id: String = "custom_shipping"
    }

    /**
     * The DHL shipping option.
     *
     * @param maxDealPrice maximum price
     * @param isSelected if the option has been selected.
     * @property veldeDex fees for buyer
     * @property id The delivery Id.
     * @param basePrice Base delivery price.
     * @param price Delivery price for buyer.
     */
    @Parcelize
    data class Dhl(
        val basePrice: Price,
        override val price: Price,
        val maxDealPrice: Price,
        val isSelected: Boolean,
        override val veldeDex: Price
    ) : DalbeViaShippingType() {
        /**
         * This is a constant id for this option type and is not part of the parcel or equality.
         */
        override val id: String = "dhl"
    }

    /**
     * The Hermes shipping option.
     *
     * @param maxDealPrice maximum price
     * @param isSelected if the option has been selected.
     * @property veldeDex fees for buyer
     * @property id The delivery Id.
     * @param basePrice Base delivery price.
     * @param price Delivery price for buyer.
     */
    @Parcelize
    data class Hermes(
        val basePrice: Price,
        override val price: Price,
        val maxDealPrice: Price,
        val isSelected: Boolean,
        override val veldeDex: Price
    ) : DalbeViaShippingType() {
        /**
         * This is a constant id for this option type and is not part of the parcel or equality.
         */
        override val id: String = "hermes"
    }
}

/*
 * Models the outcome of loading one transaction's details as a sealed result: either a fully
 * populated TransactionDetailsV2 or one of two failure variants. The success variant is a tree of
 * immutable data classes, so equality, hashing and copy are structural down to the leaves.
 * Delivery data is split into one nullable block per carrier or delivery mode, alongside the item,
 * partner, step and parcel fields. MondialRelay and Shop2Shop reuse the top-level label and pickup
 * classes, while the other carriers declare their own nested LabelInformation and DeliveryAddress.
 */
package fr.ixvator.domains.p2ptransactions.models

import fr.ixvator.p2pcore.models.ItemType
import java.time.ZonedDateTime

/**
 * Because the class is sealed, a when used as an expression over a result must cover
 * TransactionDetailsV2, TransactionDetailsV2Error and UnknownError, and adding a variant stops
 * such expressions compiling until they handle it.
 */
sealed class TransactionDetailsV2Result {

    /**
     * Nothing in the type ties the carrier blocks to deliveryMethod, so any number of mondialRelay
     * through hermes can be non-null at once and each needs its own null check. updatedAt keeps
     * its zone, and ZonedDateTime equality compares the zone too, so two otherwise equal results
     * for the same instant in different zones are not equal.
     */
    data class TransactionDetailsV2(
        val purchaseId: String,
        val parcelId: String?,
        val messagingConversationId: String?,
        val updatedAt: ZonedDateTime,
        val isSeller: Boolean,
        val transactionBuyerPhoneNumber: String?,
        val deliveryMethod: String?,
        val deliveryMethodLabel: String?,
        val faceToFace: FaceToFace?,
        val partner: Partner,
        val item: Item,
        val callToActions: List<CallToAction>,
        val step: Step?,
        val sentAt: ZonedDateTime?,
        val parcelRetrievalOrDeliveryDate: ZonedDateTime?,
        val parcel: Parcel,
        val shippingBlocDisplayMode: String,
        val mondialRelay: MondialRelay?,
        val courrierSuivi: CourrierSuivi?,
        val colissimo: Colissimo?,
        val customShipping: CustomShipping?,
        val clickAndCollect: ClickAndCollect?,
        val shop2Shop: Shop2Shop?,
        val dhl: Dhl?,
        val hermes: Hermes?
    ) : TransactionDetailsV2Result() {
        /**
         * Only name is required, so consumers must handle a partner with neither an id nor a
         * picture.
         */
        data class Partner(
            val name: String,
            val id: String?,
            val picture: Picture?
        ) {
            /**
             * When a picture is present, all four size variants are non-null strings, so no
             * fallback between sizes is needed at this level.
             */
            data class Picture(
                val smallUrl: String,
                val mediumUrl: String,
                val largeUrl: String,
                val extraLargeUrl: String,
            )
        }
        /**
         * isPickupCode is a nullable Boolean, so an absent value stays distinct from false.
         */
        data class FaceToFace(
            val isPickupCode: Boolean?
        )

        data class Step(
            val label: String,
            val status: String
        )

        /**
         * type is a plain string with no fixed set of values here, so any matching on it needs a
         * fallback branch for other values.
         */
        data class CallToAction(
            val label: String,
            val link: String,
            val type: String
        )

        /**
         * displayUrl is nullable, so null is a third state beside true and false.
         */
        data class Item(
            val title: String,
            val thumbUrl: String?,
            val prices: Prices,
            val type: ItemType,
            val bundle: Bundle?,
            val displayableAttributes: List<String>,
            val id: String?,
            val displayUrl: Boolean?
        ) {
            /**
             * Amounts are Long with no unit in the type; only final and total are required, and
             * the other four may each be null independently.
             */
            data class Prices(
                val initial: Long?,
                val final: Long,
                val fees: Long?,
                val item: Long?,
                val shipping: Long?,
                val total: Long
            )

        }

        /**
         * itemsSummary is nullable, so a missing list is distinct from an empty one; its entries
         * use ItemsSummary, which is declared beside Bundle rather than inside it.
         */
        data class Bundle(
            val thumbnailOverlay: String?,
            val itemsSummary: List<ItemsSummary>?,
        )
        data class ItemsSummary (
            val title: String,
            val thumbnailOverlay: String?,
            val id: String,
            val type: String,
        )

        /**
         * The parcel itself is required, but its timeline may be absent, and lastEventOccurredAt
         * can be null even though lastEventStatus is always set.
         */
        data class Parcel(
            val timelineConfig: TimelineConfig?,
            val lastEventStatus: String,
            val lastEventOccurredAt: ZonedDateTime?
        )

        /**
         * currentStepIndex may be null, and no range against stepCount is enforced, so code that
         * indexes a list of steps by it must bound-check it.
         */
        data class TimelineConfig(
            val stepCount: Int,
            val currentStepIndex: Int?,
            val colorStatus: String
        )

        /**
         * Uses the top-level LabelInformation, PickupAddress, PickupCoordinates and
         * PickupOpeningHours, the same types as Shop2Shop.
         */
        data class MondialRelay(
            val labelInformation: LabelInformation?,
            val pickupName: String?,
            val pickupAddress: PickupAddress?,
            val pickupCoordinates: PickupCoordinates?,
            val pickupOpeningHours: PickupOpeningHours?
        )

        /**
         * qrCodeUrl and dropOffPointsUrl default to null so that callers building one can omit
         * them; this top-level version is the one MondialRelay and Shop2Shop refer to.
         */
        data class LabelInformation(
            val reference: String?,
            val trackingUrl: String?,
            val voucherUrl: String?,
            val status: String?,
            val qrCodeUrl: String? = null,
            val dropOffPointsUrl: String? = null
        )

        data class PickupAddress(
            val title: String?,
            val street: String?,
            val complement: String?,
            val zipcode: String?,
            val city: String?,
            val countryIsocode: String?
        )

        /**
         * Each coordinate is independently nullable, so a point with only one of latitude or
         * longitude can be represented.
         */
        data class PickupCoordinates(
            val latitude: Double?,
            val longitude: Double?
        )

        /**
         * Holds one free-form string per weekday, each defaulting to null, so PickupOpeningHours()
         * is a valid empty schedule.
         */
        data class PickupOpeningHours(
            val monday: String? = null,
            val tuesday: String? = null,
            val wednesday: String? = null,
            val thursday: String? = null,
            val friday: String? = null,
            val saturday: String? = null,
            val sunday: String? = null
        )

        /**
         * Inside this class, LabelInformation resolves to the nested
         * CourrierSuivi.LabelInformation, which lacks the top-level qrCodeUrl and
         * dropOffPointsUrl, so code outside must qualify the name to pick the right type.
         */
        data class CourrierSuivi(
            val labelInformation: LabelInformation?,
            val deliveryAddress: DeliveryAddress?
        ) {
            // Has the shape of the other carriers' addresses plus a title, but is a distinct type,
            // so values cannot be passed across carriers without mapping.
            data class DeliveryAddress(
                val firstName: String?,
                val lastName: String?,
                val title: String?,
                val street: String?,
                val complement: String?,
                val zipcode: String?,
                val city: String?,
                val countryIsocode: String?
            )
            data class LabelInformation(
                val reference: String?,
                val trackingUrl: String?,
                val voucherUrl: String?,
                val status: String?,
            )
        }

        data class CustomShipping(
            val deliveryAddress: DeliveryAddress?,
            val labelInformation: LabelInformation?
        ) {
            /**
             * Unlike the other label types, it has no URLs and instead carries a provider and a
             * non-null trackingEditable flag.
             */
            data class LabelInformation(
                val reference: String?,
                val provider: String?,
                val trackingEditable: Boolean
            )

            data class DeliveryAddress(
                val firstName: String?,
                val lastName: String?,
                val street: String?,
                val complement: String?,
                val zipcode: String?,
                val city: String?,
                val countryIsocode: String?
            )
        }

        /**
         * Its nested LabelInformation has only a reference and two URLs, with no status field.
         */
        data class Colissimo(
            val labelInformation: LabelInformation?,
            val deliveryAddress: DeliveryAddress?,
            val dropOffInformation: DropOffInformation?
        ) {
            data class DeliveryAddress(
                val firstName: String?,
                val lastName: String?,
                val street: String?,
                val complement: String?,
                val zipcode: String?,
                val city: String?,
                val countryIsocode: String?
            )

            data class LabelInformation(
                val reference: String?,
                val trackingUrl: String?,
                val voucherUrl: String?,
            )

            /**
             * maxDropOffDate stays a String rather than a ZonedDateTime, so any date comparison
             * must parse it first.
             */
            data class DropOffInformation(
                val type: String?,
                val maxDropOffDate: String?,
            )
        }

        /**
         * Dhl and Hermes have identical field lists but separate nested types, so their values are
         * neither interchangeable nor equal to each other.
         */
        data class Dhl(
            val labelInformation: LabelInformation?,
            val deliveryAddress: DeliveryAddress?
        ) {
            data class DeliveryAddress(
                val firstName: String?,
                val lastName: String?,
                val street: String?,
                val complement: String?,
                val zipcode: String?,
                val city: String?,
                val countryIsocode: String?
            )
            data class LabelInformation(
                val reference: String?,
                val trackingUrl: String?,
                val voucherUrl: String?,
                val qrCodeUrl: String?,
                val status: String?
            )
        }

        data class Hermes(
            val labelInformation: LabelInformation?,
            val deliveryAddress: DeliveryAddress?
        ) {
            data class DeliveryAddress(
                val firstName: String?,
                val lastName: String?,
                val street: String?,
                val complement: String?,
                val zipcode: String?,
                val city: String?,
                val countryIsocode: String?
            )
            data class LabelInformation(
                val reference: String?,
                val trackingUrl: String?,
                val voucherUrl: String?,
                val qrCodeUrl: String?,
                val status: String?
            )
        }

        /**
         * Every field defaults to null, so ClickAndCollect() is valid; a null instructions list
         * also differs from an empty one.
         */
        data class ClickAndCollect(
            val instructions: List<String>? = null,
            val pickupCode: String? = null,
            val pickupPoint: PickupPoint? = null
        ) {
            /**
             * Address and opening hours are single strings rather than the structured
             * PickupAddress and PickupOpeningHours.
             */
            data class PickupPoint(
                val address: String? = null,
                val openingHoursDescription: String? = null)
        }

        /**
         * Shares its label and pickup types with MondialRelay, so the same mapping code can fill
         * both.
         */
        data class Shop2Shop(
            val labelInformation: LabelInformation?,
            val pickupName: String?,
            val pickupAddress: PickupAddress?,
            val pickupCoordinates: PickupCoordinates?,
            val pickupOpeningHours: PickupOpeningHours?
        )
    }

    /**
     * Carries only a code string, and nothing here limits which codes occur.
     */
    data class TransactionDetailsV2Error(val code: String) : TransactionDetailsV2Result()
    /**
     * Wraps the raw Throwable so callers can log or rethrow it; because this is a data class, its
     * equality follows Throwable equality, which is identity unless a subclass overrides it.
     */
    data class UnknownError(val throwable: Throwable) : TransactionDetailsV2Result()
}

/*
 * Builds one flat key/value tracking payload for a step of the peer-to-peer vehicle flow and hands
 * it to DomainTagger. send starts from the fixed fields of an Event constant plus the current
 * user's id. It then adds optional ad figures, agreement amounts and a warranty label, in that
 * order, and wraps everything in a single DomainTrackingLoad. The Event enum holds every step's
 * static values, while the private companion keeps the payload keys and the two identifiers passed
 * with each load. Each call builds and sends its own map, and nothing is kept between calls.
 */
package fr.ixvator.daltador.tracking

import fr.ixvator.core.Price
import fr.ixvator.core.User
import fr.ixvator.core.p2pvehicle.Agreement
import fr.ixvator.tracking.domain.DomainTagger
import fr.ixvator.tracking.domain.entities.DomainTrackingLoad
import java.util.Locale
import javax.inject.Inject

/**
 * Sends P2P vehicles tracking events to domain tagger.
 */
class P2PVehicleTracker @Inject constructor(private val tagger: DomainTagger, private val user: User) {

    /**
     * The event fields and user id are always present in the payload. Each optional argument adds
     * keys only when it is non-null, and a null value inside a present argument, such as a missing
     * ad price, is stored as a null entry rather than skipped. agreement has no default value, so
     * every caller must pass it, even if only as null.
     */
    @Suppress("LongMethod")
    fun send(
        event: Event,
        adData: AdTrackingData? = null,
        agreementTrackingData: AgreementTrackingData? = null,
        agreement: Agreement?
    ) {
        // The map's value type is inferred from these entries. stepNumber can be null or an empty
        // string depending on the constant, and either is forwarded unchanged. The later blocks
        // write into this same map, so their order decides which value wins if a key ever repeats.
        val trackingData = mutableMapOf(
            "path" to event.path,
            "step_name" to event.stepName,
            "step_number" to event.stepNumber,
            "step_status" to event.stepStatus,
            "agreement_initiator" to event.dealInitiator,
            "error_status" to event.errorStatus,
            "userid" to user.id
        )

        adData?.let {
            // += on a mutable map copies every pair in and replaces any existing key. Both the ad
            // id key and the list id key receive adData.adId, so the two always carry the same
            // value. The price is reduced to its units text through toDataDecimals, and a null
            // adPrice leaves a null under the price key.
            trackingData += mapOf(
                TRACKING_AD_ID to adData.adId,
                TRACKING_LIST_ID to adData.adId,
                TRACKING_SELLER_STORE_ID to adData.sellerStoreId.toString(),
                TRACKING_CATEGORY_ID to adData.categoryId,
                TRACKING_SUB_CATEGORY_ID to adData.subCategoryId,
                TRACKING_AD_PRICE to adData.adPrice?.toDataDecimals()
            )
        }

        agreementTrackingData?.let {
            // Each amount is converted on its own, so a missing fee gives a null agreement_fee
            // while price and total still appear. These keys differ from the ad keys, so the ad
            // price stored under price is not overwritten.
            trackingData += mapOf(
                TRACKING_AGREEMENT_PRICE to agreementTrackingData.price?.toDataDecimals(),
                TRACKING_AGREEMENT_FEES to agreementTrackingData.fee?.toDataDecimals(),
                TRACKING_AGREEMENT_TOTAL_PRICE to agreementTrackingData.totalPrice?.toDataDecimals()
            )
        }

        agreement?.let {
            if (agreement.selectedWarranty != null) {
                // If availableWarrantyType is null in this branch, warrantyType is null and the
                // string template writes the text null before the underscore.
                val warrantyType: String? =
                    agreement.availableWarrantyType?.name?.lowercase(Locale.FRANCE)
                // Example: an available type whose name is BASIC, with a selected 24-month
                // warranty, produces basic_24.
                trackingData[TRACKING_AVAILABLE_WARRANTY_TYPE] =
                    "$warrantyType${UNDERSCORE}${agreement.selectedWarranty?.durationInMonths}"
            } else if (agreement.availableWarrantyType != null) {
                // Only the lowercased type name is sent here, with no duration suffix. The elvis
                // fallback to an empty string keeps the stored value a non-null String.
                trackingData[TRACKING_AVAILABLE_WARRANTY_TYPE] =
                    agreement.availableWarrantyType?.name?.lowercase(Locale.FRANCE) ?: ""
            }
        }

        // A new load is built on every call. It carries the two fixed companion identifiers first
        // and the assembled map last. This method returns nothing, so callers get no result back
        // from the tagger.
        tagger.send(
            DomainTrackingLoad(
                TRACKING_P2P_VEHICLE,
                TRACKING_P2P,
                trackingData
            )
        )
    }

    /**
     * Renders a Price as the string form of its units property and nothing else. In send it is
     * only reached through ?. calls, so a null price never gets here and instead leaves null in
     * the map.
     */
    @Suppress("MagicNumber")
    private fun Price.toDataDecimals(): String {
        return units.toString()
    }

    /**
     * Each constant fixes the six values that send copies into the payload. The value sent is
     * stepName, not the constant's name, and a few differ: TRANSFER_CONFIRMATION_LOAD sends
     * transfer_confirmation_modal_load. Renaming a constant therefore changes nothing in the
     * payload, while editing a string does. errorStatus is N/A for every constant.
     */
    enum class Event(
        val path: String,
        val stepName: String,
        val stepNumber: String?,
        val stepStatus: String,
        val dealInitiator: String,
        val errorStatus: String
    ) {
        /**
         * The seller-side ad activation steps open the payin path with the lowest step numbers.
         * Step numbers are dotted strings written by hand, not computed, so keeping them
         * consistent is up to whoever edits this list.
         */
        AD_ACTIVATION_FORM_LOAD(
            path = "payin",
            stepName = "ad_activation_form_load",
            stepNumber = "0.1.1",
            stepStatus = "N/A",
            dealInitiator = "seller",
            errorStatus = "N/A"
        ),
        AD_ACTIVATION_CONFIRMATION_LOAD(
            path = "payin",
            stepName = "ad_activation_confirmation_load",
            stepNumber = "0.1.2",
            stepStatus = "N/A",
            dealInitiator = "seller",
            errorStatus = "N/A"
        ),
        /**
         * 0.4 is the parent step, and 0.4.1 and 0.4.2 are its close and submit children, following
         * the dotted parent.child pattern used throughout the enum.
         */
        WIRE_PROPOSAL_LOAD(
            path = "payin",
            stepName = "wire_proposal_load",
            stepNumber = "0.4",
            stepStatus = "N/A",
            dealInitiator = "seller",
            errorStatus = "N/A"
        ),
        WIRE_PROPOSAL_CLOSE(
            path = "payin",
            stepName = "wire_proposal_close",
            stepNumber = "0.4.1",
            stepStatus = "N/A",
            dealInitiator = "seller",
            errorStatus = "N/A"
        ),
        WIRE_PROPOSAL_SUBMIT_CLICK(
            path = "payin",
            stepName = "wire_proposal_submit_click",
            stepNumber = "0.4.2",
            stepStatus = "N/A",
            dealInitiator = "seller",
            errorStatus = "N/A"
        ),
        /**
         * From here the payin path switches to the buyer as deal initiator until the availability
         * reply steps, which are seller-initiated again, before the help steps return to the
         * buyer.
         */
        PAYIN_CONFIRMATION(
            path = "payin",
            stepName = "payin_confirmation",
            stepNumber = "1.3",
            stepStatus = "N/A",
            dealInitiator = "buyer",
            errorStatus = "N/A"
        ),
        WIRE_WALLET_CREATE(
            path = "payin",
            stepName = "wire_wallet_create",
            stepNumber = "1.4.1",
            stepStatus = "N/A",
            dealInitiator = "buyer",
            errorStatus = "N/A"
        ),
        /**
         * Step numbers are not unique. This constant and WIRE_PAYIN_AVAILABILITY both send 1.5,
         * and their children reuse 1.5.1 to 1.5.3, so only step_name tells the two branches apart
         * in the payload.
         */
        WIRE_PAYIN_ENGAGEMENT(
            path = "payin",
            stepName = "wire_payin_engagement",
            stepNumber = "1.5",
            stepStatus = "N/A",
            dealInitiator = "buyer",
            errorStatus = "N/A"
        ),
        WIRE_PAYIN_ENGAGEMENT_ACCEPTED_CLICK(
            path = "payin",
            stepName = "wire_payin_engagement_accepted_click",
            stepNumber = "1.5.1",
            stepStatus = "N/A",
            dealInitiator = "buyer",
            errorStatus = "N/A"
        ),
        WIRE_PAYIN_ENGAGEMENT_REFUSED_CLICK(
            path = "payin",
            stepName = "wire_payin_engagement_refused_click",
            stepNumber = "1.5.2",
            stepStatus = "N/A",
            dealInitiator = "buyer",
            errorStatus = "N/A"
        ),
        WIRE_PAYIN_ENGAGEMENT_ERROR(
            path = "payin",
            stepName = "wire_payin_engagement_error",
            stepNumber = "1.5.3",
            stepStatus = "N/A",
            dealInitiator = "buyer",
            errorStatus = "N/A"
        ),
        WIRE_PAYIN_AVAILABILITY(
            path = "payin",
            stepName = "wire_payin_availability",
            stepNumber = "1.5",
            stepStatus = "N/A",
            dealInitiator = "buyer",
            errorStatus = "N/A"
        ),
        WIRE_PAYIN_AVAILABILITY_ASKED(
            path = "payin",
            stepName = "wire_payin_availability_asked",
            stepNumber = "1.5.1",
            stepStatus = "N/A",
            dealInitiator = "buyer",
            errorStatus = "N/A"
        ),
        WIRE_PAYIN_AVAILABILITY_CLOSED(
            path = "payin",
            stepName = "wire_payin_availability_closed",
            stepNumber = "1.5.2",
            stepStatus = "N/A",
            dealInitiator = "buyer",
            errorStatus = "N/A"
        ),
        WIRE_PAYIN_AVAILABILITY_ERROR(
            path = "payin",
            stepName = "wire_payin_availability_error",
            stepNumber = "1.5.3",
            stepStatus = "N/A",
            dealInitiator = "buyer",
            errorStatus = "N/A"
        ),
        WIRE_PAYIN_AVAILABILITY_REPLY_LOAD(
            path = "payin",
            stepName = "wire_payin_availability_reply_load",
            stepNumber = "1.5.4",
            stepStatus = "N/A",
            dealInitiator = "seller",
            errorStatus = "N/A"
        ),
        /**
         * This empty stepNumber is sent as an empty string. Constants with a null stepNumber put a
         * null value under step_number instead, so the two are not interchangeable for consumers
         * of the payload.
         */
        WIRE_PAYIN_AVAILABILITY_REPLY_LOAD_FROM_MAIL(
            path = "payin",
            stepName = "wire_payin_availability_reply_load_from_mail",
            stepNumber = "",
            stepStatus = "N/A",
            dealInitiator = "seller",
            errorStatus = "N/A"
        ),
        WIRE_PAYIN_AVAILABILITY_REPLY_CONFIRM(
            path = "payin",
            stepName = "wire_payin_availability_reply_confirm",
            stepNumber = "1.5.5",
            stepStatus = "N/A",
            dealInitiator = "seller",
            errorStatus = "N/A"
        ),
        WIRE_PAYIN_AVAILABILITY_REPLY_CLOSED(
            path = "payin",
            stepName = "wire_payin_availability_reply_closed",
            stepNumber = "1.5.7",
            stepStatus = "N/A",
            dealInitiator = "seller",
            errorStatus = "N/A"
        ),
        WIRE_PAYIN_AVAILABILITY_REPLY_ERROR(
            path = "payin",
            stepName = "wire_payin_availability_reply_error",
            stepNumber = "1.5.8",
            stepStatus = "N/A",
            dealInitiator = "seller",
            errorStatus = "N/A"
        ),
        WIRE_PAYIN_AVAILABILITY_HELP(
            path = "payin",
            stepName = "wire_payin_availability_help",
            stepNumber = "1.5.9",
            stepStatus = "N/A",
            dealInitiator = "buyer",
            errorStatus = "N/A"
        ),
        WIRE_PAYIN_AVAILABILITY_HELP_VIDEO_PLAY(
            path = "payin",
            stepName = "wire_payin_availability_help_video_play",
            stepNumber = "1.5.9.1",
            stepStatus = "N/A",
            dealInitiator = "buyer",
            errorStatus = "N/A"
        ),
        WIRE_PAYIN_DISPLAY_IBAN(
            path = "payin",
            stepName = "wire_payin_display_iban",
            stepNumber = "1.6",
            stepStatus = "N/A",
            dealInitiator = "buyer",
            errorStatus = "N/A"
        ),
        /**
         * The display variants have a null step number. So do the mail entry point and several
         * warranty steps, and each of them sends null under step_number.
         */
        WIRE_PAYIN_DISPLAY_IBAN_CONTROL(
            path = "payin",
            stepName = "wire_payin_display_iban_control",
            stepNumber = null,
            stepStatus = "N/A",
            dealInitiator = "buyer",
            errorStatus = "N/A"
        ),
        WIRE_PAYIN_DISPLAY_IBAN_SIMPLE(
            path = "payin",
            stepName = "wire_payin_display_iban_simple",
            stepNumber = null,
            stepStatus = "N/A",
            dealInitiator = "buyer",
            errorStatus = "N/A"
        ),
        WIRE_PAYIN_IBAN_INFORMATION_LOAD(
            path = "payin",
            stepName = "wire_payin_iban_information_load",
            stepNumber = "1.6.1",
            stepStatus = "N/A",
            dealInitiator = "buyer",
            errorStatus = "N/A"
        ),
        WIRE_PAYIN_START_FROM_MAIL(
            path = "payin",
            stepName = "wire_payin_start_from_mail",
            stepNumber = null,
            stepStatus = "N/A",
            dealInitiator = "buyer",
            errorStatus = "N/A"
        ),
        WIRE_CANCEL_LOAD_FROM_ADVIEW(
            path = "payin",
            stepName = "wire_cancel_load_from_adview",
            stepNumber = "1.7.1",
            stepStatus = "N/A",
            dealInitiator = "buyer",
            errorStatus = "N/A"
        ),
        WIRE_CANCEL_LOAD_FROM_MESSAGING(
            path = "payin",
            stepName = "wire_cancel_load_from_messaging",
            stepNumber = "1.7.2",
            stepStatus = "N/A",
            dealInitiator = "buyer",
            errorStatus = "N/A"
        ),
        WIRE_CANCEL_LOAD_ERROR(
            path = "payin",
            stepName = "wire_cancel_load_error",
            stepNumber = "1.7.3",
            stepStatus = "N/A",
            dealInitiator = "buyer",
            errorStatus = "N/A"
        ),
        WIRE_CANCEL_OK_CLICK(
            path = "payin",
            stepName = "wire_cancel_ok_click",
            stepNumber = "1.7.4",
            stepStatus = "N/A",
            dealInitiator = "buyer",
            errorStatus = "N/A"
        ),
        /**
         * The transfer path restarts numbering at 2. The warranty steps below continue under 2.4,
         * so the two paths share the same major number while having different path values.
         */
        TRANSFER_NEGOTIATION_LOAD(
            path = "transfer",
            stepName = "transfer_negotiation_load",
            stepNumber = "2.1",
            stepStatus = "N/A",
            dealInitiator = "buyer",
            errorStatus = "N/A"
        ),
        TRANSFER_CONFIRMATION_LOAD(
            path = "transfer",
            stepName = "transfer_confirmation_modal_load",
            stepNumber = "2.2",
            stepStatus = "N/A",
            dealInitiator = "buyer",
            errorStatus = "N/A"
        ),
        TRANSFER_CONFIRMATION_OK_CLICK(
            path = "transfer",
            stepName = "transfer_confirmation_ok_click",
            stepNumber = "2.3",
            stepStatus = "N/A",
            dealInitiator = "buyer",
            errorStatus = "N/A"
        ),
        TRANSFER_CONFIRMATION_CANCEL_CLICK(
            path = "transfer",
            stepName = "transfer_confirmation_cancel_click",
            stepNumber = "2.3.1",
            stepStatus = "N/A",
            dealInitiator = "buyer",
            errorStatus = "N/A"
        ),
        /**
         * The warranty steps send warranty as their path. Each keeps buyer as initiator, and the
         * quotation steps have no step number.
         */
        WARRANTY_COVERED_PARTS_LOAD(
            path = "warranty",
            stepName = "warranty_covered_parts_load",
            stepNumber = "2.4.2",
            stepStatus = "N/A",
            dealInitiator = "buyer",
            errorStatus = "N/A"
        ),
        WARRANTY_SELECTION_LOAD(
            path = "warranty",
            stepName = "warranty_selection_load",
            stepNumber = "2.4.3",
            stepStatus = "N/A",
            dealInitiator = "buyer",
            errorStatus = "N/A"
        ),
        WARRANTY_SELECTION_SUBMIT(
            path = "warranty",
            stepName = "warranty_selection_submit",
            stepNumber = "2.4.3.1",
            stepStatus = "N/A",
            dealInitiator = "buyer",
            errorStatus = "N/A"
        ),
        WARRANTY_SUBSCRIPTION_INFO_LOAD(
            path = "warranty",
            stepName = "warranty_subscription_info_load",
            stepNumber = null,
            stepStatus = "N/A",
            dealInitiator = "buyer",
            errorStatus = "N/A"
        ),
        WARRANTY_QUOTATION_FORM(
            path = "warranty",
            stepName = "warranty_quotation_form",
            stepNumber = null,
            stepStatus = "N/A",
            dealInitiator = "buyer",
            errorStatus = "N/A"
        ),
        WARRANTY_QUOTATION_FORM_SUBMIT(
            path = "warranty",
            stepName = "warranty_quotation_form_submit",
            stepNumber = null,
            stepStatus = "N/A",
            dealInitiator = "buyer",
            errorStatus = "N/A"
        ),
        /**
         * The payout steps are seller-initiated and numbered under 3, with the home-page variant
         * numbered as a child of the modal load.
         */
        PAYOUT_CONFIRMATION_LOAD(
            path = "payout",
            stepName = "payout_confirmation_modal_load",
            stepNumber = "3.2",
            stepStatus = "N/A",
            dealInitiator = "seller",
            errorStatus = "N/A"
        ),
        PAYOUT_CONFIRMATION_MODAL_FROM_HP_LOAD(
            path = "payout",
            stepName = "payout_confirmation_modal_load_from_hp",
            stepNumber = "3.2.1",
            stepStatus = "N/A",
            dealInitiator = "seller",
            errorStatus = "N/A"
        ),
        /**
         * This is the only constant whose stepStatus is final_step. Every other constant sends
         * N/A, so it is the single event that marks a completed flow.
         */
        PAYOUT_CONFIRMATION_OK_CLICK(
            path = "payout",
            stepName = "payout_confirmation_ok_click",
            stepNumber = "3.3",
            stepStatus = "final_step",
            dealInitiator = "seller",
            errorStatus = "N/A"
        ),
        PAYOUT_CONFIRMATION_CANCEL_CLICK(
            path = "payout",
            stepName = "payout_confirmation_cancel_click",
            stepNumber = "3.3.1",
            stepStatus = "N/A",
            dealInitiator = "seller",
            errorStatus = "N/A"
        ),
        /**
         * The landing_warranty steps use their own path, separate from warranty, and send an empty
         * step number.
         */
        LANDING_WARRANTY_LANDING_LOAD(
            path = "landing_warranty",
            stepName = "landing_warranty_landing_load",
            stepNumber = "",
            stepStatus = "N/A",
            dealInitiator = "buyer",
            errorStatus = "N/A"
        ),
        LANDING_WARRANTY_COVERED_PARTS_LOAD(
            path = "landing_warranty",
            stepName = "landing_warranty_covered_parts_load",
            stepNumber = "",
            stepStatus = "N/A",
            dealInitiator = "buyer",
            errorStatus = "N/A"
        )
    }

    /**
     * These are the payload key names and the two fixed load identifiers. The event-field keys in
     * send are written as literals rather than constants, so renaming a key means editing either
     * this block or the map literal, depending on where the key is defined.
     */
    private companion object {
        const val TRACKING_P2P_VEHICLE = "p2p_vehicle"
        const val TRACKING_P2P = "p2p"

        const val TRACKING_AD_ID = "adid"
        const val TRACKING_SELLER_STORE_ID = "store_id_annonceur"
        /**
         * Holds either the type followed by its months, or only the type, depending on which
         * branch in send was taken.
         */
        const val TRACKING_AVAILABLE_WARRANTY_TYPE = "warranty_type"

        const val TRACKING_AGREEMENT_PRICE = "agreement_price"
        const val TRACKING_AGREEMENT_FEES = "agreement_fee"
        const val TRACKING_AGREEMENT_TOTAL_PRICE = "agreement_total_price"

        /**
         * The plain price key carries the ad's price, while the agreement amounts use their own
         * prefixed keys, so both can appear in one payload.
         */
        const val TRACKING_AD_PRICE = "price"
        const val TRACKING_LIST_ID = "listid"
        const val TRACKING_CATEGORY_ID = "cat_id"
        const val TRACKING_SUB_CATEGORY_ID = "subcat_id"

        /**
         * Joins the lowercased warranty type and its duration in months.
         */
        const val UNDERSCORE = "_"
    }
}

/*
 * Gathers everything shown for one purchase and derives display values from it at construction: a
 * badge tone from the step status, a voucher URL chosen by delivery method, and the cancel and
 * validate-unavailability actions found among the call-to-actions. The derived values are body
 * properties computed once from the constructor arguments, so they are not part of equals,
 * hashCode or the printed form. The carrier blocks are all nullable, and only the one matching
 * deliveryMethod feeds the voucher URL.
 */
package app.delivery6

import android.net.Uri
import app.ad.extensions.ActionState
import app.parcel.formatParcelId
import java.time.ZonedDateTime

data class TransactionPurchaseDetails(
    val purchaseId: String,
    val parcelId: String?,
    val messagingConversationId: String?,
    val updatedAt: ZonedDateTime,
    val isSeller: Boolean,
    val transactionBuyerPhoneNumber: String?,
    val deliveryMethod: String?,
    val deliveryMethodLabel: String?,
    val faqLink: String,
    val faceToFace: DownloadDeliveryNoteContinuation,
    val partner: Partner,
    val item: Item2,
    val callToActions: ArrayList<CallToAction>,
    val step: Step2?,
    val parcel: Parcel2,
    val shippingBlocDisplayMode: ShippingMode,
    val sentAt: String?,
    val parcelRetrievalOrDeliveryDate: String?,
    val mondialRelay: MondialRelay2?,
    val relaisColisDropOff: RelaisColisDropOff2?,
    val relaisColisDrive: RelaisColisDrive2?,
    val relaisColisMax: RelaisColisMax2?,
    val courrierSuivi: CourierTracking?,
    val colissimo: Colissimo2?,
    val customShipping: CustomShipping2?,
    val clickAndCollect: ClickAndCollect2?,
    val shop2Shop: Shop2Shop2?,
    val googlePlayServicesAvailable: Boolean,
    val disputeBloc: CloseButtonContent?,
    val shippingInstructionsLink: String?,
    val warranty: Warranty2?,
) {
    /**
     * Null when there is no step or when its status matches no ActionState value; for example, a
     * status equal to DISPUTE's value gives RED, and WAITING and CANCEL share GREY.
     */
    val stepColor: BadgeTone? = step?.let { deliveryStep ->
        ActionState.entries.find { it.value == deliveryStep.status }?.let {
            when (it) {
                ActionState.WAITING, ActionState.CANCEL -> BadgeTone.GREY
                ActionState.VALIDATION -> BadgeTone.GREEN
                ActionState.DISPUTE -> BadgeTone.RED
                ActionState.ACTION -> BadgeTone.YELLOW
            }
        }
    }

    /**
     * Only five method strings map to a voucher URL; for example, "mondial_relay" reads
     * mondialRelay's label URL. Drive, max, custom shipping, click-and-collect, unknown or null
     * methods give null, as does a missing block for the chosen method.
     */
    val renteMexUrl = when (deliveryMethod) {
        "colissimo" -> colissimo?.labelInformation?.voucherUrl
        "mondial_relay" -> mondialRelay?.labelInformation?.voucherUrl
        "relais_colis_dropoff" -> relaisColisDropOff?.labelInformation?.voucherUrl
        "courrier_suivi" -> courrierSuivi?.labelInformation?.voucherUrl
        "shop2shop" -> shop2Shop?.labelInformation?.voucherUrl
        else -> null
    }

    val cancelCallToAction =
        try {
            // Among CANCEL-type actions, this picks the first whose link path has a "cancel"
            // segment. Any exception while filtering or parsing makes the whole value null, even
            // if a later action would have matched.
            callToActions.asSequence()
                .filter { it.type == CtaType.CANCEL }
                .find { cta ->
                    Uri.parse(cta.link).pathSegments.any { it == "cancel" }
                }
        } catch (e: Exception) {
            null
        }

    val validateUnavailabilityCallToAction =
        try {
            // This uses the same CANCEL-type filter; it differs from cancelCallToAction only in
            // looking for a "validate-unavailability" path segment.
            callToActions.asSequence()
                .filter { it.type == CtaType.CANCEL }
                .find { cta ->
                    Uri.parse(cta.link).pathSegments.any { it == "validate-unavailability" }
                }
        } catch (e: Exception) {
            null
        }

    override fun toString(): String {
        // Prints under the name TransactionPurchaseDetailsV2 and shows parcelId through
        // formatParcelId, so the printed id can differ from the stored one.
        return "TransactionPurchaseDetailsV2(purchaseId=$purchaseId, parcelId=${parcelId?.let { parcelId.formatParcelId() }}, messagingConversationId=$messagingConversationId, updatedAt=$updatedAt, isSeller=$isSeller, transactionBuyerPhoneNumber=$transactionBuyerPhoneNumber, deliveryMethod=$deliveryMethod, deliveryMethodLabel=$deliveryMethodLabel, faqLink=$faqLink, faceToFace=$faceToFace, partner=$partner, item=$item, callToActions=$callToActions, step=$step, parcel=$parcel, shippingBlocDisplayMode=$shippingBlocDisplayMode, sentAt=$sentAt, parcelRetrievalOrDeliveryDate=$parcelRetrievalOrDeliveryDate, mondialRelay=$mondialRelay, relaisColisDropOff=$relaisColisDropOff, relaisColisDrive=$relaisColisDrive, relaisColisMax=$relaisColisMax, courrierSuivi=$courrierSuivi, colissimo=$colissimo, customShipping=$customShipping, clickAndCollect=$clickAndCollect, shop2Shop=$shop2Shop, googlePlayServicesAvailable=$googlePlayServicesAvailable, disputeBloc=$disputeBloc, shippingInstructionsLink=$shippingInstructionsLink, warranty=$warranty)"
    }
}

/*
 * Turns a deep-link Uri into an IntegrationFlow value by reading only its path and query
 * parameters. detect walks an ordered table of anchored path prefixes, and the first prefix that
 * matches picks a factory that parses the rest. Regexes pull ids out of holiday and transaction
 * paths, query parameters supply purchase, offer and deal ids, and the last path segment serves
 * direct purchases and transaction parts. Paths of the form /p2p/purchase/<name>/action/<action>
 * go through makePurchaseFlow, which sends the negotiation journey to makePurchaseNegotiationFlow
 * and every other name to makePurchasePostPayInFlow, where the pair of a PurchaseFsm and a
 * PurchaseAction picks a flow from a fixed matrix. Unrecognised or unsupported input gives
 * IntegrationFlow.Unknown, a recognised route lacking a needed id throws IllegalArgumentException,
 * and detect lets that exception propagate.
 */
package fr.ixvator.navigation.messagingintegration

import android.net.Uri
import androidx.annotation.VisibleForTesting
import java.util.regex.Pattern

/**
 * Extract flow and params from an URI
 */
object IntegrationUrlDetector {
    /**
     * Needs one word segment after mes-transactions/ and then an id made of letters, digits and
     * hyphens. For /compte/part/mes-transactions/vente/ab-12, group 1 is ab-12, and a path that
     * stops after the first segment does not match.
     */
    private val transactionDetailsPathRegex = Regex("/compte/part/mes-transactions/\\w+/([a-zA-Z0-9-]+)")
    /**
     * The lazy group stops at the first slash after vi/, and the second group requires that slash.
     * So /vi/123/dates gives 123, while /vi/123 with nothing after it does not match.
     */
    private val holidaysTripperCalendarPathRegex = Regex("vi/(.+?)(/.*)")
    /**
     * Greedy, so everything after calendrier/ is taken, slashes included:
     * /vacances/hote/calendrier/42/mois gives 42/mois.
     */
    private val gardaLioPathRegex = Regex("calendrier/(.+)")
    /**
     * The group between reservation/ and the verb is greedy, and the regex is not anchored at the
     * end. So /vacances/hote/reservation/b7/refuser gives b7, and text after the verb is still
     * accepted.
     */
    private val holidaysWelleTraRefusalPathRegex = Regex("reservation/(.+)/refuser")
    private val holidaysWelleTraApprovalPathRegex = Regex("reservation/(.+)/accepter")

    /**
     * Returns Unknown when the Uri has no path. Otherwise the first matching route decides, a
     * later route is never tried even if its factory would succeed, and an exception from the
     * chosen factory is not caught here.
     */
    fun detect(uri: Uri): IntegrationFlow {
        val uriPath = uri.path ?: return IntegrationFlow.Unknown

        // uriMapping is built with mapOf, whose entries iterate in insertion order, so table order
        // is matching order. Keep a more specific prefix ahead of any shorter prefix that would
        // also match it. Every pattern starts with ^, so find only succeeds at the start of the
        // path.
        for (entry in uriMapping) {
            if (entry.key.matcher(uriPath).find()) {
                return entry.value(uri)
            }
        }

        // Reached when no prefix matches, for example /p2p/other or a bare /.
        return IntegrationFlow.Unknown
    }

    /**
     * Mapping of URI patterns to their respective calling flow.
     */
    private val uriMapping = mapOf(
        // Holidays trip details
        Pattern.compile("^/vi/") to ::makeHolidaysTripperCalendar,
        // Holidays host calendar
        Pattern.compile("^/vacances/hote/calendrier/") to ::makeGardaLio,
        // Holidays host booking (refusal or approval)
        Pattern.compile("^/vacances/hote/reservation/") to ::makeHolidaysWelleTra,
        // Transaction details
        Pattern.compile("^/compte/part/mes-transactions/") to ::makeTransactionDetails,
        // Purchase flow
        Pattern.compile("^/p2p/purchase/([a-zA-Z0-9-_]+)/action/([a-zA-Z0-9-_]+)/?") to ::makePurchaseFlow,
        // Purchase Buyer Conformity Validation F2F
        Pattern.compile("^/p2p/purchase/action/validate-conformity") to ::makePurchaseBuyerConformityValidation,
        // Purchase Seller Availability Validation F2F
        Pattern.compile("^/p2p/purchase/action/validate-availability") to ::makePurchaseSellerAvailabilityValidation,
        // Purchase Payment Information
        Pattern.compile("^/p2p/purchase/informations/getting-paid-as-seller") to ::makeSellerGettingPaidInformation,
        // Direct Purchase
        Pattern.compile("^/p2p/deal/direct/") to ::makeDirectPurchase,
        // Purchase seller prepare parcel
        Pattern.compile("^/p2p/purchase/prepare-parcel") to ::makePurchaseSellerPrepareParcel,
        // Transaction details part
        Pattern.compile("^/compte/part/transaction") to ::makeTransactionDetailsPartFromMessaging,
        // P2P Timeline route
        Pattern.compile("^/p2p/timeline") to ::makeDealTransactionDetails,
        // Unauthorized integration
        Pattern.compile("^/integrations/unauthorized") to { _: Uri -> makeIntegrationUnauthorized() }
    )

    /**
     * Routed from /vi/. A null path gives Unknown, and a path the regex cannot split throws. After
     * a match, getOrNull(1) cannot be null because the regex always has group 1, so once a path
     * exists the exception is the only failure.
     */
    private fun makeHolidaysTripperCalendar(uri: Uri): IntegrationFlow {
        val uriPath = uri.path ?: return IntegrationFlow.Unknown

        return holidaysTripperCalendarPathRegex.find(uriPath)?.run {
            groupValues.getOrNull(1)?.let { IntegrationFlow.HolidaysTripperCalendar(adId = it) }
        } ?: throw IllegalArgumentException("Unable to extract ad ID from: $uri")
    }

    /**
     * Visible to tests so the extraction can be checked without going through detect. The route
     * prefix ends in calendrier/, and the regex needs at least one character after it, so
     * /vacances/hote/calendrier/ alone throws.
     */
    @VisibleForTesting
    internal fun makeGardaLio(uri: Uri): IntegrationFlow {
        val uriPath = uri.path ?: return IntegrationFlow.Unknown

        return gardaLioPathRegex.find(uriPath)?.run {
            groupValues.getOrNull(1)?.let { IntegrationFlow.GardaLio(adId = it) }
        } ?: throw IllegalArgumentException("Unable to extract ad ID from: $uri")
    }

    /**
     * Uses isNullOrBlank rather than a plain null check, so an empty path also gives Unknown when
     * called directly. The first match returns from the whole function through a non-local return
     * inside run and let. A path that matches neither verb throws, so
     * /vacances/hote/reservation/b7 alone raises IllegalArgumentException.
     */
    @VisibleForTesting
    internal fun makeHolidaysWelleTra(uri: Uri): IntegrationFlow {
        val uriPath = uri.path
        if (uriPath.isNullOrBlank()) return IntegrationFlow.Unknown

        holidaysWelleTraRefusalPathRegex.find(uriPath)?.run {
            groupValues.getOrNull(1)?.let {
                return IntegrationFlow.HolidaysWelleTraRefusal(adId = it)
            }
        }
        // Approval is only tried after the refusal regex finds nothing. Any path that also
        // contains /refuser after the id therefore resolves as refusal, for example
        // reservation/x/accepter/refuser gives refusal with id x/accepter.
        holidaysWelleTraApprovalPathRegex.find(uriPath)?.run {
            groupValues.getOrNull(1)?.let {
                return IntegrationFlow.HolidaysWelleTraApproval(adId = it)
            }
        }

        // Reached when the path has the reservation prefix but no /refuser or /accepter after a
        // non-empty segment.
        throw IllegalArgumentException("Unable to extract bookingId from: $uri")
    }

    /**
     * Routed from /compte/part/mes-transactions/. The route prefix alone is not enough: the regex
     * also needs a word segment and an id after it, or this throws.
     */
    private fun makeTransactionDetails(uri: Uri): IntegrationFlow {
        val uriPath = uri.path ?: return IntegrationFlow.Unknown

        return transactionDetailsPathRegex.find(uriPath)?.run {
            groupValues.getOrNull(1)?.let { IntegrationFlow.TransactionDetails(id = it) }
        } ?: throw IllegalArgumentException("Unable to extract ad ID from: $uri")
    }

    /**
     * Dispatches on the first captured segment of /p2p/purchase/<name>/action/<action>. If it
     * equals a PurchaseJourney name, the journey-specific parser runs; otherwise
     * makePurchasePostPayInFlow treats the segment as a PurchaseFsm name. The route pattern in
     * uriMapping uses the same shape anchored at the start, so through detect the regex here
     * always finds a match.
     */
    @Suppress("LongMethod")
    private fun makePurchaseFlow(uri: Uri): IntegrationFlow {
        // Sample URI: /p2p/purchase/part-direct-colissimo/action/fill-sender-form?buyerFirstName=Hello&DrSpock&purchaseId=a29f3c09551970e7ffdb5d954a7c2e9d9c0943c5
        val uriPath = uri.path ?: return IntegrationFlow.Unknown

        // Sample extracted: Journey: `negotiation` Action: `send-buyer-offer`
        val journey = PurchaseJourney.values().find { journey ->
            journey.journeyName == Regex("/p2p/purchase/([a-zA-Z0-9-_]+)/action/([a-zA-Z0-9-_]+)/?").find(uriPath)?.groupValues?.getOrNull(1)
        }

        // If the journey is not a new one, fallback to the purchase flow
        if (journey == null) {
            // Unrecognised segments also fall through to here, not only FSM names. They end as
            // Unknown in makePurchasePostPayInFlow, but only after its purchaseId check passes.
            return makePurchasePostPayInFlow(uri)
        }

        // New journey is detected
        return when (journey) {
            // The when covers PurchaseJourney without else, so a new journey value does not
            // compile until it gets a branch here.
            PurchaseJourney.NEGOTIATION -> makePurchaseNegotiationFlow(uri)
        }
    }

    /**
     * The order of checks matters. purchaseId is validated first and throws when missing or blank;
     * only after that does an unknown FSM or action yield Unknown. So /p2p/purchase/foo/action/bar
     * throws without a purchaseId, while the same path with ?purchaseId=p1 returns Unknown.
     */
    @Suppress("LongMethod")
    private fun makePurchasePostPayInFlow(uri: Uri): IntegrationFlow {
        // Sample URI: /p2p/purchase/part-direct-colissimo/action/fill-sender-form?buyerFirstName=Hello&DrSpock&purchaseId=a29f3c09551970e7ffdb5d954a7c2e9d9c0943c5
        val uriPath = uri.path ?: return IntegrationFlow.Unknown

        // The null check covers an absent parameter. The blank check below covers a value with
        // nothing usable in it, such as ?purchaseId= or ?purchaseId=%20 once decoded, and both
        // cases throw the same message.
        val purchaseId = uri.getQueryParameter("purchaseId") ?: throw IllegalArgumentException("Unable to extract purchaseId from: $uri")
        if (purchaseId.isBlank()) throw IllegalArgumentException("Unable to extract purchaseId from: $uri")

        // Extract FSM from path
        // Sample extracted: `pro-direct-mondial_relay`
        val fsm = PurchaseFsm.values().find { fsm ->
            fsm.fsmName == Regex("/p2p/purchase/([a-zA-Z0-9-_]+)/action/([a-zA-Z0-9-_]+)/?").find(uriPath)?.groupValues?.getOrNull(1)
        } ?: return IntegrationFlow.Unknown

        // Extract Action from path
        val action = PurchaseAction.values().find { action ->
            action.actionCode == Regex("/p2p/purchase/([a-zA-Z0-9-_]+)/action/([a-zA-Z0-9-_]+)/?").find(uriPath)?.groupValues?.getOrNull(2)
        } ?: return IntegrationFlow.Unknown

        // FSM and action are read independently, so any of the nine FSMs can pair with any of the
        // thirteen actions. Each branch below decides which pairs have a flow and maps the rest to
        // Unknown. Example:
        // /p2p/purchase/pro-direct-mondial_relay/action/validate-availability?purchaseId=p1 gives
        // PurchaseSellerOblaRexFlowDeliveryMondialRelay.Pro with p1. Every when except the two
        // pickup-code ones lists each enum value, so a new PurchaseFsm or PurchaseAction value
        // will not compile until each is decided.
        return when (action) {
            // The sender form has flows only for the Colissimo and Courrier Suivi FSMs, in Part
            // and Pro variants; the other five FSMs give Unknown.
            PurchaseAction.FILL_SENDER_FORM -> {
                when (fsm) {
                    PurchaseFsm.PART_DIRECT_COLISSIMO -> IntegrationFlow.PurchaseFillSenderFormColissimo.Part(purchaseId = purchaseId)
                    PurchaseFsm.PART_DIRECT_COURRIER_SUIVI -> IntegrationFlow.PurchaseFillSenderFormCourrierSuivi.Part(purchaseId = purchaseId)
                    PurchaseFsm.PRO_DIRECT_COLISSIMO -> IntegrationFlow.PurchaseFillSenderFormColissimo.Pro(purchaseId = purchaseId)
                    PurchaseFsm.PRO_DIRECT_COURRIER_SUIVI -> IntegrationFlow.PurchaseFillSenderFormCourrierSuivi.Pro(purchaseId = purchaseId)
                    PurchaseFsm.PRO_DIRECT_MONDIAL_RELAY -> IntegrationFlow.Unknown
                    PurchaseFsm.PRO_DIRECT_CLICK_AND_COLLECT -> IntegrationFlow.Unknown
                    PurchaseFsm.PART_DIRECT_CUSTOM_SHIPPING -> IntegrationFlow.Unknown
                    PurchaseFsm.PART_DIRECT_MONDIAL_RELAY -> IntegrationFlow.Unknown
                    PurchaseFsm.PRO_DIRECT_CUSTOM_SHIPPING -> IntegrationFlow.Unknown
                }
            }

            // Availability validation is the only action with a flow for all nine FSMs.
            PurchaseAction.VALIDATE_AVAILABILITY -> {
                when (fsm) {
                    PurchaseFsm.PART_DIRECT_COLISSIMO -> IntegrationFlow.PurchaseOblaRexColissimo.Part(purchaseId = purchaseId)
                    PurchaseFsm.PART_DIRECT_COURRIER_SUIVI -> IntegrationFlow.PurchaseOblaRexCourrierSuivi.Part(purchaseId = purchaseId)
                    PurchaseFsm.PRO_DIRECT_COLISSIMO -> IntegrationFlow.PurchaseOblaRexColissimo.Pro(purchaseId = purchaseId)
                    PurchaseFsm.PRO_DIRECT_COURRIER_SUIVI -> IntegrationFlow.PurchaseOblaRexCourrierSuivi.Pro(purchaseId = purchaseId)
                    PurchaseFsm.PRO_DIRECT_CLICK_AND_COLLECT -> IntegrationFlow.PurchaseOblaRexClickAndCollect(purchaseId = purchaseId)
                    PurchaseFsm.PART_DIRECT_MONDIAL_RELAY ->
                        IntegrationFlow.PurchaseSellerOblaRexFlowDeliveryMondialRelay.Part(
                            purchaseId = purchaseId
                        )

                    PurchaseFsm.PRO_DIRECT_MONDIAL_RELAY ->
                        IntegrationFlow.PurchaseSellerOblaRexFlowDeliveryMondialRelay.Pro(
                            purchaseId = purchaseId
                        )

                    PurchaseFsm.PART_DIRECT_CUSTOM_SHIPPING ->
                        IntegrationFlow
                            .PurchaseSellerOblaRexFlowDeliveryCustomShipping.Part(purchaseId = purchaseId)

                    PurchaseFsm.PRO_DIRECT_CUSTOM_SHIPPING ->
                        IntegrationFlow
                            .PurchaseSellerOblaRexFlowDeliveryCustomShipping.Pro(purchaseId = purchaseId)
                }
            }

            // Shipment confirmation covers every FSM except PRO_DIRECT_CLICK_AND_COLLECT, which
            // gives Unknown.
            PurchaseAction.CONFIRM_SHIPMENT -> {
                when (fsm) {
                    PurchaseFsm.PART_DIRECT_COLISSIMO -> IntegrationFlow.PurchaseShipmentConfirmationColissimo.Part(purchaseId = purchaseId)
                    PurchaseFsm.PART_DIRECT_COURRIER_SUIVI -> IntegrationFlow.PurchaseShipmentConfirmationCourrierSuivi.Part(purchaseId = purchaseId)
                    PurchaseFsm.PRO_DIRECT_COLISSIMO -> IntegrationFlow.PurchaseShipmentConfirmationColissimo.Pro(purchaseId = purchaseId)
                    PurchaseFsm.PRO_DIRECT_COURRIER_SUIVI -> IntegrationFlow.PurchaseShipmentConfirmationCourrierSuivi.Pro(purchaseId = purchaseId)
                    PurchaseFsm.PRO_DIRECT_CLICK_AND_COLLECT -> IntegrationFlow.Unknown
                    PurchaseFsm.PART_DIRECT_MONDIAL_RELAY -> IntegrationFlow.PurchaseSellerShipmentConfirmationMR.Part(purchaseId = purchaseId)
                    PurchaseFsm.PRO_DIRECT_MONDIAL_RELAY -> IntegrationFlow.PurchaseSellerShipmentConfirmationMR.Pro(purchaseId = purchaseId)
                    PurchaseFsm.PART_DIRECT_CUSTOM_SHIPPING ->
                        IntegrationFlow.PurchaseSellerShipmentConfirmationCustomShipping.Part(purchaseId = purchaseId)

                    PurchaseFsm.PRO_DIRECT_CUSTOM_SHIPPING ->
                        IntegrationFlow.PurchaseSellerShipmentConfirmationCustomShipping.Pro(purchaseId = purchaseId)
                }
            }

            // Same coverage as shipment confirmation: every FSM except click-and-collect.
            PurchaseAction.CONFIRM_DELIVERY -> {
                when (fsm) {
                    PurchaseFsm.PART_DIRECT_COLISSIMO -> IntegrationFlow.PurchaseDeliveryConfirmationColissimo.Part(purchaseId = purchaseId)
                    PurchaseFsm.PART_DIRECT_COURRIER_SUIVI -> IntegrationFlow.PurchaseDeliveryConfirmationCourrierSuivi.Part(purchaseId = purchaseId)
                    PurchaseFsm.PRO_DIRECT_COLISSIMO -> IntegrationFlow.PurchaseDeliveryConfirmationColissimo.Pro(purchaseId = purchaseId)
                    PurchaseFsm.PRO_DIRECT_COURRIER_SUIVI -> IntegrationFlow.PurchaseDeliveryConfirmationCourrierSuivi.Pro(purchaseId = purchaseId)
                    PurchaseFsm.PRO_DIRECT_CLICK_AND_COLLECT -> IntegrationFlow.Unknown
                    PurchaseFsm.PART_DIRECT_MONDIAL_RELAY -> IntegrationFlow.PelbeRaConfirmationWithMondialRelay.Part(purchaseId = purchaseId)
                    PurchaseFsm.PRO_DIRECT_MONDIAL_RELAY -> IntegrationFlow.PelbeRaConfirmationWithMondialRelay.Pro(purchaseId = purchaseId)
                    PurchaseFsm.PART_DIRECT_CUSTOM_SHIPPING ->
                        IntegrationFlow
                            .PelbeRaConfirmationWithCustomShipping.Part(purchaseId = purchaseId)

                    PurchaseFsm.PRO_DIRECT_CUSTOM_SHIPPING ->
                        IntegrationFlow
                            .PelbeRaConfirmationWithCustomShipping.Pro(purchaseId = purchaseId)
                }
            }

            // Conformity validation, like the two incident actions below, has flows only for the
            // four PART_ FSMs, and each PRO_ FSM gives Unknown. These flows are single types with
            // no Part or Pro variant.
            PurchaseAction.VALIDATE_CONFORMITY -> {
                when (fsm) {
                    PurchaseFsm.PART_DIRECT_COLISSIMO -> IntegrationFlow.PurchaseConformityValidationColissimo(purchaseId = purchaseId)
                    PurchaseFsm.PART_DIRECT_COURRIER_SUIVI -> IntegrationFlow.PurchaseConformityValidationCourrierSuivi(purchaseId = purchaseId)
                    PurchaseFsm.PRO_DIRECT_COLISSIMO -> IntegrationFlow.Unknown
                    PurchaseFsm.PRO_DIRECT_COURRIER_SUIVI -> IntegrationFlow.Unknown
                    PurchaseFsm.PRO_DIRECT_CLICK_AND_COLLECT -> IntegrationFlow.Unknown
                    PurchaseFsm.PRO_DIRECT_MONDIAL_RELAY -> IntegrationFlow.Unknown
                    PurchaseFsm.PART_DIRECT_MONDIAL_RELAY -> IntegrationFlow.PurchaseBuyerConformityValidationMR(purchaseId = purchaseId)
                    PurchaseFsm.PRO_DIRECT_CUSTOM_SHIPPING -> IntegrationFlow.Unknown
                    PurchaseFsm.PART_DIRECT_CUSTOM_SHIPPING ->
                        IntegrationFlow.PurchaseBuyerConformityValidationCustomShipping(
                            purchaseId = purchaseId
                        )
                }
            }

            // Same PART_-only coverage as conformity validation.
            PurchaseAction.CLOSE_INCIDENT -> {
                when (fsm) {
                    PurchaseFsm.PART_DIRECT_COLISSIMO -> IntegrationFlow.PurchaseCloseIncidentColissimo(purchaseId = purchaseId)
                    PurchaseFsm.PART_DIRECT_COURRIER_SUIVI -> IntegrationFlow.PurchaseCloseIncidentCourrierSuivi(purchaseId = purchaseId)
                    PurchaseFsm.PRO_DIRECT_COLISSIMO -> IntegrationFlow.Unknown
                    PurchaseFsm.PRO_DIRECT_COURRIER_SUIVI -> IntegrationFlow.Unknown
                    PurchaseFsm.PRO_DIRECT_CLICK_AND_COLLECT -> IntegrationFlow.Unknown
                    PurchaseFsm.PRO_DIRECT_MONDIAL_RELAY -> IntegrationFlow.Unknown
                    PurchaseFsm.PART_DIRECT_MONDIAL_RELAY -> IntegrationFlow.PurchaseCloseIncidentMR(purchaseId = purchaseId)
                    PurchaseFsm.PRO_DIRECT_CUSTOM_SHIPPING -> IntegrationFlow.Unknown
                    PurchaseFsm.PART_DIRECT_CUSTOM_SHIPPING -> IntegrationFlow.PurchaseCloseIncidentCustomShipping(purchaseId = purchaseId)
                }
            }

            // Same PART_-only coverage again, with one flow type per carrier.
            PurchaseAction.RESOLVE_INCIDENT -> {
                when (fsm) {
                    PurchaseFsm.PART_DIRECT_COLISSIMO -> IntegrationFlow.PurchaseResolveIncidentColissimo(purchaseId = purchaseId)
                    PurchaseFsm.PART_DIRECT_COURRIER_SUIVI -> IntegrationFlow.PurchaseResolveIncidentCourrierSuivi(purchaseId = purchaseId)
                    PurchaseFsm.PRO_DIRECT_COLISSIMO -> IntegrationFlow.Unknown
                    PurchaseFsm.PRO_DIRECT_COURRIER_SUIVI -> IntegrationFlow.Unknown
                    PurchaseFsm.PRO_DIRECT_CLICK_AND_COLLECT -> IntegrationFlow.Unknown
                    PurchaseFsm.PRO_DIRECT_MONDIAL_RELAY -> IntegrationFlow.Unknown
                    PurchaseFsm.PART_DIRECT_MONDIAL_RELAY -> IntegrationFlow.PurchaseResolveIncidentMR(purchaseId = purchaseId)
                    PurchaseFsm.PRO_DIRECT_CUSTOM_SHIPPING -> IntegrationFlow.Unknown
                    PurchaseFsm.PART_DIRECT_CUSTOM_SHIPPING -> IntegrationFlow.PurchaseResolveIncidentCustomShipping(purchaseId = purchaseId)
                }
            }

            // Return actions mirror the incident ones: only PRO_ FSMs have flows. All five have
            // one here, click-and-collect included.
            PurchaseAction.REQUEST_RETURN -> {
                when (fsm) {
                    PurchaseFsm.PART_DIRECT_COLISSIMO -> IntegrationFlow.Unknown
                    PurchaseFsm.PART_DIRECT_COURRIER_SUIVI -> IntegrationFlow.Unknown
                    PurchaseFsm.PRO_DIRECT_COLISSIMO -> IntegrationFlow.PurchaseRequestReturnColissimo(purchaseId = purchaseId)
                    PurchaseFsm.PRO_DIRECT_COURRIER_SUIVI -> IntegrationFlow.PurchaseRequestReturnCourrierSuiviPro(purchaseId = purchaseId)
                    PurchaseFsm.PRO_DIRECT_MONDIAL_RELAY -> IntegrationFlow.PurchaseRequestReturnMR(purchaseId = purchaseId)
                    PurchaseFsm.PRO_DIRECT_CLICK_AND_COLLECT -> IntegrationFlow.PurchaseRequestReturnClickAndCollect(purchaseId = purchaseId)
                    PurchaseFsm.PART_DIRECT_MONDIAL_RELAY -> IntegrationFlow.Unknown
                    PurchaseFsm.PART_DIRECT_CUSTOM_SHIPPING -> IntegrationFlow.Unknown
                    PurchaseFsm.PRO_DIRECT_CUSTOM_SHIPPING ->
                        IntegrationFlow.PurchaseRequestReturnCustomShippingPro(purchaseId = purchaseId)
                }
            }

            // Return shipment confirmation covers four PRO_ FSMs. PRO_DIRECT_CLICK_AND_COLLECT
            // gives Unknown, like every PART_ FSM.
            PurchaseAction.CONFIRM_RETURN_SHIPMENT -> {
                when (fsm) {
                    PurchaseFsm.PART_DIRECT_COLISSIMO -> IntegrationFlow.Unknown
                    PurchaseFsm.PART_DIRECT_COURRIER_SUIVI -> IntegrationFlow.Unknown
                    PurchaseFsm.PRO_DIRECT_COLISSIMO -> IntegrationFlow.PurchaseConfirmReturnShipmentColissimo(purchaseId = purchaseId)
                    PurchaseFsm.PRO_DIRECT_COURRIER_SUIVI ->
                        IntegrationFlow.PurchaseConfirmReturnShipmentCourrierSuiviPro(purchaseId = purchaseId)

                    PurchaseFsm.PRO_DIRECT_MONDIAL_RELAY -> IntegrationFlow.PurchaseConfirmReturnShipmentMR(purchaseId = purchaseId)
                    PurchaseFsm.PRO_DIRECT_CLICK_AND_COLLECT -> IntegrationFlow.Unknown
                    PurchaseFsm.PART_DIRECT_MONDIAL_RELAY -> IntegrationFlow.Unknown
                    PurchaseFsm.PART_DIRECT_CUSTOM_SHIPPING -> IntegrationFlow.Unknown
                    PurchaseFsm.PRO_DIRECT_CUSTOM_SHIPPING ->
                        IntegrationFlow.PurchaseConfirmReturnShipmentCustomShippingPro(purchaseId = purchaseId)
                }
            }

            // All five PRO_ FSMs, click-and-collect included, have a return-conformity flow; PART_
            // FSMs give Unknown.
            PurchaseAction.CONFIRM_RETURN_CONFORMITY -> {
                when (fsm) {
                    PurchaseFsm.PART_DIRECT_COLISSIMO -> IntegrationFlow.Unknown
                    PurchaseFsm.PART_DIRECT_COURRIER_SUIVI -> IntegrationFlow.Unknown
                    PurchaseFsm.PRO_DIRECT_COLISSIMO -> IntegrationFlow.PurchaseConfirmReturnConformityColissimo(purchaseId = purchaseId)
                    PurchaseFsm.PRO_DIRECT_COURRIER_SUIVI ->
                        IntegrationFlow.PurchaseConfirmReturnConformityCourrierSuiviPro(purchaseId = purchaseId)

                    PurchaseFsm.PRO_DIRECT_MONDIAL_RELAY -> IntegrationFlow.PurchaseConfirmReturnConformityMR(purchaseId = purchaseId)
                    PurchaseFsm.PRO_DIRECT_CLICK_AND_COLLECT -> IntegrationFlow.PurchaseConfirmReturnConformityClickAndCollect(purchaseId = purchaseId)
                    PurchaseFsm.PART_DIRECT_MONDIAL_RELAY -> IntegrationFlow.Unknown
                    PurchaseFsm.PART_DIRECT_CUSTOM_SHIPPING -> IntegrationFlow.Unknown
                    PurchaseFsm.PRO_DIRECT_CUSTOM_SHIPPING ->
                        IntegrationFlow.PurchaseConfirmReturnConformityCustomShippingPro(purchaseId = purchaseId)
                }
            }

            // Same coverage as return conformity: all five PRO_ FSMs and no PART_ ones.
            PurchaseAction.OPEN_RETURN_INCIDENT -> {
                when (fsm) {
                    PurchaseFsm.PART_DIRECT_COLISSIMO -> IntegrationFlow.Unknown
                    PurchaseFsm.PART_DIRECT_COURRIER_SUIVI -> IntegrationFlow.Unknown
                    PurchaseFsm.PRO_DIRECT_COLISSIMO -> IntegrationFlow.PurchaseOpenReturnIncidentColissimo(purchaseId = purchaseId)
                    PurchaseFsm.PRO_DIRECT_COURRIER_SUIVI ->
                        IntegrationFlow.PurchaseOpenReturnIncidentCourrierSuiviPro(purchaseId = purchaseId)

                    PurchaseFsm.PRO_DIRECT_MONDIAL_RELAY -> IntegrationFlow.PurchaseOpenReturnIncidentMR(purchaseId = purchaseId)
                    PurchaseFsm.PRO_DIRECT_CLICK_AND_COLLECT -> IntegrationFlow.PurchaseOpenReturnIncidentClickAndCollect(purchaseId = purchaseId)
                    PurchaseFsm.PART_DIRECT_MONDIAL_RELAY -> IntegrationFlow.Unknown
                    PurchaseFsm.PART_DIRECT_CUSTOM_SHIPPING -> IntegrationFlow.Unknown
                    PurchaseFsm.PRO_DIRECT_CUSTOM_SHIPPING ->
                        IntegrationFlow.PurchaseOpenReturnIncidentCustomShippingPro(purchaseId = purchaseId)
                }
            }

            // Pickup codes exist only for PRO_DIRECT_CLICK_AND_COLLECT. Because of the else
            // branch, a new FSM yields Unknown here without a compile error.
            PurchaseAction.GET_PICKUP_CODE -> {
                when (fsm) {
                    PurchaseFsm.PRO_DIRECT_CLICK_AND_COLLECT -> IntegrationFlow.PurchaseGetClickAndCollectPickupCode(purchaseId = purchaseId)
                    else -> IntegrationFlow.Unknown
                }
            }

            // Same single-FSM rule as get-pickup-code.
            PurchaseAction.ENTER_PICKUP_CODE -> {
                when (fsm) {
                    PurchaseFsm.PRO_DIRECT_CLICK_AND_COLLECT -> IntegrationFlow.PurchaseValidateClickAndCollectPickupCode(purchaseId = purchaseId)
                    else -> IntegrationFlow.Unknown
                }
            }
        }
    }

    /**
     * Reads all four query parameters first, then resolves the action from the second path
     * segment. An unknown action gives Unknown, while a known action missing a parameter it needs
     * throws. Only null counts as missing, so an empty value such as item_id= is passed on, and
     * parameters an action does not use are ignored.
     */
    private fun makePurchaseNegotiationFlow(uri: Uri): IntegrationFlow {
        // Sample URIs:
        // /p2p/purchase/negotiation/action/send-buyer-offer?item_type=listing&item_id=73237b4c-5330-42a4-a70f-6fcfd4914f50
        // /p2p/purchase/negotiation/action/seller-accept-offer?offer_id=a6617eb8-bc7c-4d99-8ead-1d8c154f9165
        // /p2p/purchase/negotiation/action/buyer-decline-offer?offer_id=a6617eb8-bc7c-4d99-8ead-1d8c154f9165&item_type=listing&item_id=73237b4c-5330-42a4-a70f-6fcfd4914f50
        val uriPath = uri.path ?: return IntegrationFlow.Unknown
        val itemType = uri.getQueryParameter("item_type")
        val itemId = uri.getQueryParameter("item_id")
        val buyerId = uri.getQueryParameter("buyer_id")
        val offerId = uri.getQueryParameter("offer_id")

        // Sample extracted: Journey: `negotiation` Action: `send-buyer-offer`
        val action = PurchaseNegotiationAction.values().find { act ->
            act.actionName == Regex("/p2p/purchase/([a-zA-Z0-9-_]+)/action/([a-zA-Z0-9-_]+)/?").find(uriPath)?.groupValues?.getOrNull(2)
        } ?: return IntegrationFlow.Unknown

        // Buyer variants always pass buyerId as null, even when the query has buyer_id; seller
        // variants require it. Example: send-seller-offer?item_type=listing&item_id=i1&buyer_id=b1
        // gives NegotiationMakeAnOffer with listing, i1, b1 and isBuyer false.
        return when (action) {
            PurchaseNegotiationAction.SEND_BUYER_OFFER -> {
                val safeItemType = itemType ?: throw IllegalArgumentException("Unable to extract item_type from: $uri")
                val safeItemId = itemId ?: throw IllegalArgumentException("Unable to extract item_id from: $uri")
                IntegrationFlow.NegotiationMakeAnOffer(
                    itemType = safeItemType,
                    itemId = safeItemId,
                    buyerId = null,
                    isBuyer = true
                )
            }

            PurchaseNegotiationAction.SEND_SELLER_OFFER -> {
                val safeItemType = itemType ?: throw IllegalArgumentException("Unable to extract item_type from: $uri")
                val safeItemId = itemId ?: throw IllegalArgumentException("Unable to extract item_id from: $uri")
                val safeBuyerId = buyerId ?: throw IllegalArgumentException("Unable to extract buyer_id from: $uri")
                IntegrationFlow.NegotiationMakeAnOffer(
                    itemType = safeItemType,
                    itemId = safeItemId,
                    buyerId = safeBuyerId,
                    isBuyer = false
                )
            }

            // Accepting an offer needs only offer_id. The isBuyer flag is the only difference from
            // the seller branch below.
            PurchaseNegotiationAction.BUYER_ACCEPT_OFFER -> {
                val safeOfferId = offerId ?: throw IllegalArgumentException("Unable to extract offer_id from: $uri")
                IntegrationFlow.NegotiationOfferAccepted(offerId = safeOfferId, isBuyer = true)
            }

            PurchaseNegotiationAction.SELLER_ACCEPT_OFFER -> {
                val safeOfferId = offerId ?: throw IllegalArgumentException("Unable to extract offer_id from: $uri")
                IntegrationFlow.NegotiationOfferAccepted(offerId = safeOfferId, isBuyer = false)
            }

            // Declining needs offer_id, item_type and item_id, checked in that order, so the first
            // missing one is named in the exception.
            PurchaseNegotiationAction.BUYER_DECLINE_OFFER -> {
                val safeOfferId = offerId ?: throw IllegalArgumentException("Unable to extract offer_id from: $uri")
                val safeItemType = itemType ?: throw IllegalArgumentException("Unable to extract item_type from: $uri")
                val safeItemId = itemId ?: throw IllegalArgumentException("Unable to extract item_id from: $uri")
                IntegrationFlow.NegotiationDeclineOffer(
                    isBuyer = true,
                    offerId = safeOfferId,
                    itemType = safeItemType,
                    itemId = safeItemId,
                    buyerId = null
                )
            }

            // The seller decline adds buyer_id to the three buyer requirements and checks it last.
            PurchaseNegotiationAction.SELLER_DECLINE_OFFER -> {
                val safeOfferId = offerId ?: throw IllegalArgumentException("Unable to extract offer_id from: $uri")
                val safeItemType = itemType ?: throw IllegalArgumentException("Unable to extract item_type from: $uri")
                val safeItemId = itemId ?: throw IllegalArgumentException("Unable to extract item_id from: $uri")
                val safeBuyerId = buyerId ?: throw IllegalArgumentException("Unable to extract buyer_id from: $uri")
                IntegrationFlow.NegotiationDeclineOffer(
                    isBuyer = false,
                    offerId = safeOfferId,
                    itemType = safeItemType,
                    itemId = safeItemId,
                    buyerId = safeBuyerId
                )
            }
        }
    }

    /**
     * Routed from /p2p/purchase/action/validate-conformity. Only a missing purchaseId throws here,
     * with no blank check as in makePurchasePostPayInFlow, so an empty value is passed on. The
     * availability, prepare-parcel and getting-paid factories below follow the same rule.
     */
    private fun makePurchaseBuyerConformityValidation(uri: Uri): IntegrationFlow {
        val purchaseId = uri.getQueryParameter("purchaseId") ?: throw IllegalArgumentException("Unable to extract purchaseId from: $uri")
        return IntegrationFlow.PurchaseConformityValidationF2F(purchaseId = purchaseId)
    }

    /**
     * Routed from the fixed /p2p/purchase/action/validate-availability path, which has no FSM
     * segment and never reaches the FSM matrix.
     */
    private fun makePurchaseSellerAvailabilityValidation(uri: Uri): IntegrationFlow {
        val purchaseId = uri.getQueryParameter("purchaseId") ?: throw IllegalArgumentException("Unable to extract purchaseId from: $uri")
        return IntegrationFlow.PurchaseOblaRexF2F(purchaseId = purchaseId)
    }

    /**
     * The route prefix has no trailing slash, so any path starting with
     * /p2p/purchase/prepare-parcel reaches here, and only the query is read.
     */
    private fun makePurchaseSellerPrepareParcel(uri: Uri): IntegrationFlow {
        val purchaseId = uri.getQueryParameter("purchaseId") ?: throw IllegalArgumentException("Unable to extract purchaseId from: $uri")
        return IntegrationFlow.PurchaseSellerPrepareParcel(purchaseId = purchaseId)
    }

    /**
     * Takes the id from the last path segment, so /p2p/deal/direct/abc gives abc. Nothing checks
     * how many segments follow the prefix, so /p2p/deal/direct/abc/x gives x.
     */
    private fun makeDirectPurchase(uri: Uri): IntegrationFlow {
        val listId = uri.lastPathSegment ?: return IntegrationFlow.Unknown

        return IntegrationFlow.DirectPurchase(listId = listId)
    }

    /**
     * The path is not parsed beyond the route prefix; only purchaseId matters.
     */
    private fun makeSellerGettingPaidInformation(uri: Uri): IntegrationFlow {
        val purchaseId = uri.getQueryParameter("purchaseId") ?: throw IllegalArgumentException("Unable to extract purchaseId from: $uri")

        return IntegrationFlow.PurchaseSellerGettingPaidInformation(purchaseId = purchaseId)
    }

    /**
     * The route ^/compte/part/transaction has no trailing slash, so it also accepts
     * /compte/part/transactions/d9, and the last segment, d9, becomes the deal id. Paths under
     * /compte/part/mes-transactions/ never reach here because that prefix is different.
     */
    private fun makeTransactionDetailsPartFromMessaging(uri: Uri): IntegrationFlow {
        val dealId = uri.lastPathSegment ?: return IntegrationFlow.Unknown

        return IntegrationFlow.TransactionDetailsPart(dealId = dealId)
    }

    /**
     * Produces the same TransactionDetails flow as makeTransactionDetails, but takes the id from
     * the deal query parameter. For example, /p2p/timeline?deal=d9 gives id d9, and a missing deal
     * parameter throws.
     */
    private fun makeDealTransactionDetails(uri: Uri): IntegrationFlow {
        val dealId = uri.getQueryParameter("deal") ?: throw IllegalArgumentException("Unable to extract dealId from: $uri")

        return IntegrationFlow.TransactionDetails(id = dealId)
    }

    /**
     * Takes no Uri. In uriMapping it is wrapped in a lambda that accepts one, so every table value
     * has the same function type.
     */
    private fun makeIntegrationUnauthorized(): IntegrationFlow {
        return IntegrationFlow.IntegrationUnauthorized
    }

    /**
     * fsmName is compared with the first captured path segment by exact, case-sensitive equality.
     * Names mix hyphens and underscores, as in part-direct-courrier_suivi, so the capture must
     * accept both characters. In makePurchasePostPayInFlow, incident and conformity actions have
     * flows only for PART_ values, return actions only for PRO_ values, and click-and-collect
     * exists only as PRO_.
     */
    enum class PurchaseFsm(val fsmName: String) {
        /** Vers Part  */
        PART_DIRECT_COLISSIMO("part-direct-colissimo"),

        PART_DIRECT_COURRIER_SUIVI("part-direct-courrier_suivi"),
        PART_DIRECT_CUSTOM_SHIPPING("part-direct-custom_shipping"),
        PART_DIRECT_MONDIAL_RELAY("part-direct-mondial_relay"),

        /** Vers Pro  */
        PRO_DIRECT_COLISSIMO("pro-direct-colissimo"),

        PRO_DIRECT_COURRIER_SUIVI("pro-direct-courrier_suivi"),
        PRO_DIRECT_CUSTOM_SHIPPING("pro-direct-custom_shipping"),
        PRO_DIRECT_MONDIAL_RELAY("pro-direct-mondial_relay"),
        PRO_DIRECT_CLICK_AND_COLLECT("pro-direct-click_and_collect");
    }

    // region Post Pay In

    enum class PurchaseJourney(val journeyName: String) {
        /**
         * Checked before any FSM in makePurchaseFlow, so a PurchaseFsm name equal to a journey
         * name would be handled as the journey.
         */
        NEGOTIATION("negotiation");
    }

    /**
     * actionName is matched against the second path segment only after the journey is known to be
     * negotiation, so these names cannot clash with PurchaseAction codes.
     */
    enum class PurchaseNegotiationAction(val actionName: String) {
        SEND_BUYER_OFFER("send-buyer-offer"),
        SEND_SELLER_OFFER("send-seller-offer"),
        BUYER_ACCEPT_OFFER("buyer-accept-offer"),
        SELLER_ACCEPT_OFFER("seller-accept-offer"),
        BUYER_DECLINE_OFFER("buyer-decline-offer"),
        SELLER_DECLINE_OFFER("seller-decline-offer");
    }

    /**
     * actionCode is matched against the second captured segment in makePurchasePostPayInFlow, and
     * a code with no match gives Unknown. The fixed /p2p/purchase/action/validate-... routes share
     * these names but have no FSM segment, and their own factories handle them.
     */
    enum class PurchaseAction(val actionCode: String) {
        VALIDATE_AVAILABILITY("validate-availability"),
        FILL_SENDER_FORM("fill-sender-form"),
        CONFIRM_SHIPMENT("confirm-shipment"),
        CONFIRM_DELIVERY("confirm-delivery"),
        VALIDATE_CONFORMITY("validate-conformity"),
        CLOSE_INCIDENT("close-incident"),
        RESOLVE_INCIDENT("resolve-incident"),
        REQUEST_RETURN("request-return"),
        CONFIRM_RETURN_SHIPMENT("confirm-return-shipment"),
        CONFIRM_RETURN_CONFORMITY("confirm-return-conformity"),
        OPEN_RETURN_INCIDENT("open-return-incident"),
        GET_PICKUP_CODE("get-pickup-code"),
        ENTER_PICKUP_CODE("enter-pickup-code");
    }
    // endregion
}

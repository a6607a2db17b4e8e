/*
 * Turns an incoming deep-link Uri into a NavigationFlow for one family of links, chosen by the
 * integer type each instance is built with. parse switches on that code, checks the path with
 * matchesUriPath, reads the required query parameters and builds the matching flow, taking a
 * navigator, router or factory from the NavigationPayload. A null result means the link is not one
 * this code handles. Most branches build the flow inside runCatching, log a failure through
 * errorReporter with an exception type for that branch, and fall back to a BrowserTabFlow built
 * from the full URI string. The companion object holds one shared instance for each code from 0 to
 * 21.
 */
package com.fenlelia.libraries.flownavigation.parser

import android.net.Uri
import com.fenlelia.libraries.flownavigation.parser.ColissimoPartFlowParser.ColissimoPartFlowParserException
import com.fenlelia.libraries.flownavigation.parser.CourrierSuiviPartFlowParser.CourrierSuiviPartFlowParserException
import com.fenlelia.libraries.flownavigation.parser.CustomShippingPartFlowParser.CustomShippingPartFlowParserException
import com.fenlelia.libraries.flownavigation.parser.DeleteAdParser.SourceNotFoundException
import com.fenlelia.libraries.flownavigation.parser.LanmeTraFlowParser.LanmeTraFlowParserException
import com.fenlelia.libraries.flownavigation.parser.P2PDaltaDorFlowParser.P2PDaltaDorFlowParserException
import com.fenlelia.libraries.flownavigation.parser.P2PDaltaDorSummaryFlowParser.P2PDaltaDorSummaryFlowParserException
import com.fenlelia.libraries.flownavigation.parser.P2PVehicleAvailabilityFlowParser.P2PVehicleAvailabilityFlowParserException
import com.fenlelia.libraries.flownavigation.parser.P2PVehiclePayoutFlowParser.P2PVehiclePayoutFlowParserException
import com.fenlelia.libraries.flownavigation.parser.P2PVehiclePropositionFlowParser.P2PVehiclePropositionFlowParserException
import com.fenlelia.libraries.flownavigation.parser.P2PDorvoVelFlowParser.P2PDorvoVelFlowParserException
import com.fenlelia.libraries.flownavigation.parser.P2PVehicleRefuseFlowParser.P2PVehicleRefuseFlowParserException
import com.fenlelia.libraries.flownavigation.parser.P2PVehicleLanreBexFlowParser.P2PVehicleLanreBexFlowParserException
import com.fenlelia.libraries.flownavigation.parser.P2PVehicleTransferFlowParser.P2PVehicleTransferFlowParserException
import com.fenlelia.libraries.flownavigation.parser.P2PVehicleUnavailabilityFlowParser.P2PVehicleUnavailabilityFlowParserException
import com.fenlelia.libraries.flownavigation.parser.P2PVehicleWarrantyFlowParser.P2PVehicleWarrantyFlowParserException
import com.fenlelia.libraries.flownavigation.parser.P2PVehicleWarrantyRefundFlowParser.P2PVehicleWarrantyRefundFlowParserException
import com.fenlelia.libraries.flownavigation.parser.P2PVehicleWarrantySubscriptionFlowParser.P2PVehicleWarrantySubscriptionFlowParserException
import com.fenlelia.libraries.flownavigation.parser.RenbeLioPointFlowParser.P2PRenbeLioPointFlowParserException
import com.fenlelia.libraries.flownavigation.parser.ShopToDoorPartFlowParser.ShopToDoorPartFlowParserException
import com.fenlelia.libraries.flownavigation.parser.VehicleHistoryReportParser.VehicleHistoryReportParserException
import actions3.DeepLinkParser
import featureflags.FeatureFlagOverrides
import app.featureflags.FeatureSetting
import app.featureflags.NativeOrderDetails
import app.featureflags.NewIbanUrlFlag
import app.featureflags.NewTransferUrl
import app.featureflags.NotAvailableScreenFlag
import app.featureflags.ReservationStartUrlFlag
import app.featureflags.ReservationWarrantyUrlFlag
import app.flow4.OblaRexPartFlow
import app.flow4.BrowserTabFlow
import app.flow4.CloseIncidentFlow
import app.flow4.ConfirmReturnShipmentFlow
import app.flow4.DeleteAdFlow
import app.flow4.FillSenderFormFlow
import app.flow4.NavigationFlow
import app.flow4.P2PRenbeLioPointCloseIncidentFlow
import app.flow4.P2PRenbeLioPointConfirmAvailabilityFlow
import flows.P2PPickupDropOffPointConfirmDeliveryFlow
import flows.P2PPickupDropOffPointConfirmShipmentFlow
import flows.P2PPickupDropOffPointResolveIncidentFlow
import flows.P2PPickupDropOffPointValidateConformityFlow
import app.flow4.P2PDaltaDorFlow
import app.flow4.P2PDaltaDorSummaryFlow
import app.flow4.P2PVehicleAvailabilityFlow
import app.flow4.P2PVehiclePayoutFlow
import app.flow4.P2PVehiclePropositionFlow
import app.flow4.P2PDorvoVelFlow
import app.flow4.P2PVehicleRefuseFlow
import app.flow4.P2PVehicleLanreBexFlow
import app.flow4.P2PVehicleTransferFlow
import app.flow4.P2PVehicleUnavailabilityFlow
import app.flow4.P2PVehicleWarrantyFlow
import app.flow4.P2PVehicleWarrantyRefundFlow
import app.flow4.P2PVehicleWarrantySubscriptionFlow
import flows.ParcelReceptionPartFlow
import app.flow4.ParcelShipmentConfirmationPartFlow
import app.flow4.RenbeLioPointLorraRioFlow
import app.flow4.ProOrderDetailsFlow
import app.flow4.PurchaseConformityValidationFlow
import app.flow4.DradeRixCloseDisputeAfterReceptionFlow
import app.flow4.RejectAvailabilityProFlow
import app.flow4.ResolveIncidentFlow
import app.flow4.VehicleHistoryReportFlow
import app.navigation3.NavigationPayload
import parcel.ParcelAction
import reporting.errorReporter
import routing.matchesUriPath
import seller.SellerType

// One parser per deep link kind, selected by the type code given at construction.
class FlowParser(@JvmField val type: Int) : DeepLinkParser() {

    /**
     * Returns null when the URI is outside this instance's family. Otherwise it returns a flow, or
     * a BrowserTabFlow fallback. Some requireNotNull checks sit outside runCatching. When one of
     * them fails, IllegalArgumentException leaves parse, so that link gets neither null nor the
     * fallback.
     */
    override fun parse(uri: Uri, payload: NavigationPayload): NavigationFlow? {
        // Each code appears once, so the order of the branches does not affect which one runs.
        // Codes 16 to 20 hand off to private helpers. Every code without a case of its own, 21
        // included, lands in the else branch for vehicle history reports.
        return when (type) {
            0 -> {
                // This handles colissimo direct-part links. The pattern holds a capture group for
                // the action segment, and the same pattern is matched again below to pick a
                // ParcelAction.
                if (matchesUriPath(uri, "/p2p/purchase/part-direct-colissimo/action/([a-zA-Z0-9-_]+)/?")) {
                    // takeUnless with isNullOrBlank turns an empty or whitespace-only purchaseId
                    // into null, so requireNotNull throws with the URI in its message. For
                    // example, purchaseId=%20 decodes to a single space and fails here. The
                    // vehicle branches below, which use takeIf with isNotEmpty, would accept that
                    // space.
                    val purchaseId = requireNotNull(uri.getQueryParameter("purchaseId").takeUnless { it.isNullOrBlank() }) {
                        "Unable to extract purchase ID from: $uri"
                    }
                    // Android's Uri.path is the decoded path without the query string. A null path
                    // makes the action below null, and parse then returns null.
                    val path = uri.path
                    // find runs the pattern on the path, and group 1 is compared with each entry's
                    // actionCode. The Regex is built again for every entry tried. For a path
                    // ending in /action/abc, group 1 is abc, and the first ParcelAction whose
                    // actionCode equals abc is taken. If no entry matches, or the pattern does not
                    // match, ?: return null runs. Because let is inline, that return exits parse
                    // itself, not just this branch.
                    val action = path?.let { pathValue ->
                        ParcelAction.entries.firstOrNull { entry ->
                            entry.actionCode == Regex("/p2p/purchase/part-direct-colissimo/action/([a-zA-Z0-9-_]+)/?").find(pathValue)?.groupValues?.getOrNull(
                                1
                            )
                        }
                    } ?: return null
                    // Each action builds a flow from purchaseId, the colissimo mode string where
                    // the flow takes one, and one payload dependency read with get(). Only the
                    // chosen case calls get(). Actions without a case here, such as
                    // PREPARE_RETURN_PARCEL and CONFIRM_RETURN_SHIPMENT, produce a null flow.
                    val flow = when (action) {
                        ParcelAction.CONFIRM_DELIVERY -> {
                            // isSP is false in every part-direct reception flow. partDeliveryMode
                            // carries the literal colissimo, the same family named in the path.
                            ParcelReceptionPartFlow(
                                purchaseId = purchaseId,
                                isSP = false,
                                partDeliveryMode = "colissimo",
                                pelbeRaRouter = payload.pelbeRaRouter.get()
                            )
                        }

                        // Conformity validation takes no delivery mode. This case is therefore
                        // identical in the three part-direct branches and the shop-to-door helper.
                        ParcelAction.VALIDATE_CONFORMITY -> {
                            PurchaseConformityValidationFlow(
                                purchaseId = purchaseId,
                                purchaseConformityValidationNavigator = payload.purchaseConformityValidationNavigator.get()
                            )
                        }

                        ParcelAction.CONFIRM_SHIPMENT -> {
                            ParcelShipmentConfirmationPartFlow(
                                purchaseId = purchaseId,
                                partDeliveryMode = "colissimo",
                                parcelShipmentConfirmationNavigator = payload.parcelShipmentConfirmationNavigator.get()
                            )
                        }

                        // OblaRexPartFlow receives SellerType.PART.value, while FillSenderFormFlow
                        // below receives SellerType.PART itself. The two constructors take
                        // sellerType in different types, and swapping these arguments would not
                        // compile.
                        ParcelAction.VALIDATE_AVAILABILITY -> {
                            OblaRexPartFlow(
                                purchaseId = purchaseId,
                                partDeliveryMode = "colissimo",
                                sellerType = SellerType.PART.value,
                                oblaRexRouter = payload.oblaRexRouter.get()
                            )
                        }

                        // The close and resolve incident flows each take only purchaseId plus
                        // their own intent factory: zalnoLiaIntentFactory here and
                        // dradeRixIntentFactory for resolve.
                        ParcelAction.CLOSE_INCIDENT -> {
                            CloseIncidentFlow(
                                purchaseId = purchaseId,
                                zalnoLiaIntentFactory = payload.zalnoLiaIntentFactory.get()
                            )
                        }

                        ParcelAction.RESOLVE_INCIDENT -> {
                            ResolveIncidentFlow(
                                purchaseId = purchaseId,
                                dradeRixIntentFactory = payload.dradeRixIntentFactory.get()
                            )
                        }
                        // Sender forms have a case for colissimo, courrier_suivi and shop-to-door
                        // links. The custom_shipping branch has no such case, so there
                        // FILL_SENDER_FORM falls to else and yields null.
                        ParcelAction.FILL_SENDER_FORM -> {
                            FillSenderFormFlow(
                                purchaseId = purchaseId,
                                partDeliveryMode = "colissimo",
                                sellerType = SellerType.PART,
                                senderFormIntentBuilder = payload.senderFormIntentBuilder.get()
                            )
                        }

                        // Closing a dispute after reception needs only purchaseId and the
                        // navigator. No delivery mode is passed, so this case reads the same in
                        // every parcel family.
                        ParcelAction.CLOSE_CONFORMITY_DELIVERY_INCIDENT -> {
                            DradeRixCloseDisputeAfterReceptionFlow(
                                purchaseId = purchaseId,
                                closeDisputeAfterReceptionActivityNavigator = payload.closeDisputeAfterReceptionActivityNavigator.get(),
                            )
                        }
                        else -> null
                    }
                    // The value here is the flow chosen above, or null for an action without a
                    // case. A null flow is returned as it is.
                    runCatching {
                        flow
                    }.getOrElse { exception ->
                        errorReporter.log(ColissimoPartFlowParserException(exception))
                        // The fallback receives the whole URI, query included, as a string.
                        BrowserTabFlow(uri.toString())
                    }
                } else {
                    null
                }
            }
            // Courier-tracked direct-part links go through the same steps as code 0. The
            // differences are courrier_suivi as the mode string and
            // CourrierSuiviPartFlowParserException as the logged type.
            1 -> {
                if (matchesUriPath(uri, "/p2p/purchase/part-direct-courrier_suivi/action/([a-zA-Z0-9-_]+)/?")) {
                    val purchaseId = requireNotNull(uri.getQueryParameter("purchaseId").takeUnless { it.isNullOrBlank() }) {
                        "Unable to extract purchase ID from: $uri"
                    }
                    val path = uri.path
                    val action = path?.let { pathValue ->
                        ParcelAction.entries.firstOrNull { entry ->
                            entry.actionCode == Regex("/p2p/purchase/part-direct-courrier_suivi/action/([a-zA-Z0-9-_]+)/?").find(pathValue)?.groupValues?.getOrNull(
                                1
                            )

                        }
                    } ?: return null
                    // This is the same action table as code 0, FILL_SENDER_FORM included, with
                    // every mode string set to courrier_suivi.
                    val flow = when (action) {
                        ParcelAction.CONFIRM_DELIVERY -> {
                            ParcelReceptionPartFlow(
                                purchaseId = purchaseId,
                                isSP = false,
                                partDeliveryMode = "courrier_suivi",
                                pelbeRaRouter = payload.pelbeRaRouter.get()
                            )
                        }

                        ParcelAction.VALIDATE_CONFORMITY -> {
                            PurchaseConformityValidationFlow(
                                purchaseId = purchaseId,
                                purchaseConformityValidationNavigator = payload.purchaseConformityValidationNavigator.get()
                            )
                        }

                        ParcelAction.CONFIRM_SHIPMENT -> {
                            ParcelShipmentConfirmationPartFlow(
                                purchaseId = purchaseId,
                                partDeliveryMode = "courrier_suivi",
                                parcelShipmentConfirmationNavigator = payload.parcelShipmentConfirmationNavigator.get()
                            )
                        }

                        ParcelAction.VALIDATE_AVAILABILITY -> {
                            OblaRexPartFlow(
                                purchaseId = purchaseId,
                                partDeliveryMode = "courrier_suivi",
                                sellerType = SellerType.PART.value,
                                oblaRexRouter = payload.oblaRexRouter.get()
                            )
                        }

                        ParcelAction.CLOSE_INCIDENT -> {
                            CloseIncidentFlow(
                                purchaseId = purchaseId,
                                zalnoLiaIntentFactory = payload.zalnoLiaIntentFactory.get()
                            )
                        }

                        ParcelAction.RESOLVE_INCIDENT -> {
                            ResolveIncidentFlow(
                                purchaseId = purchaseId,
                                dradeRixIntentFactory = payload.dradeRixIntentFactory.get()
                            )
                        }
                        ParcelAction.FILL_SENDER_FORM -> {
                            FillSenderFormFlow(
                                purchaseId = purchaseId,
                                partDeliveryMode = "courrier_suivi",
                                sellerType = SellerType.PART,
                                senderFormIntentBuilder = payload.senderFormIntentBuilder.get()
                            )
                        }

                        ParcelAction.CLOSE_CONFORMITY_DELIVERY_INCIDENT -> {
                            DradeRixCloseDisputeAfterReceptionFlow(
                                purchaseId = purchaseId,
                                closeDisputeAfterReceptionActivityNavigator = payload.closeDisputeAfterReceptionActivityNavigator.get(),
                            )
                        }
                        else -> null
                    }
                    runCatching {
                        flow
                    }.getOrElse { exception ->
                        errorReporter.log(CourrierSuiviPartFlowParserException(exception))
                        BrowserTabFlow(uri.toString())
                    }
                } else {
                    null
                }
            }

            // Custom-shipping links follow code 0 except that FILL_SENDER_FORM has no case. A path
            // whose action resolves to it gives a null flow, and parse returns null.
            2 -> {
                if (matchesUriPath(uri, "/p2p/purchase/part-direct-custom_shipping/action/([a-zA-Z0-9-_]+)/?")) {
                    val purchaseId = requireNotNull(uri.getQueryParameter("purchaseId").takeUnless { it.isNullOrBlank() }) {
                        "Unable to extract purchase ID from: $uri"
                    }
                    val path = uri.path
                    val action = path?.let { pathValue ->

                        ParcelAction.entries.firstOrNull { entry ->
                            entry.actionCode == Regex("/p2p/purchase/part-direct-custom_shipping/action/([a-zA-Z0-9-_]+)/?").find(pathValue)?.groupValues?.getOrNull(
                                1
                            )

                        }
                    } ?: return null
                    val flow = when (action) {
                        ParcelAction.CONFIRM_DELIVERY -> {
                            ParcelReceptionPartFlow(
                                purchaseId = purchaseId,
                                isSP = false,
                                partDeliveryMode = "custom_shipping",
                                pelbeRaRouter = payload.pelbeRaRouter.get()
                            )
                        }

                        ParcelAction.VALIDATE_CONFORMITY -> {
                            PurchaseConformityValidationFlow(
                                purchaseId = purchaseId,
                                purchaseConformityValidationNavigator = payload.purchaseConformityValidationNavigator.get()
                            )
                        }

                        ParcelAction.CONFIRM_SHIPMENT -> {
                            ParcelShipmentConfirmationPartFlow(
                                purchaseId = purchaseId,
                                partDeliveryMode = "custom_shipping",
                                parcelShipmentConfirmationNavigator = payload.parcelShipmentConfirmationNavigator.get()
                            )
                        }

                        ParcelAction.VALIDATE_AVAILABILITY -> {
                            OblaRexPartFlow(
                                purchaseId = purchaseId,
                                partDeliveryMode = "custom_shipping",
                                sellerType = SellerType.PART.value,
                                oblaRexRouter = payload.oblaRexRouter.get()
                            )
                        }

                        ParcelAction.CLOSE_INCIDENT -> {
                            CloseIncidentFlow(
                                purchaseId = purchaseId,
                                zalnoLiaIntentFactory = payload.zalnoLiaIntentFactory.get()
                            )
                        }

                        ParcelAction.RESOLVE_INCIDENT -> {
                            ResolveIncidentFlow(
                                purchaseId = purchaseId,
                                dradeRixIntentFactory = payload.dradeRixIntentFactory.get()
                            )
                        }

                        ParcelAction.CLOSE_CONFORMITY_DELIVERY_INCIDENT -> {
                            DradeRixCloseDisputeAfterReceptionFlow(
                                purchaseId = purchaseId,
                                closeDisputeAfterReceptionActivityNavigator = payload.closeDisputeAfterReceptionActivityNavigator.get(),
                            )
                        }

                        else -> null
                    }
                    // Failures are logged as CustomShippingPartFlowParserException, which keeps
                    // reports from this family separate from the other two direct-part families.
                    runCatching {
                        flow
                    }.getOrElse { exception ->
                        errorReporter.log(CustomShippingPartFlowParserException(exception))
                        BrowserTabFlow(uri.toString())
                    }
                } else {
                    null
                }
            }

            // Ad deletion links turn list_id into adId. Unlike the purchase branches, only a
            // missing list_id throws, so list_id= with an empty value passes and reaches
            // DeleteAdFlow as an empty string.
            3 -> {
                if (matchesUriPath(uri, "/compte/mes-annonces/suppression")) {
                    DeleteAdFlow(
                        adId = requireNotNull(uri.getQueryParameter("list_id")) {
                            "Unable to extract ad ID from: $uri"
                        },
                        source = uri.getQueryParameter("source") ?: run {
                            // A missing source is reported as SourceNotFoundException and replaced
                            // with the string Unknown, so the flow is still built. An empty
                            // source= value is kept as an empty string, because only null runs
                            // this block.
                            errorReporter.log(SourceNotFoundException())
                            "Unknown"
                        }
                    )
                } else {
                    null
                }
            }
            // Reject-availability links are handled only while NotAvailableScreenFlag is on. When
            // it is off, && skips the path test and the branch returns null for every URI. The .*
            // part of the pattern accepts any text between /p2p/purchase/ and
            // /action/reject-availability/.
            4 -> {
                if (FeatureSetting.store.getValueFor(NotAvailableScreenFlag) && matchesUriPath(uri, "/p2p/purchase/.*/action/reject-availability/")) {
                    val purchaseId = requireNotNull(uri.getQueryParameter("purchaseId").takeUnless { it.isNullOrBlank() }) {
                        "Unable to extract purchase ID from: $uri"
                    }
                    // If construction throws, the exception is logged as
                    // LanmeTraFlowParserException and getOrNull yields null, which ?: replaces
                    // with the browser fallback. A constructor that succeeds never yields null, so
                    // the fallback applies only to failures.
                    runCatching {
                        RejectAvailabilityProFlow(purchaseId = purchaseId)
                    }.onFailure { exception ->
                        errorReporter.log(LanmeTraFlowParserException(exception))
                    }.getOrNull()
                        ?: BrowserTabFlow(uri.toString())
                } else {
                    null
                }
            }

            // This handles vehicle agreement links. Two paths always count. The reservation start
            // path counts only while ReservationStartUrlFlag is overridden: otherwise takeIf
            // yields null and listOfNotNull drops it from the list.
            5 -> {
                val supportedPaths = listOfNotNull(
                    "/vehicule/transaction/demarrer-ma-transaction",
                    "/vehicule/transaction/demarrer-paiement-securise-et-garantie",
                    "/vehicule/transaction/demarrer-ma-reservation".takeIf { FeatureFlagOverrides.isOverridden(ReservationStartUrlFlag) }
                )

                // firstNotNullOfOrNull tries the paths in list order. A path that does not match
                // gives null and the next path is tried. The first path that matches gives a flow
                // or the browser fallback, never null. If no path matches, the branch returns
                // null. With the override off, a reservation start link is not in the list, so
                // unless another entry matches it, parse returns null.
                supportedPaths.firstNotNullOfOrNull { path ->
                    if (matchesUriPath(uri, path)) {
                        // listId and from must both be present and non-empty. These checks run
                        // before runCatching, so a missing value throws IllegalArgumentException
                        // out of parse instead of falling back to the browser.
                        val listId = requireNotNull(uri.getQueryParameter("listId")?.takeIf { it.isNotEmpty() }) {
                            "Unable to extract 'listId' query parameter from: $uri"
                        }
                        val from = requireNotNull(uri.getQueryParameter("from")?.takeIf { it.isNotEmpty() }) {
                            "Unable to extract 'from' query parameter from: $uri"
                        }
                        // daltaDorFragmentFactory.get() runs inside runCatching. A failure to
                        // obtain the factory is therefore logged as P2PDaltaDorFlowParserException
                        // and also falls back to the browser tab.
                        runCatching {
                            P2PDaltaDorFlow(
                                listId = listId,
                                from = from,
                                daltaDorFragmentFactory = payload.daltaDorFragmentFactory.get()
                            )
                        }.onFailure { error ->
                            errorReporter.log(P2PDaltaDorFlowParserException(error))
                        }.getOrNull() ?: BrowserTabFlow(uri.toString())
                    } else {
                        null
                    }
                }
            }

            // Warranty refund links are parsed by a helper that shares p2pDorvoVelNavigator with
            // the remaining-funds branch of code 10.
            16 -> {
                parseWarrantyRefund(uri, payload)
            }

            // IBAN summary links accept a current path and an older reservation path. The older
            // path counts only while NewIbanUrlFlag is not disabled.
            6 -> {
                val isOldIbanUrl = matchesUriPath(uri, "/vehicule/reservation/afficher-mon-iban")
                val shouldOpenInBrowser = NewIbanUrlFlag.isDisabled && isOldIbanUrl

                // The current path gives a flow whatever the flag's state. The old path gives null
                // while the flag is disabled and a flow while it is enabled. Any other path gives
                // null.
                if (shouldOpenInBrowser ||
                    (!matchesUriPath(uri, "/vehicule/afficher-mon-iban") && !isOldIbanUrl)
                ) {
                    null
                } else {
                    // agreementId is read only after the path decision, so URIs outside this
                    // family never reach the requireNotNull check. Only an absent or empty value
                    // throws.
                    val agreementId = requireNotNull(uri.getQueryParameter("agreementId")?.takeIf { it.isNotEmpty() }) {
                        "Unable to extract 'agreementId' query parameter from: $uri"
                    }
                    // The summary flow receives daltaDorRouter, the same router the warranty
                    // selection flow of code 15 receives.
                    runCatching {
                        P2PDaltaDorSummaryFlow(
                            agreementId = agreementId,
                            router = payload.daltaDorRouter.get()
                        )
                    }.onFailure { exception ->
                        errorReporter.log(P2PDaltaDorSummaryFlowParserException(exception))
                    }.getOrNull()
                        ?: BrowserTabFlow(uri.toString())
                }
            }

            // Warranty subscription links go to a helper with its own navigator. Its result is
            // returned unchanged.
            17 -> {
                parseWarrantySubscription(uri, payload)
            }
            // Availability confirmation follows the usual vehicle shape: one required non-empty
            // agreementId, construction inside runCatching, a typed exception logged on failure,
            // and a BrowserTabFlow fallback.
            7 -> {
                if (matchesUriPath(uri, "/vehicule/transaction/confirmer-la-disponibilite")) {
                    val agreementId = requireNotNull(uri.getQueryParameter("agreementId")?.takeIf { it.isNotEmpty() }) {
                        "Unable to extract 'agreementId' query parameter from: $uri"
                    }
                    runCatching {
                        P2PVehicleAvailabilityFlow(
                            agreementId = agreementId,
                            router = payload.vehicleAvailabilityRouter.get()
                        )
                    }.onFailure { exception ->
                        errorReporter.log(P2PVehicleAvailabilityFlowParserException(exception))
                    }.getOrNull() ?: BrowserTabFlow(uri.toString())
                } else {
                    null
                }
            }

            // Payout links follow the same shape, with vehiclePayoutRouter and
            // P2PVehiclePayoutFlowParserException.
            8 -> {
                if (matchesUriPath(uri, "/vehicule/transaction/recuperer-ses-fonds")) {
                    val agreementId = requireNotNull(uri.getQueryParameter("agreementId")?.takeIf { it.isNotEmpty() }) {
                        "Unable to extract 'agreementId' query parameter from: $uri"
                    }
                    runCatching {
                        P2PVehiclePayoutFlow(
                            agreementId = agreementId,
                            router = payload.vehiclePayoutRouter.get()
                        )
                    }.onFailure { exception ->
                        errorReporter.log(P2PVehiclePayoutFlowParserException(exception))
                    }.getOrNull() ?: BrowserTabFlow(uri.toString())
                } else {
                    null
                }
            }

            // Proposition links need both listId and encodedData to be non-empty. encodedData is
            // passed to the flow as read, with no decoding here.
            9 -> {
                if (matchesUriPath(uri, "/vehicule/transaction/proposer-le-paiement-securise")) {
                    val listId = requireNotNull(uri.getQueryParameter("listId")?.takeIf { it.isNotEmpty() }) {
                        "Unable to extract 'listId' query parameter from: $uri"
                    }
                    val encodedData = requireNotNull(uri.getQueryParameter("encodedData")?.takeIf { it.isNotEmpty() }) {
                        "Unable to extract 'encodedData' query parameter from: $uri"
                    }
                    runCatching {
                        P2PVehiclePropositionFlow(
                            listId = listId,
                            encodedData = encodedData,
                            router = payload.vehiclePropositionRouter.get()
                        )
                    }.onFailure { exception ->
                        errorReporter.log(P2PVehiclePropositionFlowParserException(exception))
                    }.getOrNull() ?: BrowserTabFlow(uri.toString())
                } else {
                    null
                }
            }

            10 -> {
                // This reuses p2pDorvoVelNavigator, which is the same navigator the warranty
                // refund link uses.
                if (matchesUriPath(uri, "/vehicule/transaction/recuperer-les-fonds-restants")) {
                    val agreementId = requireNotNull(uri.getQueryParameter("agreementId")?.takeIf { it.isNotEmpty() }) {
                        "Unable to extract 'agreementId' query parameter from: $uri"
                    }
                    // A failure while building the remaining-funds flow is logged as
                    // P2PDorvoVelFlowParserException. The refund helper logs its own type even
                    // though both use the same navigator.
                    runCatching {
                        P2PDorvoVelFlow(
                            agreementId = agreementId,
                            router = payload.p2pDorvoVelNavigator.get()
                        )
                    }.onFailure { exception ->
                        errorReporter.log(P2PDorvoVelFlowParserException(exception))
                    }.getOrNull() ?: BrowserTabFlow(uri.toString())
                } else {
                    null
                }
            }

            // Refusal links need agreementId. The dependency goes to a parameter named navigator
            // rather than router.
            11 -> {
                if (matchesUriPath(uri, "/vehicule/transaction/refuser-le-paiement-securise")) {
                    val agreementId = requireNotNull(uri.getQueryParameter("agreementId")?.takeIf { it.isNotEmpty() }) {
                        "Unable to extract 'agreementId' query parameter from: $uri"
                    }
                    runCatching {
                        P2PVehicleRefuseFlow(
                            agreementId = agreementId,
                            navigator = payload.vehicleRefuseNavigator.get()
                        )
                    }.onFailure { exception ->
                        errorReporter.log(P2PVehicleRefuseFlowParserException(exception))
                    }.getOrNull() ?: BrowserTabFlow(uri.toString())
                } else {
                    null
                }
            }

            // Seller landing links use a path outside /vehicule/transaction. Like code 5, they
            // need non-empty listId and from, and the dependency goes to routerOwner.
            12 -> {
                if (matchesUriPath(uri, "/paiement-securise-vehicule/vendeur")) {
                    val listId = requireNotNull(uri.getQueryParameter("listId")?.takeIf { it.isNotEmpty() }) {
                        "Unable to extract 'listId' query parameter from: $uri"
                    }
                    val from = requireNotNull(uri.getQueryParameter("from")?.takeIf { it.isNotEmpty() }) {
                        "Unable to extract 'from' query parameter from: $uri"
                    }
                    runCatching {
                        P2PVehicleLanreBexFlow(
                            listId = listId,
                            from = from,
                            routerOwner = payload.vehicleLanreBexRouter.get()
                        )
                    }.onFailure { exception ->
                        errorReporter.log(P2PVehicleLanreBexFlowParserException(exception))
                    }.getOrNull() ?: BrowserTabFlow(uri.toString())
                } else {
                    null
                }
            }

            // Transfer links accept the transfer path, the double-authentication transfer path,
            // and an older reservation transfer path. The older path is refused while
            // NewTransferUrl is disabled.
            13 -> {
                val isOldTransferUrl = matchesUriPath(uri, "/vehicule/transaction/reservation/transfert")
                val shouldOpenInBrowser = NewTransferUrl.isDisabled && isOldTransferUrl

                // With the flag disabled, /vehicule/transaction/reservation/transfert makes
                // shouldOpenInBrowser true, and the negation forces null even though
                // isOldTransferUrl is true inside the parentheses. With the flag enabled, the same
                // path yields a transfer flow.
                if (!shouldOpenInBrowser &&
                    (matchesUriPath(uri, "/vehicule/transaction/transfert") ||
                            matchesUriPath(uri, "/vehicule/transaction/double-authent-transfer") ||
                            isOldTransferUrl)
                ) {
                    val agreementId = requireNotNull(uri.getQueryParameter("agreementId")?.takeIf { it.isNotEmpty() }) {
                        "Unable to extract 'agreementId' query parameter from: $uri"
                    }
                    runCatching {
                        P2PVehicleTransferFlow(
                            agreementId = agreementId,
                            router = payload.vehicleTransferRouter.get()
                        )
                    }.onFailure { exception ->
                        errorReporter.log(P2PVehicleTransferFlowParserException(exception))
                    }.getOrNull() ?: BrowserTabFlow(uri.toString())
                } else {
                    null
                }
            }

            // Unavailability confirmation mirrors availability confirmation, with
            // vehicleUnavailabilityRouter and its own exception type.
            14 -> {
                if (matchesUriPath(uri, "/vehicule/transaction/confirmer-l-indisponibilite")) {
                    val agreementId = requireNotNull(uri.getQueryParameter("agreementId")?.takeIf { it.isNotEmpty() }) {
                        "Unable to extract 'agreementId' query parameter from: $uri"
                    }
                    runCatching {
                        P2PVehicleUnavailabilityFlow(
                            agreementId = agreementId,
                            router = payload.vehicleUnavailabilityRouter.get()
                        )
                    }.onFailure { exception ->
                        errorReporter.log(P2PVehicleUnavailabilityFlowParserException(exception))
                    }.getOrNull() ?: BrowserTabFlow(uri.toString())
                } else {
                    null
                }
            }

            // Warranty selection links always accept the formula path. They accept the reservation
            // warranty path only while ReservationWarrantyUrlFlag is overridden, which matches the
            // way code 5 handles its reservation path.
            15 -> {
                val supportedPaths = listOfNotNull(
                    "/vehicule/selectionner-ma-formule-garantie",
                    "/vehicule/reservation/selectionner-ma-garantie".takeIf {
                        FeatureFlagOverrides.isOverridden(ReservationWarrantyUrlFlag)
                    }
                )
                // As for code 5, the paths are tried in order and the first match decides. If none
                // matches, the branch returns null.
                supportedPaths.firstNotNullOfOrNull { path ->
                    if (matchesUriPath(uri, path)) {
                        // A missing or empty agreementId throws before runCatching, so it is not
                        // logged as P2PVehicleWarrantyFlowParserException.
                        val agreementId = requireNotNull(uri.getQueryParameter("agreementId")?.takeIf { it.isNotEmpty() }) {
                            "Unable to extract 'agreementId' query parameter from: $uri"
                        }
                        runCatching {
                            // This uses daltaDorRouter, which is the same router as the
                            // IBAN summary link.
                            P2PVehicleWarrantyFlow(
                                agreementId = agreementId,
                                router = payload.daltaDorRouter.get()
                            )
                        }.onFailure { exception ->
                            errorReporter.log(P2PVehicleWarrantyFlowParserException(exception))
                        }.getOrNull() ?: BrowserTabFlow(uri.toString())
                    } else {
                        null
                    }
                }
            }

            // Codes 18 to 20 go straight to the private helpers, and their nullable results are
            // returned as they are.
            18 -> parseRenbeLioPoint(uri, payload)
            19 -> parseProOrderDetails(uri, payload)
            20 -> parseShopToDoorPart(uri, payload)
            else -> {
                // Any code without a case of its own, including 21, parses vehicle history report
                // links here. An instance built with an unlisted code such as 99 therefore behaves
                // like VEHICLE_HISTORY_REPORT.
                if (matchesUriPath(uri, "/vehicule/rapport-historique")) {
                    // list_id, cat_id and subcat_id must each be non-blank, or requireNotNull
                    // throws before any flow is built. They are checked in that order, so the
                    // first one missing names itself in the message.
                    val adId = requireNotNull(uri.getQueryParameter("list_id").takeUnless { it.isNullOrBlank() }) {
                        "Unable to extract list ID from: $uri"
                    }
                    val categoryId = requireNotNull(uri.getQueryParameter("cat_id").takeUnless { it.isNullOrBlank() }) {
                        "Unable to extract category ID from: $uri"
                    }
                    val subcategoryId = requireNotNull(uri.getQueryParameter("subcat_id").takeUnless { it.isNullOrBlank() }) {
                        "Unable to extract subcategory ID from: $uri"
                    }
                    // source is optional. A missing value stays null and goes to the flow as
                    // screenSource without any report, unlike the delete-ad branch, which logs and
                    // substitutes Unknown.
                    val screenSource = uri.getQueryParameter("source")
                    runCatching {
                        VehicleHistoryReportFlow(
                            adId = adId,
                            categoryId = categoryId,
                            subcategoryId = subcategoryId,
                            screenSource = screenSource,
                            navigator = payload.vehicleHistoryReportNavigator.get()
                        )
                    }.onFailure { exception ->
                        errorReporter.log(VehicleHistoryReportParserException(exception))
                    }.getOrNull() ?: BrowserTabFlow(uri.toString())
                } else {
                    null
                }
            }
        }
    }
    /**
     * Needs a non-empty agreementId and reuses p2pDorvoVelNavigator, the navigator of code 10. A
     * construction failure is logged as P2PVehicleWarrantyRefundFlowParserException and falls back
     * to a BrowserTabFlow. A path that does not match returns null.
     */
    private fun parseWarrantyRefund(uri: Uri, payload: NavigationPayload): NavigationFlow? {
        return if (matchesUriPath(uri, "/vehicule/transaction/rembourser-ma-garantie")) {
            val agreementId = requireNotNull(uri.getQueryParameter("agreementId")?.takeIf { it.isNotEmpty() }) {
                "Unable to extract 'agreementId' query parameter from: $uri"
            }
            runCatching {
                P2PVehicleWarrantyRefundFlow(
                    agreementId = agreementId,
                    router = payload.p2pDorvoVelNavigator.get()
                )
            }.onFailure { error ->
                errorReporter.log(P2PVehicleWarrantyRefundFlowParserException(error))
            }.getOrNull() ?: BrowserTabFlow(uri.toString())
        } else {
            null
        }
    }
    /**
     * Follows the same shape as the refund helper, using p2pVehicleWarrantySubscriptionNavigator
     * and its own exception type. A path that does not match returns null.
     */
    private fun parseWarrantySubscription(uri: Uri, payload: NavigationPayload): NavigationFlow? {
        return if (matchesUriPath(uri, "/vehicule/transaction/garantie-inscription")) {
            val agreementId = requireNotNull(uri.getQueryParameter("agreementId")?.takeIf { it.isNotEmpty() }) {
                "Unable to extract 'agreementId' query parameter from: $uri"
            }
            runCatching {
                P2PVehicleWarrantySubscriptionFlow(
                    agreementId = agreementId,
                    router = payload.p2pVehicleWarrantySubscriptionNavigator.get()
                )
            }.onFailure { error ->
                errorReporter.log(P2PVehicleWarrantySubscriptionFlowParserException(error))
            }.getOrNull() ?: BrowserTabFlow(uri.toString())
        } else {
            null
        }
    }
    /**
     * Handles pickup and drop-off point links. Besides the required purchaseId, it reads an
     * optional shippingType. The action segment selects among pickup-point flows, including two
     * return-parcel actions that no other family here handles.
     */
    private fun parseRenbeLioPoint(uri: Uri, payload: NavigationPayload): NavigationFlow? {
        return if (matchesUriPath(uri, "/p2p/purchase/part-delivery-pickup-point/action/([a-zA-Z0-9-_]+)/?")) {
            val purchaseId = requireNotNull(uri.getQueryParameter("purchaseId").takeUnless { it.isNullOrBlank() }) {
                "Unable to extract purchase ID from: $uri"
            }
            // shippingType becomes null when it is missing or blank. Only the
            // PREPARE_RETURN_PARCEL case reads it.
            val shippingType = uri.getQueryParameter("shippingType").takeUnless { it.isNullOrBlank() }
            val path = uri.path
            // As in the direct-part branches, an action segment that matches no ParcelAction
            // returns null from this helper, and so from parse.
            val action = path?.let { pathValue ->
                ParcelAction.entries.firstOrNull { entry ->
                    entry.actionCode == Regex("/p2p/purchase/part-delivery-pickup-point/action/([a-zA-Z0-9-_]+)/?").find(pathValue)?.groupValues?.getOrNull(
                        1
                    )
                }
            } ?: return null
            val flow = when (action) {
                // Availability confirmation at a pickup point takes only purchaseId. It is the one
                // case here that reads nothing from the payload.
                ParcelAction.VALIDATE_AVAILABILITY -> P2PRenbeLioPointConfirmAvailabilityFlow(
                    purchaseId = purchaseId
                )
                // Shipment, delivery, conformity and resolve cases use pickup-point flow types but
                // the same payload dependencies as the direct-part families.
                ParcelAction.CONFIRM_SHIPMENT -> P2PPickupDropOffPointConfirmShipmentFlow(
                    purchaseId = purchaseId,
                    parcelShipmentConfirmationNavigator = payload.parcelShipmentConfirmationNavigator.get()
                )
                ParcelAction.CONFIRM_DELIVERY -> P2PPickupDropOffPointConfirmDeliveryFlow(
                    purchaseId = purchaseId,
                    pelbeRaRouter = payload.pelbeRaRouter.get()
                )
                ParcelAction.VALIDATE_CONFORMITY -> P2PPickupDropOffPointValidateConformityFlow(
                    purchaseId = purchaseId,
                    purchaseConformityValidationNavigator = payload.purchaseConformityValidationNavigator.get()
                )
                ParcelAction.RESOLVE_INCIDENT -> P2PPickupDropOffPointResolveIncidentFlow(
                    purchaseId = purchaseId,
                    dradeRixIntentFactory = payload.dradeRixIntentFactory.get()
                )
                ParcelAction.CLOSE_INCIDENT -> P2PRenbeLioPointCloseIncidentFlow(
                    purchaseId = purchaseId,
                    zalnoLiaIntentFactory = payload.zalnoLiaIntentFactory.get()
                )
                ParcelAction.CLOSE_CONFORMITY_DELIVERY_INCIDENT -> DradeRixCloseDisputeAfterReceptionFlow(
                    purchaseId = purchaseId,
                    closeDisputeAfterReceptionActivityNavigator = payload.closeDisputeAfterReceptionActivityNavigator.get()
                )

                // Without shippingType the let is skipped, the flow is null, and the helper
                // returns null rather than a browser fallback. With shippingType=xyz,
                // RenbeLioPointLorraRioFlow receives xyz.
                ParcelAction.PREPARE_RETURN_PARCEL -> shippingType?.let {
                    RenbeLioPointLorraRioFlow(
                        shippingType = it,
                        purchaseId = purchaseId,
                        navigator = payload.lorraRioNavigator.get()
                    )
                }
                // Return shipment confirmation passes returnShipmentConfirmationNavigator through
                // the parameter named navigator.
                ParcelAction.CONFIRM_RETURN_SHIPMENT -> ConfirmReturnShipmentFlow(
                    purchaseId = purchaseId,
                    navigator = payload.returnShipmentConfirmationNavigator.get()
                )
                else -> null
            }
            runCatching {
                flow
            }.getOrElse { error ->
                errorReporter.log(P2PRenbeLioPointFlowParserException(error))
                BrowserTabFlow(uri.toString())
            }
        } else {
            null
        }
    }
    /**
     * Pro order details are handled only while NativeOrderDetails is on. When it is off, the path
     * is never tested and null is returned.
     */
    private fun parseProOrderDetails(uri: Uri, payload: NavigationPayload): NavigationFlow? {
        return if (FeatureSetting.store.getValueFor(NativeOrderDetails) && matchesUriPath(uri, "/compte/pro/commandes/")) {
            // The order ID is the last path segment. It is accepted only when non-empty and when
            // the path, with trailing slashes trimmed, does not end in /compte/pro/commandes. For
            // /compte/pro/commandes/4521 the ID is 4521. For /compte/pro/commandes/ the check
            // fails and requireNotNull throws. A null path makes the comparison null == false,
            // which is false, so it throws too.
            val orderId = requireNotNull(uri.lastPathSegment?.takeIf { it.isNotEmpty() && uri.path?.trimEnd('/')?.endsWith("/compte/pro/commandes") == false }) {
                "Unable to extract 'orderId' from: $uri"
            }
            // orderDetailsIntentFactory.get() runs inside runCatching, so a failure to obtain it
            // is logged and the link becomes a BrowserTabFlow.
            runCatching {
                ProOrderDetailsFlow(
                    orderId = orderId,
                    navigatorIntentFactory = payload.orderDetailsIntentFactory.get()
                )
            }.onFailure { error ->
                errorReporter.log(ProOrderDetailsFlowParser.ProOrderDetailsFlowParser(error))
            }.getOrNull() ?: BrowserTabFlow(uri.toString())
        } else {
            null
        }
    }
    /**
     * Shop-to-door links use the same action table as the colissimo branch, FILL_SENDER_FORM
     * included, with shop_to_door as the mode string.
     */
    private fun parseShopToDoorPart(uri: Uri, payload: NavigationPayload): NavigationFlow? {
        return if (matchesUriPath(uri, "/p2p/purchase/part-delivery-shop-to-door/action/([a-zA-Z0-9-_]+)/?")) {
            val purchaseId = requireNotNull(uri.getQueryParameter("purchaseId").takeUnless { it.isNullOrBlank() }) {
                "Unable to extract purchase ID from: $uri"
            }
            val path = uri.path
            val action = path?.let { pathValue ->
                ParcelAction.entries.firstOrNull { entry ->
                    entry.actionCode == Regex("/p2p/purchase/part-delivery-shop-to-door/action/([a-zA-Z0-9-_]+)/?").find(pathValue)?.groupValues?.getOrNull(
                        1
                    )
                }
            } ?: return null
            // Here the whole when runs inside runCatching, so an exception from a constructor or
            // from a get() call is caught. The explicit NavigationFlow? type argument gives the
            // branches, the else null and the BrowserTabFlow fallback one shared type.
            val flow = runCatching<NavigationFlow?> { when (action) {
                ParcelAction.CONFIRM_DELIVERY -> ParcelReceptionPartFlow(
                    purchaseId = purchaseId,
                    isSP = false,
                    partDeliveryMode = "shop_to_door",
                    pelbeRaRouter = payload.pelbeRaRouter.get()
                )
                ParcelAction.VALIDATE_CONFORMITY -> PurchaseConformityValidationFlow(
                    purchaseId = purchaseId,
                    purchaseConformityValidationNavigator = payload.purchaseConformityValidationNavigator.get()
                )
                ParcelAction.CONFIRM_SHIPMENT -> ParcelShipmentConfirmationPartFlow(
                    purchaseId = purchaseId,
                    partDeliveryMode = "shop_to_door",
                    parcelShipmentConfirmationNavigator = payload.parcelShipmentConfirmationNavigator.get()
                )
                ParcelAction.VALIDATE_AVAILABILITY -> OblaRexPartFlow(
                    purchaseId = purchaseId,
                    partDeliveryMode = "shop_to_door",
                    sellerType = SellerType.PART.value,
                    oblaRexRouter = payload.oblaRexRouter.get()
                )
                ParcelAction.CLOSE_INCIDENT -> CloseIncidentFlow(
                    purchaseId = purchaseId,
                    zalnoLiaIntentFactory = payload.zalnoLiaIntentFactory.get()
                )
                ParcelAction.RESOLVE_INCIDENT -> ResolveIncidentFlow(
                    purchaseId = purchaseId,
                    dradeRixIntentFactory = payload.dradeRixIntentFactory.get()
                )
                ParcelAction.FILL_SENDER_FORM -> FillSenderFormFlow(
                    purchaseId = purchaseId,
                    partDeliveryMode = "shop_to_door",
                    sellerType = SellerType.PART,
                    senderFormIntentBuilder = payload.senderFormIntentBuilder.get()
                )
                ParcelAction.CLOSE_CONFORMITY_DELIVERY_INCIDENT -> DradeRixCloseDisputeAfterReceptionFlow(
                    purchaseId = purchaseId,
                    closeDisputeAfterReceptionActivityNavigator = payload.closeDisputeAfterReceptionActivityNavigator.get()
                )
                else -> null
            } }
            // A build failure is logged and falls back to a browser tab; a null flow stays null.
            flow.getOrElse { error ->
                errorReporter.log(ShopToDoorPartFlowParserException(error))
                BrowserTabFlow(uri.toString())
            }
        } else {
            null
        }
    }

    companion object {
        @JvmField val PART_DIRECT_COLISSIMO = FlowParser(0)
        @JvmField val PART_DIRECT_COURRIER_SUIVI = FlowParser(1)
        @JvmField val PART_DIRECT_CUSTOM_SHIPPING = FlowParser(2)
        @JvmField val DELETE_AD = FlowParser(3)
        @JvmField val REJECT_AVAILABILITY = FlowParser(4)
        @JvmField val VEHICLE_AGREEMENT = FlowParser(5)
        @JvmField val VEHICLE_IBAN_SUMMARY = FlowParser(6)
        @JvmField val VEHICLE_AVAILABILITY = FlowParser(7)
        @JvmField val VEHICLE_PAYOUT = FlowParser(8)
        @JvmField val VEHICLE_PROPOSITION = FlowParser(9)
        @JvmField val VEHICLE_REMAINING_FUNDS = FlowParser(10)
        @JvmField val VEHICLE_REFUSE = FlowParser(11)
        @JvmField val VEHICLE_SELLER_LANDING = FlowParser(12)
        @JvmField val VEHICLE_TRANSFER = FlowParser(13)
        @JvmField val VEHICLE_UNAVAILABILITY = FlowParser(14)
        @JvmField val VEHICLE_WARRANTY = FlowParser(15)
        @JvmField val VEHICLE_REFUND_WARRANTY = FlowParser(16)
        @JvmField val VEHICLE_WARRANTY_SUBSCRIPTION = FlowParser(17)
        @JvmField val PICKUP_DROP_OFF_POINT = FlowParser(18)
        @JvmField val PRO_ORDER_DETAILS = FlowParser(19)
        @JvmField val SHOP_TO_DOOR_PART = FlowParser(20)
        @JvmField val VEHICLE_HISTORY_REPORT = FlowParser(21)
    }
}

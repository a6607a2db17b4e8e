/*
 * Loads a purchase or sale, maps it into the screen's state, and sends the screen's navigation
 * events, with one job per instance chosen by an integer stage. Stage 0 sets the state to loading
 * and fetches the details by the id saved under "purchase_id". It then records a display event,
 * converts the nested blocks into presentation models and publishes the result through a
 * compare-and-set loop. After publishing it logs delivery or pickup addresses that lack a city,
 * street or zipcode. The other stages read the view model's current purchase and send one event on
 * its uiEvents channel, returning early or throwing when that purchase lacks what the event needs.
 */
package pelrotix

import dates.reformatDate
import app.delivery8.TransactionPurchaseDetailsError
import app.delivery8.TransactionPurchaseDetailsUCModel
import app.delivery8.UnknownError
import domain.WarrantyStatusType
import extensions.isFaceToFace
import extensions.toLastModificationTime
import fr.ixvator.core.Price
import fr.ixvator.core.ad.AdSource
import fr.ixvator.features.pelrotix.viewmodel.PelroTixPurchaseDetailsViewModel
import fr.ixvator.libraries.bdcui.model.ParcelDeliveryStep
import fr.ixvator.libraries.bdcui.model.TimelineConfig
import fr.ixvator.p2pcore.models.Attribute
import java.text.DateFormat
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import logcat.LogPriority
import logcat.asLog
import logcat.logcat
import presentation.ActiveDispute
import app.delivery6.ActiveStatus
import presentation.BundleItem
import presentation.CallToAction
import presentation.ClickAndCollect2
import presentation.ClickAndCollectContact
import presentation.Colissimo2
import presentation.Coordinates2
import app.delivery6.CourierTracking
import app.delivery6.CtaType
import app.delivery6.CustomDeliveryAddress
import presentation.CustomShipping2
import presentation.DeliveryAddress2
import presentation.DropOffInformation
import presentation.EstimatedDateOfArrival2
import app.delivery6.ExpiredStatus
import presentation.Item2
import presentation.ItemBundle
import presentation.LabelInformation
import presentation.LabelInformation2
import presentation.LabelInformationWithProvider
import presentation.Location2
import presentation.MondialRelay2
import presentation.Notice
import presentation.ParcelTracking
import presentation.Partner
import presentation.PassiveDispute
import presentation.Picture
import presentation.PickupAddress2
import presentation.PickupSlot
import presentation.Prices
import presentation.PurchaseOptions
import app.delivery6.RefundedStatus
import presentation.RelaisColisDrive2
import presentation.RelaisColisDropOff2
import presentation.RelaisColisMax2
import presentation.ResolvedDispute
import presentation.ShippingAddress2
import presentation.ShippingBlocDisplayMode
import presentation.ShippingInformation
import presentation.Shop2Shop2
import app.delivery6.TransactionPurchaseDetails
import app.delivery6.VoidedStatus
import app.delivery6.WaitingStatus
import presentation.Warranty2
import presentation.formatDate
import presentation.mapPickUpDropOffPoint

/**
 * Runs one of the purchase details screen's jobs, selected by [stage]: loading the purchase
 * or sending one of the screen's navigation events.
 */
class PurchaseDetailsCoroutine(
    val viewModel: PelroTixPurchaseDetailsViewModel,
    val stage: Int,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Lets an instance be used as a suspend lambda over a CoroutineScope, although the scope
     * itself is never used. Dispatch is by stage: 2 sends the unavailability cancel event, and any
     * value outside 0 to 3, such as 4 or -1, falls to the label-in-browser event.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (stage) {
            0 -> loadPurchaseDetails()
            1 -> emitPurchaseFlowEvent()
            2 -> emitShowCancelScreenUponUnavailability()
            3 -> emitShowAd()
            else -> emitShowLabelInBrowser()
        }
    }

    /**
     * Runs the whole load. Either error result resets the state to Idle, while a details model is
     * tracked, mapped, published as SuccessV2 and then checked for incomplete addresses.
     * TransactionPurchaseDetailsError and UnknownError end in the same Idle state.
     */
    private suspend fun loadPurchaseDetails() {
        // Set before the fetch so the state reads Loading for the whole request; it is later
        // replaced by Idle or by the success value.
        viewModel.state.value = StatusHolder.Loading
        // Throws IllegalArgumentException when the saved state holds no "purchase_id" string, and
        // nothing below runs, so the state stays at Loading.
        val purchaseId =
            requireNotNull(viewModel.savedStateHandle.get<String>("purchase_id"))
        when (val result = viewModel.repository.remote.fetchPurchaseDetails(purchaseId)) {
            is TransactionPurchaseDetailsError -> {
                // Reads the current value and swaps it for Idle, retrying if another writer
                // changed the state in between; whatever was there, the end state is Idle.
                do {
                    val current = viewModel.state.value
                } while (!(viewModel.state.compareAndSet(current, StatusHolder.Idle)))
            }

            is TransactionPurchaseDetailsUCModel -> {
                // isSeller is a nullable Boolean: true records the sale detail event, false
                // records the purchase detail event, and null records nothing. Both events carry
                // the deal exchange type and a null action_value.
                if (result.isSeller == true) {
                    viewModel.dataSource.tracker.trackEvent(
                        "bdc_care-my_transactions-sale_detail_display",
                        "p2p",
                        mapOf(
                            "project_name" to "my_transactions",
                            "step_name" to "sale_detail",
                            "action" to "display",
                            "action_value" to null,
                            "deal_exchange_type" to result.dealExchangeType,
                        ),
                    )
                } else if (result.isSeller == false) {
                    viewModel.dataSource.tracker.trackEvent(
                        "bdc_care-my_transactions-purchase_detail_display",
                        "p2p",
                        mapOf(
                            "project_name" to "my_transactions",
                            "step_name" to "purchase_detail",
                            "action" to "display",
                            "action_value" to null,
                            "deal_exchange_type" to result.dealExchangeType,
                        ),
                    )
                }

                // Publish the purchase details mapped for the screen
                do {
                    // Everything from here to compareAndSet sits inside the loop, so a concurrent
                    // change of state makes the whole mapping run again. The success value does
                    // not depend on current; the read only anchors the swap.
                    val current = viewModel.state.value
                    // Used as a function: each action's link is passed to it to get that call to
                    // action's navigation behaviour.
                    val findNavigationFlowBehaviorUseCase = viewModel.navigationUseCase
                    val isGoogleMapsAvailable = viewModel.isGoogleMapsAvailable
                    val partner = result.partner
                    val tracking = result.tracking
                    val item = result.item

                    // A Picture is built only when the partner has one, and its four URLs are
                    // copied as they are.
                    val partnerUi = Partner(
                        partner.name,
                        partner.userId,
                        partner.picture?.let { Picture(it.url, it.smallUrl, it.mediumUrl, it.largeUrl) },
                    )
                    // Price and totalPrice always become Price values, while the original price,
                    // shipping cost, service fee, discount and protection fee stay null when
                    // absent.
                    val prices = Prices(
                        item.prices.originalPrice?.let { Price(it) },
                        Price(item.prices.price),
                        item.prices.shippingCost?.let { Price(it) },
                        item.prices.serviceFee?.let { Price(it) },
                        item.prices.discount?.let { Price(it) },
                        item.prices.protectionFee?.let { Price(it) },
                        Price(item.prices.totalPrice),
                    )
                    // A bundle whose items list is null still yields an ItemBundle, with a null
                    // item list and the bundle's title.
                    val bundleUi = item.bundle?.let { bundle ->
                        ItemBundle(
                            bundle.items
                                ?.map { BundleItem(it.id, it.title, it.imageUrl, it.quantity, it.price) }
                                ?.toImmutableList(),
                            bundle.title,
                        )
                    }
                    // The location is mapped only when present, and only its latitude and
                    // longitude are kept.
                    val itemUi = Item2(
                        item.id,
                        item.title,
                        prices,
                        item.itemType,
                        bundleUi,
                        item.attributes.map { Attribute(it) },
                        item.adId,
                        item.isShippable,
                        item.quantity,
                        item.location?.let {
                            Location2(Coordinates2(it.coordinates.latitude, it.coordinates.longitude))
                        },
                    )
                    // Actions whose type matches no CTA type are left out
                    val actionsUi = result.actions.mapNotNull { action ->
                        val ctaType = CtaType.entries.firstOrNull {
                            // The comparison ignores case and the first matching entry wins. For
                            // example, an action type "Foo" matches an entry whose value is "foo".
                            it.value.equals(action.type, ignoreCase = true)
                        }
                        if (ctaType != null) {
                            CallToAction(
                                action.label,
                                action.link,
                                ctaType,
                                findNavigationFlowBehaviorUseCase(action.link),
                            )
                        } else {
                            null
                        }
                    }
                    val noticeUi = result.notice?.let { Notice(it.title, it.message) }
                    // The payment date uses a two-digit year and the delivery date a four-digit
                    // one, so day 5 of month 3 reads as 05/03/ followed by two or four year
                    // digits. Each stays null when its source date is null.
                    val paymentDate = result.paymentDate?.format(DateTimeFormatter.ofPattern("dd/MM/yy"))
                    val deliveryDate = result.deliveryDate?.format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))

                    // toLastModificationTime is called only when a last modification date exists;
                    // otherwise the value is null.
                    val lastModificationTime = tracking.lastModificationDate?.toLastModificationTime()
                    // The timeline step comes from lastEventStatus through
                    // ParcelDeliveryStep.fromStatus, while the current and total step counts and
                    // the label come from the config. Without a config there is no timeline.
                    val timelineConfig = tracking.timelineConfig?.let { config ->
                        val lastEventStatus = tracking.lastEventStatus
                        TimelineConfig(
                            config.currentStep,
                            config.totalSteps,
                            ParcelDeliveryStep.fromStatus(lastEventStatus),
                            config.label,
                        )
                    }
                    // Both ends of the arrival window use "EEEE d MMMM": the full weekday name,
                    // the day without padding and the full month name, in the formatter's default
                    // locale.
                    val estimatedArrival = tracking.estimatedArrival?.let {
                        EstimatedDateOfArrival2(
                            it.earliest.format(DateTimeFormatter.ofPattern("EEEE d MMMM")),
                            it.latest.format(DateTimeFormatter.ofPattern("EEEE d MMMM")),
                        )
                    }
                    // ParcelTracking is always built, even when every part above is null.
                    val trackingUi = ParcelTracking(
                        timelineConfig,
                        tracking.lastEventStatus,
                        lastModificationTime,
                        estimatedArrival,
                    )

                    val shippingBlocDisplayMode = result.shippingBlocDisplayMode
                    // Maps the raw string to the enum by comparing it with each entry's value. Any
                    // string that matches none of them falls back to None, the same as an explicit
                    // None value.
                    val displayMode = when (shippingBlocDisplayMode) {
                        ShippingBlocDisplayMode.DeliveryAddress.value -> ShippingBlocDisplayMode.DeliveryAddress
                        ShippingBlocDisplayMode.CustomShippingAddress.value ->
                            ShippingBlocDisplayMode.CustomShippingAddress
                        ShippingBlocDisplayMode.AvailabilityToConfirm.value ->
                            ShippingBlocDisplayMode.AvailabilityToConfirm
                        ShippingBlocDisplayMode.ShippingRetrievalDate.value ->
                            ShippingBlocDisplayMode.ShippingRetrievalDate
                        ShippingBlocDisplayMode.VoucherDownloadable.value -> ShippingBlocDisplayMode.VoucherDownloadable
                        ShippingBlocDisplayMode.ShippingTimeline.value -> ShippingBlocDisplayMode.ShippingTimeline
                        ShippingBlocDisplayMode.ShippingRetrievalInfo.value ->
                            ShippingBlocDisplayMode.ShippingRetrievalInfo
                        ShippingBlocDisplayMode.None.value -> ShippingBlocDisplayMode.None
                        else -> ShippingBlocDisplayMode.None
                    }

                    // The same shape repeats for the four point blocks below. Each holds label
                    // info, a tracking number, a pickup address, and a point built by
                    // mapPickUpDropOffPoint from the address, point id, name, opening hours and a
                    // fixed key string. It also holds an expiration date and the label
                    // availability flag.
                    val mondialRelayUi = result.mondialRelay?.let { mondialRelay ->
                        MondialRelay2(
                            mondialRelay.labelInfo?.let {
                                LabelInformation(it.url, it.code, it.barcode, it.number, it.qrCode, it.instructions)
                            },
                            mondialRelay.trackingNumber,
                            mondialRelay.pickupAddress?.let {
                                PickupAddress2(it.name, it.street, it.complement, it.zipcode, it.city, it.country)
                            },
                            mapPickUpDropOffPoint(
                                mondialRelay.pickupAddress,
                                mondialRelay.pointId,
                                mondialRelay.pointName,
                                mondialRelay.pointOpeningHours,
                                "mondial_relay",
                            ),
                            mondialRelay.expirationDate?.let { date ->
                                val millis = date.toInstant().toEpochMilli()
                                // The expiration date goes through epoch milliseconds into a
                                // java.util.Date so DateFormat can render it in the SHORT style of
                                // the default locale and default time zone.
                                DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault()).format(Date(millis))
                            },
                            mondialRelay.isLabelAvailable,
                        )
                    }
                    // Unlike the other point blocks, this label is built with null for qrCode and
                    // instructions.
                    val shop2ShopUi = result.shop2Shop?.let { shop2Shop ->
                        Shop2Shop2(
                            shop2Shop.labelInfo?.let {
                                LabelInformation(it.url, it.code, it.barcode, it.number, null, null)
                            },
                            shop2Shop.trackingNumber,
                            shop2Shop.pickupAddress?.let {
                                PickupAddress2(it.name, it.street, it.complement, it.zipcode, it.city, it.country)
                            },
                            mapPickUpDropOffPoint(
                                shop2Shop.pickupAddress,
                                shop2Shop.pointId,
                                shop2Shop.pointName,
                                shop2Shop.pointOpeningHours,
                                "shop2shop",
                            ),
                            shop2Shop.expirationDate?.let { date ->
                                val millis = date.toInstant().toEpochMilli()
                                DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault()).format(Date(millis))
                            },
                            shop2Shop.isLabelAvailable,
                        )
                    }
                    // Keyed "relais_colis_dropoff" for mapPickUpDropOffPoint; otherwise it is
                    // built the same way as the mondialRelay block.
                    val relaisColisDropOffUi = result.relaisColisDropOff?.let { relaisColis ->
                        RelaisColisDropOff2(
                            relaisColis.labelInfo?.let {
                                LabelInformation(it.url, it.code, it.barcode, it.number, it.qrCode, it.instructions)
                            },
                            relaisColis.trackingNumber,
                            relaisColis.pickupAddress?.let {
                                PickupAddress2(it.name, it.street, it.complement, it.zipcode, it.city, it.country)
                            },
                            mapPickUpDropOffPoint(
                                relaisColis.pickupAddress,
                                relaisColis.pointId,
                                relaisColis.pointName,
                                relaisColis.pointOpeningHours,
                                "relais_colis_dropoff",
                            ),
                            relaisColis.expirationDate?.let { date ->
                                val millis = date.toInstant().toEpochMilli()
                                DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault()).format(Date(millis))
                            },
                            relaisColis.isLabelAvailable,
                        )
                    }
                    // Keyed "relais_colis_drive"; otherwise it is built the same way as the
                    // mondialRelay block.
                    val relaisColisDriveUi = result.relaisColisDrive?.let { relaisColis ->
                        RelaisColisDrive2(
                            relaisColis.labelInfo?.let {
                                LabelInformation(it.url, it.code, it.barcode, it.number, it.qrCode, it.instructions)
                            },
                            relaisColis.trackingNumber,
                            relaisColis.pickupAddress?.let {
                                PickupAddress2(it.name, it.street, it.complement, it.zipcode, it.city, it.country)
                            },
                            mapPickUpDropOffPoint(
                                relaisColis.pickupAddress,
                                relaisColis.pointId,
                                relaisColis.pointName,
                                relaisColis.pointOpeningHours,
                                "relais_colis_drive",
                            ),
                            relaisColis.expirationDate?.let { date ->
                                val millis = date.toInstant().toEpochMilli()
                                DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault()).format(Date(millis))
                            },
                            relaisColis.isLabelAvailable,
                        )
                    }
                    // Keyed "relais_colis_max"; otherwise it is built the same way as the
                    // mondialRelay block.
                    val relaisColisMaxUi = result.relaisColisMax?.let { relaisColis ->
                        RelaisColisMax2(
                            relaisColis.labelInfo?.let {
                                LabelInformation(it.url, it.code, it.barcode, it.number, it.qrCode, it.instructions)
                            },
                            relaisColis.trackingNumber,
                            relaisColis.pickupAddress?.let {
                                PickupAddress2(it.name, it.street, it.complement, it.zipcode, it.city, it.country)
                            },
                            mapPickUpDropOffPoint(
                                relaisColis.pickupAddress,
                                relaisColis.pointId,
                                relaisColis.pointName,
                                relaisColis.pointOpeningHours,
                                "relais_colis_max",
                            ),
                            relaisColis.expirationDate?.let { date ->
                                val millis = date.toInstant().toEpochMilli()
                                DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault()).format(Date(millis))
                            },
                            relaisColis.isLabelAvailable,
                        )
                    }
                    // The courier label keeps url, code, barcode and number. Its delivery address
                    // includes a company, unlike the colissimo and custom shipping addresses
                    // below.
                    val courrierSuiviUi = result.courrierSuivi?.let { courrierSuivi ->
                        CourierTracking(
                            courrierSuivi.label?.let { LabelInformation2(it.url, it.code, it.barcode, it.number) },
                            courrierSuivi.deliveryAddress?.let {
                                DeliveryAddress2(
                                    it.firstName,
                                    it.lastName,
                                    it.company,
                                    it.street,
                                    it.complement,
                                    it.zipcode,
                                    it.city,
                                    it.country,
                                )
                            },
                        )
                    }
                    // The label keeps only url, code and number. The raw drop-off date string is
                    // reformatted twice into a PickupSlot: once with "EEEE d MMMM" for the day and
                    // once with "HH'h'mm" for the time, so 14:05 reads as "14h05". Each call also
                    // passes the input pattern and the UTC and CET zones.
                    val colissimoUi = result.colissimo?.let { colissimo ->
                        Colissimo2(
                            colissimo.label?.let { LabelInformationWithProvider(it.url, it.code, it.number) },
                            colissimo.deliveryAddress?.let {
                                CustomDeliveryAddress(
                                    it.firstName,
                                    it.lastName,
                                    it.street,
                                    it.complement,
                                    it.zipcode,
                                    it.city,
                                    it.country,
                                )
                            },
                            colissimo.dropOff?.let { dropOff ->
                                DropOffInformation(
                                    dropOff.address,
                                    dropOff.date?.let { date ->
                                        PickupSlot(
                                            reformatDate(
                                                "yyyy-MM-dd'T'HH:mm:ss",
                                                "EEEE d MMMM",
                                                date,
                                                TimeZone.getTimeZone("UTC"),
                                                TimeZone.getTimeZone("CET"),
                                            ),
                                            reformatDate(
                                                "yyyy-MM-dd'T'HH:mm:ss",
                                                "HH'h'mm",
                                                date,
                                                TimeZone.getTimeZone("UTC"),
                                                TimeZone.getTimeZone("CET"),
                                            ),
                                        )
                                    },
                                )
                            },
                        )
                    }
                    // The address and the shipping info are each optional; the carrier, tracking
                    // number and isTracked flag are copied from the shipping info unchanged.
                    val customShippingUi = result.customShipping?.let { customShipping ->
                        CustomShipping2(
                            customShipping.address?.let {
                                ShippingAddress2(
                                    it.firstName,
                                    it.lastName,
                                    it.street,
                                    it.complement,
                                    it.zipcode,
                                    it.city,
                                    it.country,
                                )
                            },
                            customShipping.shippingInfo?.let {
                                ShippingInformation(it.carrier, it.trackingNumber, it.isTracked)
                            },
                        )
                    }
                    // Throws IllegalArgumentException when a hand delivery has no contact or the
                    // contact has no name. The exception leaves before compareAndSet and
                    // propagates out of invoke, so the state stays Loading.
                    val handDeliveryUi = result.handDelivery?.let { handDelivery ->
                        ClickAndCollect2(
                            handDelivery.instructions,
                            handDelivery.meetingPlace,
                            requireNotNull(handDelivery.contact).let { contact ->
                                ClickAndCollectContact(requireNotNull(contact.name), contact.phone)
                            },
                        )
                    }
                    // The type is compared ignoring case. An active dispute needs an opening date
                    // and carries days left, outcome and reason, and a passive one needs an
                    // opening date and names the partner. A resolved one needs both a resolution
                    // date and an outcome, and any other type or a missing required value leaves
                    // disputeUi null.
                    val disputeUi = result.dispute?.let { dispute ->
                        val openingDate = dispute.openingDate
                        val resolutionDate = dispute.resolutionDate
                        val outcome = dispute.outcome
                        if (dispute.type.equals("ACTIVE_DISPUTE", ignoreCase = true)) {
                            if (openingDate != null) {
                                ActiveDispute(dispute.daysLeft, formatDate(openingDate), outcome, dispute.reason)
                            } else {
                                null
                            }
                        } else if (dispute.type.equals("PASSIVE_DISPUTE", ignoreCase = true)) {
                            if (openingDate != null) {
                                PassiveDispute(formatDate(openingDate), partner.name)
                            } else {
                                null
                            }
                        } else if (dispute.type.equals("RESOLVED_DISPUTE", ignoreCase = true) &&
                            resolutionDate != null && outcome != null
                        ) {
                            ResolvedDispute(outcome, formatDate(resolutionDate))
                        } else {
                            null
                        }
                    }
                    // The status when has no else branch, so a new WarrantyStatusType constant
                    // stops this from compiling until it is mapped. The three refund states share
                    // RefundedStatus and are told apart only by the title value below.
                    val warrantyUi = result.warranty?.let { warranty ->
                        val type = warranty.status
                        val status = when (type) {
                            WarrantyStatusType.ACTIVE -> ActiveStatus
                            WarrantyStatusType.WAITING -> WaitingStatus
                            WarrantyStatusType.EXPIRED -> ExpiredStatus
                            WarrantyStatusType.VOIDED -> VoidedStatus
                            WarrantyStatusType.REFUND_REQUESTED,
                            WarrantyStatusType.REFUND_REJECTED,
                            WarrantyStatusType.REFUNDED,
                            -> RefundedStatus
                        }
                        // Only the three refund states get a title value and only REFUNDED gets a
                        // description value; every other status passes null for both. The start
                        // and end dates use "dd/MM/yyyy".
                        val titleRes = when (type) {
                            WarrantyStatusType.REFUND_REQUESTED -> 2132088715
                            WarrantyStatusType.REFUNDED -> 2132088713
                            WarrantyStatusType.REFUND_REJECTED -> 2132088716
                            else -> null
                        }
                        val descriptionRes = if (type == WarrantyStatusType.REFUNDED) 2132088714 else null
                        Warranty2(
                            warranty.duration,
                            status,
                            titleRes,
                            descriptionRes,
                            warranty.label,
                            warranty.startDate?.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")),
                            warranty.endDate?.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")),
                            warranty.title,
                            warranty.description,
                        )
                    }

                    // Combines the mapped blocks with fields copied straight from the result. The
                    // arguments are positional, so their order must follow the
                    // TransactionPurchaseDetails constructor.
                    val success = StatusHolder.SuccessV2(
                        TransactionPurchaseDetails(
                            result.purchaseId,
                            result.conversationId,
                            result.status,
                            result.creationDate,
                            result.isSeller,
                            result.title,
                            result.dealExchangeType,
                            result.subtitle,
                            result.description,
                            PurchaseOptions(result.options.isEnabled),
                            partnerUi,
                            itemUi,
                            actionsUi,
                            noticeUi,
                            trackingUi,
                            displayMode,
                            paymentDate,
                            deliveryDate,
                            mondialRelayUi,
                            relaisColisDropOffUi,
                            relaisColisDriveUi,
                            relaisColisMaxUi,
                            courrierSuiviUi,
                            colissimoUi,
                            customShippingUi,
                            handDeliveryUi,
                            shop2ShopUi,
                            isGoogleMapsAvailable,
                            disputeUi,
                            result.disclaimer,
                            warrantyUi,
                        )
                    )
                } while (!(viewModel.state.compareAndSet(current, success)))

                // Report a delivery address that arrives without city, street or zipcode
                val colissimo = result.colissimo
                val courrierSuivi = result.courrierSuivi
                val mondialRelay = result.mondialRelay
                val shop2Shop = result.shop2Shop
                // Runs after the success state is published, so it only logs. The when stops at
                // the first block with a non-null address: if colissimo has a delivery address,
                // the courrierSuivi, mondialRelay and shop2Shop addresses are not checked. The
                // relais colis blocks and custom shipping are never checked here.
                when {
                    colissimo?.deliveryAddress != null -> {
                        val address = colissimo.deliveryAddress
                        if (address?.city == null || address?.street == null ||
                            address?.zipcode == null
                        ) {
                            // Logs an Exception built only to carry the message. It is not thrown,
                            // so the load still counts as successful, and each missing city,
                            // street or zipcode appears as null in the text.
                            viewModel.logcat(LogPriority.ERROR) {
                                Exception(
                                    "Unexpected nullable address for Colissimo," +
                                        " city: ${address?.city}" +
                                        ", street: ${address?.street}" +
                                        ", zipcode: ${address?.zipcode}",
                                ).asLog()
                            }
                        }
                    }

                    courrierSuivi?.deliveryAddress != null -> {
                        val address = courrierSuivi.deliveryAddress
                        if (address?.city == null || address?.street == null ||
                            address?.zipcode == null
                        ) {
                            viewModel.logcat(LogPriority.ERROR) {
                                Exception(
                                    "Unexpected nullable address for CourrierSuivi," +
                                        " city: ${address?.city}" +
                                        ", street: ${address?.street}" +
                                        ", zipcode: ${address?.zipcode}",
                                ).asLog()
                            }
                        }
                    }

                    mondialRelay?.pickupAddress != null -> {
                        val address = mondialRelay.pickupAddress
                        if (address?.city == null || address?.street == null ||
                            address?.zipcode == null
                        ) {
                            viewModel.logcat(LogPriority.ERROR) {
                                Exception(
                                    "Unexpected nullable address for MondialRelay," +
                                        " city: ${address?.city}" +
                                        ", street: ${address?.street}" +
                                        ", zipcode: ${address?.zipcode}",
                                ).asLog()
                            }
                        }
                    }

                    shop2Shop?.pickupAddress != null -> {
                        val address = shop2Shop.pickupAddress
                        if (address?.city == null || address?.street == null ||
                            address?.zipcode == null
                        ) {
                            viewModel.logcat(LogPriority.ERROR) {
                                Exception(
                                    "Unexpected nullable address for Shop2Shop," +
                                        " city: ${address?.city}" +
                                        ", street: ${address?.street}" +
                                        ", zipcode: ${address?.zipcode}",
                                ).asLog()
                            }
                        }
                    }
                }
            }

            is UnknownError -> {
                // Ends the same way as TransactionPurchaseDetailsError: the state becomes Idle and
                // no display event is tracked.
                do {
                    val current = viewModel.state.value
                } while (!(viewModel.state.compareAndSet(current, StatusHolder.Idle)))
            }
        }
    }

    /**
     * Sends the cancel screen event with the purchase id, seller flag and delivery method, and
     * sends nothing when there is no current purchase. isFaceToFace falls back to false if the
     * second currentPurchase call returns null.
     */
    private suspend fun emitPurchaseFlowEvent() {
        val purchase = viewModel.currentPurchase() ?: return
        viewModel.uiEvents.send(
            PelroTixPurchaseDetailsNavigationUIEvent.ShowCancelScreenEvent(
                purchaseId = purchase.purchaseId,
                isSellerPurchase = purchase.isSeller,
                deliveryMethod = purchase.deliveryMethod,
                isFaceToFace = viewModel.currentPurchase()?.isFaceToFace() ?: false,
            )
        )
    }

    /**
     * Sends the event for validating a cancellation after unavailability, carrying only the id and
     * the face-to-face flag. It returns without sending anything when there is no current
     * purchase.
     */
    private suspend fun emitShowCancelScreenUponUnavailability() {
        val purchase = viewModel.currentPurchase() ?: return
        viewModel.uiEvents.send(
            PelroTixPurchaseDetailsNavigationUIEvent
                .ShowCancelScreenUponUnavailabilityValidationEvent(
                    purchaseId = purchase.purchaseId,
                    isFaceToFace = viewModel.currentPurchase()?.isFaceToFace() ?: false,
                )
        )
    }

    /**
     * Opens the ad only when the item has an ad id, with source P2P. With no current purchase or a
     * null adId nothing is sent.
     */
    private suspend fun emitShowAd() {
        val purchase = viewModel.currentPurchase() ?: return
        purchase.item.adId?.let { adId ->
            viewModel.uiEvents.send(
                PelroTixPurchaseDetailsNavigationUIEvent.ShowAdEvent(
                    adId = adId,
                    source = AdSource.P2P,
                )
            )
        }
    }

    /**
     * Unlike the other senders, this one throws IllegalArgumentException instead of returning. A
     * missing current purchase, purchase id, item id or label URL stops it before any event is
     * sent. Only the label URL goes into the event; the first two checks just require the ids to
     * be present.
     */
    private suspend fun emitShowLabelInBrowser() {
        requireNotNull(viewModel.currentPurchase()?.purchaseId)
        requireNotNull(viewModel.currentPurchase()?.item?.id)
        val labelUrl = requireNotNull(viewModel.currentPurchase()?.labelUrl)
        viewModel.uiEvents.send(
            PelroTixPurchaseDetailsNavigationUIEvent.ShowLabelInBrowserEvent(
                labelUrl = labelUrl,
            )
        )
    }

}

/*
 * Renders the shipping block of a purchase's transaction details as a Compose card. The entry
 * composable reads the details object's shippingBlocDisplayMode and its delivery-method key, and
 * passes the matching carrier object's address, label and tracking fields to a specialised display
 * composable. It falls back to TransactionDetailsCardShippingOld when a remote feature flag is
 * off, when the mode is not handled, or when the custom-shipping conditions fail. The other
 * composables here are small pieces: a label download button, a copyable tracking number, a parcel
 * timeline, address lines, a title row, and a drop-off hint used inside one voucher layout. Apart
 * from the clipboard copy in the tracking-number row, every user action leaves through a callback
 * supplied by the caller.
 */
package fr.ixvator.pelrotix.ui.detailspurchase.view.compose.transactiondetailscardshipping

import android.os.Build
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.buttons.ButtonOutlined
import com.fenlelia.spark.components.iconbuttons.IconButtonIntent
import com.fenlelia.spark.components.iconbuttons.IconButtonSize
import com.fenlelia.spark.components.iconbuttons.IconButtonTinted
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.snackbars.SnackbarHostState
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.copyOutline
import com.fenlelia.spark.icons.questionOutline
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.config.entity.CgCareFeatureFlags
import fr.ixvator.config.entity.CgCareRemoteFeatureFlags
import fr.ixvator.libraries.bdcui.BdcUiIcons
import fr.ixvator.libraries.bdcui.compose.parcelinfo.ParcelDeliveryStateTitle
import fr.ixvator.libraries.bdcui.compose.parcelinfo.ParcelSentAt
import fr.ixvator.libraries.bdcui.compose.parcelinfo.ParcelUpdateTime
import fr.ixvator.libraries.bdcui.compose.timeline.Timeline
import fr.ixvator.libraries.bdcui.compose.timeline.TimelineColor
import fr.ixvator.libraries.bdcui.compose.timeline.TimelineSteps
import fr.ixvator.libraries.bdcui.compose.timeline.TimelineTargetStep
import fr.ixvator.libraries.compose.common.SpaceSize
import com.fenlelia.spark.res.annotatedStringResource
import fr.ixvator.pelrotix.R
import fr.ixvator.pelrotix.models.QRCode
import fr.ixvator.pelrotix.models.TransactionPurchaseDetailsV2
import fr.ixvator.pelrotix.models.getQRCode
import fr.ixvator.pelrotix.ui.detailspurchase.view.compose.transactiondetailscardshipping.availabilitytoConfirm.DisplayAvailabilityToConfirm
import fr.ixvator.pelrotix.ui.detailspurchase.view.compose.transactiondetailscardshipping.customshippingaddress.DisplayCustomShippingAddress
import fr.ixvator.pelrotix.ui.detailspurchase.view.compose.transactiondetailscardshipping.deliveryaddress.homedelivery.DisplayDeliveryAddressHomeDelivery
import fr.ixvator.pelrotix.ui.detailspurchase.view.compose.transactiondetailscardshipping.deliveryaddress.pickupdropoffpoint.DisplayDeliveryAddressForRenbeLioPoint
import fr.ixvator.pelrotix.ui.detailspurchase.view.compose.transactiondetailscardshipping.shippingtimeline.homedelivery.DisplayShippingInfoHomeDelivery
import fr.ixvator.pelrotix.ui.detailspurchase.view.compose.transactiondetailscardshipping.shippingtimeline.pickupdropoffpoint.DisplayShippingTimelineRenbeLioPoint
import fr.ixvator.pelrotix.ui.detailspurchase.view.compose.transactiondetailscardshipping.voucherdownloadable.homedelivery.DisplayAvailabilityConfirmedHomeDeliverySeller
import fr.ixvator.pelrotix.ui.detailspurchase.view.compose.transactiondetailscardshipping.voucherdownloadable.pickupdropoffpoint.DisplayVoucherDownloadableRenbeLioPoint
import kotlinx.coroutines.launch
import fr.ixvator.pelrotix.models.TransactionPurchaseDetailsV2.ShippingBlocDisplayMode

/**
 * Picks one shipping layout on each recomposition. deliveryMethod must be non-null; then
 * shippingBlocDisplayMode chooses the outer branch, and the delivery-method key plus a non-null
 * carrier property choose the inner one. Callbacks are only forwarded here, never invoked.
 * snackbarHostState and showOnMapCallBack reach only the fallback calls, while onSeeMap is the map
 * callback for the newer layouts. goToChatCallback may be null and is passed through unchanged.
 */
@Suppress("LongMethod", "CyclomaticComplexMethod")
@Composable
internal fun TransactionDetailsCardShipping(
    transactionDetailsV2: TransactionPurchaseDetailsV2,
    snackbarHostState: SnackbarHostState,
    downloadCallback: () -> Unit,
    showShippingBALDepositInfoDialogCallback: () -> Unit,
    renteMexCallback: (String) -> Unit,
    showOnMapCallBack: () -> Unit,
    editTrackingInfoCallback: (String, String) -> Unit,
    onSeeMap: (Double, Double, String) -> Unit,
    showQRCode: (QRCode) -> Unit,
    goToChatCallback: (() -> Unit)?,
    modifier: Modifier = Modifier
) {
    // The 24dp padding and full width apply even when no branch below emits anything. A null
    // deliveryMethod or an unmatched key therefore leaves an empty padded column.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The scope is tied to this composition. The hasLabelWithError lambdas launch
        // scrollToSection on it, so those coroutines are cancelled when the card leaves the
        // composition.
        val coroutineScope = rememberCoroutineScope()
        // Remembered across recompositions. Its only use in this file is as the argument to
        // scrollToSection inside the error callbacks below.
        val state = rememberScrollState()
        // A null deliveryMethod skips every branch, the legacy fallback included, so nothing is
        // drawn inside the column. The non-null value is bound to deliveryMethod for the string
        // comparisons below.
        transactionDetailsV2.deliveryMethod?.let { deliveryMethod ->
            with(transactionDetailsV2) {
                // with(transactionDetailsV2) lets the mode and the carrier properties
                // (mondialRelay, shop2Shop, voucherUrl, sentAt, parcel, isSeller and so on) be
                // read unqualified. Only AvailabilityToConfirm, DeliveryAddress and
                // CustomShippingAddress check the remote flag. VoucherDownloadable and
                // ShippingTimeline draw their new layouts whatever the flag says.
                when (shippingBlocDisplayMode) {
                    // This branch passes only a label and an icon, so it matches on the key alone.
                    // Every other mode also requires the matching carrier property to be non-null.
                    ShippingBlocDisplayMode.AvailabilityToConfirm -> {
                        // With this flag off, the whole mode is drawn by the legacy fallback
                        // instead of the per-key layouts.
                        if (CgCareRemoteFeatureFlags.CgCareTimeLineInTransactionDetailsBundleTwo.isEnabled) {
                            // There is no else branch. A key outside these six renders nothing,
                            // and the fallback is not used for it either.
                            when (deliveryMethod) {
                                "shop2shop" -> {
                                    DisplayAvailabilityToConfirm(
                                        deliveryMethodString = stringResource(R.string.p2p_transaction_shipping_label_shop_2_shop),
                                        deliveryMethodIcon = BdcUiIcons.Delivery.shop2Shop.drawableId
                                    )
                                }

                                "mondial_relay" -> {
                                    DisplayAvailabilityToConfirm(
                                        deliveryMethodString = stringResource(R.string.p2p_transaction_shipping_label_mondial_relay),
                                        deliveryMethodIcon = BdcUiIcons.Delivery.mondialRelay.drawableId
                                    )
                                }

                                "colissimo" -> {
                                    DisplayAvailabilityToConfirm(
                                        deliveryMethodString = stringResource(R.string.p2p_transaction_shipping_label_colissimo),
                                        deliveryMethodIcon = BdcUiIcons.Delivery.colissimo.drawableId
                                    )
                                }

                                "courrier_suivi" -> {
                                    DisplayAvailabilityToConfirm(
                                        deliveryMethodString = stringResource(R.string.p2p_transaction_shipping_label_courrier_suivi),
                                        deliveryMethodIcon = BdcUiIcons.Delivery.laPoste.drawableId
                                    )
                                }

                                "dhl" -> {
                                    DisplayAvailabilityToConfirm(
                                        deliveryMethodString = stringResource(R.string.p2p_transaction_shipping_label_dhl),
                                        deliveryMethodIcon = BdcUiIcons.Delivery.dhlGoGreen.drawableId
                                    )
                                }

                                "hermes" -> {
                                    DisplayAvailabilityToConfirm(
                                        deliveryMethodString = stringResource(R.string.p2p_transaction_shipping_label_hermes),
                                        deliveryMethodIcon = BdcUiIcons.Delivery.hermes.drawableId
                                    )
                                }
                            }
                        } else {
                            // Arguments are positional, and their order here differs from this
                            // function's own parameter list. Any change to
                            // TransactionDetailsCardShippingOld's signature must be mirrored in
                            // all four fallback calls.
                            TransactionDetailsCardShippingOld(
                                transactionDetailsV2,
                                goToChatCallback,
                                showOnMapCallBack,
                                showQRCode,
                                renteMexCallback,
                                downloadCallback,
                                showShippingBALDepositInfoDialogCallback,
                                editTrackingInfoCallback,
                                snackbarHostState
                            )
                        }
                    }

                    // Pickup-point keys go to DisplayDeliveryAddressForRenbeLioPoint with a pickup
                    // name, address and point. Home-delivery keys go to
                    // DisplayDeliveryAddressHomeDelivery with the recipient fields of
                    // deliveryAdress.
                    ShippingBlocDisplayMode.DeliveryAddress -> {
                        // Same flag gate as the mode above. When it is off, the fallback draws
                        // this mode too.
                        if (CgCareRemoteFeatureFlags.CgCareTimeLineInTransactionDetailsBundleTwo.isEnabled) {
                            // Conditions are tried in order and the first true one wins. Each
                            // pairs the key with a null check on the matching carrier property;
                            // Kotlin smart-casts that property, so the branch reads its fields
                            // without ?. A matching key whose carrier object is null renders
                            // nothing.
                            when {
                                deliveryMethod == "mondial_relay" && mondialRelay != null -> {
                                    // hasLabelWithError reports a boolean. Only true launches
                                    // scrollToSection(state) on the composition scope; false does
                                    // nothing.
                                    DisplayDeliveryAddressForRenbeLioPoint(
                                        deliveryIcon = BdcUiIcons.Delivery.mondialRelay.drawableId,
                                        deliveryTypeTitle = stringResource(R.string.p2p_transaction_shipping_label_mondial_relay),
                                        deliveryName = mondialRelay.pickupName,
                                        seeMapCallBack = onSeeMap,
                                        hasLabelWithError = { error ->
                                            if (error) { coroutineScope.launch { scrollToSection(state) } }
                                        },
                                        deliveryAddress = mondialRelay.pickupAddress,
                                        renbeLioPoint = mondialRelay.renbeLioPoint,
                                    )
                                }

                                deliveryMethod == "shop2shop" && shop2Shop != null -> {
                                    DisplayDeliveryAddressForRenbeLioPoint(
                                        deliveryIcon = BdcUiIcons.Delivery.shop2Shop.drawableId,
                                        deliveryTypeTitle = stringResource(R.string.p2p_transaction_shipping_label_shop_2_shop),
                                        deliveryName = shop2Shop.pickupName,
                                        seeMapCallBack = onSeeMap,
                                        hasLabelWithError = { error ->
                                            if (error) { coroutineScope.launch { scrollToSection(state) } }
                                        },
                                        deliveryAddress = shop2Shop.pickupAddress,
                                        renbeLioPoint = shop2Shop.renbeLioPoint
                                    )
                                }

                                // deliveryAdress may itself be null, so every recipient field is
                                // read with ?. In that case the display composable receives nulls
                                // and the branch is not skipped.
                                deliveryMethod == "colissimo" && colissimo != null -> {
                                    DisplayDeliveryAddressHomeDelivery(
                                        deliveryIcon = BdcUiIcons.Delivery.colissimo.drawableId,
                                        deliveryType = stringResource(R.string.p2p_transaction_shipping_label_colissimo),
                                        firstName = colissimo.deliveryAdress?.firstName,
                                        lastName = colissimo.deliveryAdress?.lastName,
                                        address = colissimo.deliveryAdress?.street,
                                        city = colissimo.deliveryAdress?.city,
                                        zipCode = colissimo.deliveryAdress?.zipcode,
                                        appartment = colissimo.deliveryAdress?.complement
                                    )
                                }

                                deliveryMethod == "courrier_suivi" && courrierSuivi != null -> {
                                    DisplayDeliveryAddressHomeDelivery(
                                        deliveryIcon = BdcUiIcons.Delivery.laPoste.drawableId,
                                        deliveryType = stringResource(R.string.p2p_transaction_shipping_label_courrier_suivi),
                                        firstName = courrierSuivi.deliveryAdress?.firstName,
                                        lastName = courrierSuivi.deliveryAdress?.lastName,
                                        address = courrierSuivi.deliveryAdress?.street,
                                        city = courrierSuivi.deliveryAdress?.city,
                                        zipCode = courrierSuivi.deliveryAdress?.zipcode,
                                        appartment = courrierSuivi.deliveryAdress?.complement
                                    )
                                }

                                deliveryMethod == "dhl" && dhl != null -> {
                                    DisplayDeliveryAddressHomeDelivery(
                                        deliveryIcon = BdcUiIcons.Delivery.dhlGoGreen.drawableId,
                                        deliveryType = stringResource(R.string.p2p_transaction_shipping_label_dhl),
                                        firstName = dhl.deliveryAdress?.firstName,
                                        lastName = dhl.deliveryAdress?.lastName,
                                        address = dhl.deliveryAdress?.street,
                                        city = dhl.deliveryAdress?.city,
                                        zipCode = dhl.deliveryAdress?.zipcode,
                                        appartment = dhl.deliveryAdress?.complement
                                    )
                                }

                                deliveryMethod == "hermes" && hermes != null -> {
                                    DisplayDeliveryAddressHomeDelivery(
                                        deliveryIcon = BdcUiIcons.Delivery.hermes.drawableId,
                                        deliveryType = stringResource(R.string.p2p_transaction_shipping_label_hermes),
                                        firstName = hermes.deliveryAdress?.firstName,
                                        lastName = hermes.deliveryAdress?.lastName,
                                        address = hermes.deliveryAdress?.street,
                                        city = hermes.deliveryAdress?.city,
                                        zipCode = hermes.deliveryAdress?.zipcode,
                                        appartment = hermes.deliveryAdress?.complement
                                    )
                                }
                            }
                        } else {
                            TransactionDetailsCardShippingOld(
                                transactionDetailsV2,
                                goToChatCallback,
                                showOnMapCallBack,
                                showQRCode,
                                renteMexCallback,
                                downloadCallback,
                                showShippingBALDepositInfoDialogCallback,
                                editTrackingInfoCallback,
                                snackbarHostState
                            )
                        }
                    }

                    // This mode has no flag check and no fallback, so an unmatched key or a null
                    // carrier object leaves the card empty. hasLabel and hasLabelInformation come
                    // from voucherUrl on the details object. The tracking number comes from the
                    // carrier's labelInformation?.reference, so one can be null while the other is
                    // not.
                    ShippingBlocDisplayMode.VoucherDownloadable -> {
                        when {
                            // This branch passes a QR code, computed by getQRCode from the whole
                            // details object, together with showQRCode.
                            deliveryMethod == "mondial_relay" && mondialRelay != null -> {
                                DisplayVoucherDownloadableRenbeLioPoint(
                                    trackingNumber = mondialRelay.labelInformation?.reference,
                                    hasLabelInformation = voucherUrl != null,
                                    deliveryMethod = stringResource(R.string.p2p_transaction_shipping_label_mondial_relay),
                                    deliveryMethodIcon = BdcUiIcons.Delivery.mondialRelay.drawableId,
                                    downloadCallback = downloadCallback,
                                    showQrCodeCallback = showQRCode,
                                    qrCode = getQRCode(this)
                                )
                            }

                            // Unlike the branch above, this one passes null for showQrCodeCallback
                            // and supplies no qrCode argument.
                            deliveryMethod == "shop2shop" && shop2Shop != null -> {
                                DisplayVoucherDownloadableRenbeLioPoint(
                                    trackingNumber = shop2Shop.labelInformation?.reference,
                                    hasLabelInformation = voucherUrl != null,
                                    deliveryMethod = stringResource(R.string.p2p_transaction_shipping_label_shop_2_shop),
                                    deliveryMethodIcon = BdcUiIcons.Delivery.shop2Shop.drawableId,
                                    downloadCallback = downloadCallback,
                                    showQrCodeCallback = null
                                )
                            }

                            // Only this home-delivery branch fills optionalContentCallBack. The
                            // other three home-delivery keys pass no optional content.
                            deliveryMethod == "colissimo" && colissimo != null -> {
                                DisplayAvailabilityConfirmedHomeDeliverySeller(
                                    deliveryMethodString = stringResource(R.string.p2p_transaction_shipping_label_colissimo),
                                    hasLabel = voucherUrl != null,
                                    deliveryMethodIcon = BdcUiIcons.Delivery.colissimo.drawableId,
                                    trackingNumber = colissimo.labelInformation?.reference,
                                    downloadCallback = downloadCallback,
                                    optionalContentCallBack = {
                                        // Extra content is only shown for a Colissimo drop-off in the sender's mailbox.
                                        if (isColissimoDropOffTypeSenderMailBox(colissimo.dropOffInformation)) {
                                            // The gap sits inside the same if as the hint, so the
                                            // 24dp space appears only when the hint does.
                                            VerticalSpacer(24.dp)
                                            // dropOffInformation is passed as the nullable type
                                            // even though the check above proved it non-null.
                                            // ShowColissimoDropOffMode handles a missing picking
                                            // date on its own.
                                            ShowColissimoDropOffMode(
                                                colissimo.dropOffInformation,
                                                showShippingBALDepositInfoDialogCallback,
                                                Modifier.fillMaxWidth()
                                            )
                                        }
                                    }
                                )
                            }

                            deliveryMethod == "courrier_suivi" && courrierSuivi != null -> {
                                DisplayAvailabilityConfirmedHomeDeliverySeller(
                                    deliveryMethodString = stringResource(R.string.p2p_transaction_shipping_label_courrier_suivi),
                                    hasLabel = voucherUrl != null,
                                    deliveryMethodIcon = BdcUiIcons.Delivery.laPoste.drawableId,
                                    trackingNumber = courrierSuivi.labelInformation?.reference,
                                    downloadCallback = downloadCallback
                                )
                            }

                            deliveryMethod == "dhl" && dhl != null -> {
                                DisplayAvailabilityConfirmedHomeDeliverySeller(
                                    deliveryMethodString = stringResource(R.string.p2p_transaction_shipping_label_dhl),
                                    hasLabel = voucherUrl != null,
                                    deliveryMethodIcon = BdcUiIcons.Delivery.dhlGoGreen.drawableId,
                                    trackingNumber = dhl.labelInformation?.reference,
                                    downloadCallback = downloadCallback
                                )
                            }

                            deliveryMethod == "hermes" && hermes != null -> {
                                DisplayAvailabilityConfirmedHomeDeliverySeller(
                                    deliveryMethodString = stringResource(R.string.p2p_transaction_shipping_label_hermes),
                                    hasLabel = voucherUrl != null,
                                    deliveryMethodIcon = BdcUiIcons.Delivery.hermes.drawableId,
                                    trackingNumber = hermes.labelInformation?.reference,
                                    downloadCallback = downloadCallback
                                )
                            }
                        }
                    }

                    // Pickup-point keys pass the whole carrier object plus parcel and sentAt to
                    // DisplayShippingTimelineRenbeLioPoint. Home-delivery keys pass the recipient
                    // fields, tracking URL and reference, parcel and sentAt to
                    // DisplayShippingInfoHomeDelivery. renteMexCallback is the tracking callback
                    // in both cases.
                    ShippingBlocDisplayMode.ShippingTimeline -> {
                        when {
                            // Each pickup-point call fills exactly one carrier parameter:
                            // mondialRelay here, shop2Shop in the next branch.
                            deliveryMethod == "mondial_relay" && mondialRelay != null -> {
                                DisplayShippingTimelineRenbeLioPoint(
                                    deliveryMethodLabel = deliveryMethodLabel,
                                    isSeller = isSeller,
                                    trackingCallBack = renteMexCallback,
                                    onSeeMap = onSeeMap,
                                    hasLabelWithError = { error ->
                                        if (error) { coroutineScope.launch { scrollToSection(state) } }
                                    },
                                    sentAt = sentAt,
                                    parcel = parcel,
                                    mondialRelay = mondialRelay
                                )
                            }

                            deliveryMethod == "shop2shop" && shop2Shop != null -> {
                                DisplayShippingTimelineRenbeLioPoint(
                                    deliveryMethodLabel = deliveryMethodLabel,
                                    isSeller = isSeller,
                                    trackingCallBack = renteMexCallback,
                                    onSeeMap = onSeeMap,
                                    hasLabelWithError = { error ->
                                        if (error) { coroutineScope.launch { scrollToSection(state) } }
                                    },
                                    sentAt = sentAt,
                                    parcel = parcel,
                                    shop2Shop = shop2Shop
                                )
                            }

                            // trackingUrl and trackingNumber both come from labelInformation. A
                            // null labelInformation yields nulls for both, while the address
                            // fields still come from deliveryAdress.
                            deliveryMethod == "colissimo" && colissimo != null -> {
                                DisplayShippingInfoHomeDelivery(
                                    isSeller = isSeller,
                                    firstName = colissimo.deliveryAdress?.firstName,
                                    lastName = colissimo.deliveryAdress?.lastName,
                                    address = colissimo.deliveryAdress?.street,
                                    appartment = colissimo.deliveryAdress?.complement,
                                    city = colissimo.deliveryAdress?.city,
                                    zipCode = colissimo.deliveryAdress?.zipcode,
                                    deliveryMethod = stringResource(R.string.p2p_transaction_shipping_label_colissimo),
                                    deliveryMethodIcon = BdcUiIcons.Delivery.colissimo.drawableId,
                                    trackingUrl = colissimo.labelInformation?.trackingUrl,
                                    trackingNumber = colissimo.labelInformation?.reference,
                                    trackingCallBack = renteMexCallback,
                                    parcel = parcel,
                                    sentAt = sentAt,
                                    deliveryMethodLabel = deliveryMethodLabel
                                )
                            }

                            deliveryMethod == "courrier_suivi" && courrierSuivi != null -> {
                                DisplayShippingInfoHomeDelivery(
                                    isSeller = isSeller,
                                    firstName = courrierSuivi.deliveryAdress?.firstName,
                                    lastName = courrierSuivi.deliveryAdress?.lastName,
                                    address = courrierSuivi.deliveryAdress?.street,
                                    appartment = courrierSuivi.deliveryAdress?.complement,
                                    city = courrierSuivi.deliveryAdress?.city,
                                    zipCode = courrierSuivi.deliveryAdress?.zipcode,
                                    deliveryMethod = stringResource(R.string.p2p_transaction_shipping_label_courrier_suivi),
                                    deliveryMethodIcon = BdcUiIcons.Delivery.laPoste.drawableId,
                                    trackingUrl = courrierSuivi.labelInformation?.trackingUrl,
                                    trackingNumber = courrierSuivi.labelInformation?.reference,
                                    trackingCallBack = renteMexCallback,
                                    parcel = parcel,
                                    sentAt = sentAt,
                                    deliveryMethodLabel = deliveryMethodLabel
                                )
                            }

                            deliveryMethod == "dhl" && dhl != null -> {
                                DisplayShippingInfoHomeDelivery(
                                    isSeller = isSeller,
                                    firstName = dhl.deliveryAdress?.firstName,
                                    lastName = dhl.deliveryAdress?.lastName,
                                    address = dhl.deliveryAdress?.street,
                                    appartment = dhl.deliveryAdress?.complement,
                                    city = dhl.deliveryAdress?.city,
                                    zipCode = dhl.deliveryAdress?.zipcode,
                                    deliveryMethod = stringResource(R.string.p2p_transaction_shipping_label_dhl),
                                    deliveryMethodIcon = BdcUiIcons.Delivery.dhl.drawableId,
                                    trackingUrl = dhl.labelInformation?.trackingUrl,
                                    trackingNumber = dhl.labelInformation?.reference,
                                    trackingCallBack = renteMexCallback,
                                    parcel = parcel,
                                    sentAt = sentAt,
                                    deliveryMethodLabel = deliveryMethodLabel
                                )
                            }

                            deliveryMethod == "hermes" && hermes != null -> {
                                DisplayShippingInfoHomeDelivery(
                                    isSeller = isSeller,
                                    firstName = hermes.deliveryAdress?.firstName,
                                    lastName = hermes.deliveryAdress?.lastName,
                                    address = hermes.deliveryAdress?.street,
                                    appartment = hermes.deliveryAdress?.complement,
                                    city = hermes.deliveryAdress?.city,
                                    zipCode = hermes.deliveryAdress?.zipcode,
                                    deliveryMethod = stringResource(R.string.p2p_transaction_shipping_label_hermes),
                                    deliveryMethodIcon = BdcUiIcons.Delivery.hermes.drawableId,
                                    trackingUrl = hermes.labelInformation?.trackingUrl,
                                    trackingNumber = hermes.labelInformation?.reference,
                                    trackingCallBack = renteMexCallback,
                                    parcel = parcel,
                                    sentAt = sentAt,
                                    deliveryMethodLabel = deliveryMethodLabel
                                )
                            }
                        }
                    }

                    ShippingBlocDisplayMode.CustomShippingAddress -> {
                        // All four conditions must hold for the new layout: the "custom_shipping"
                        // key, a non-null customShipping, and both feature flags enabled. If any
                        // one fails, for example the second flag is off while the remote one is
                        // on, the legacy card is drawn.
                        if (deliveryMethod == "custom_shipping" &&
                            customShipping != null &&
                            CgCareRemoteFeatureFlags.CgCareTimeLineInTransactionDetailsBundleTwo.isEnabled &&
                            CgCareFeatureFlags.CgDisplayCustomShippingAddressInTransactionDetails.isEnabled
                        ) {
                            // customShipping is smart-cast by the null check in the condition.
                            // Among the newer layouts, this is the only one that receives
                            // editTrackingInfoCallback and goToChatCallback.
                            DisplayCustomShippingAddress(
                                customShipping = customShipping,
                                transactionBuyerPhoneNumber = transactionBuyerPhoneNumber,
                                sentAt = sentAt,
                                isSeller = isSeller,
                                editTrackingInfoCallback = editTrackingInfoCallback,
                                goToChatCallback = goToChatCallback
                            )
                        } else {
                            TransactionDetailsCardShippingOld(
                                transactionDetailsV2,
                                goToChatCallback,
                                showOnMapCallBack,
                                showQRCode,
                                renteMexCallback,
                                downloadCallback,
                                showShippingBALDepositInfoDialogCallback,
                                editTrackingInfoCallback,
                                snackbarHostState
                            )
                        }
                    }

                    else -> {
                        // Any display mode not listed above is drawn by the legacy fallback,
                        // regardless of the flags.
                        TransactionDetailsCardShippingOld(
                            transactionDetailsV2,
                            goToChatCallback,
                            showOnMapCallBack,
                            showQRCode,
                            renteMexCallback,
                            downloadCallback,
                            showShippingBALDepositInfoDialogCallback,
                            editTrackingInfoCallback,
                            snackbarHostState
                        )
                    }
                }
            }
        }
    }
}

/**
 * Decides whether the voucher branch shows the drop-off hint. A null argument gives false.
 * Otherwise the type string must equal "sender_mailbox" exactly, case included, so any other value
 * gives false.
 */
fun isColissimoDropOffTypeSenderMailBox(dropOffInformation: TransactionPurchaseDetailsV2.Colissimo.DropOffInformation?): Boolean {
    return dropOffInformation != null && dropOffInformation.type == "sender_mailbox"
}

/**
 * @param dropOffInformation information about the type of item drop in the colissimo mail box, it can be returned null
 * @param showShippingBALDepositInfoDialogCallback callback for showing a dialog containing deposit information in the colissimo mail box
 */
@Composable
private fun ShowColissimoDropOffMode(
    dropOffInformation: TransactionPurchaseDetailsV2.Colissimo.DropOffInformation?,
    showShippingBALDepositInfoDialogCallback: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The header row with its help icon is always drawn. The info surface is added only when a
    // formatted picking date exists, so a null dropOffInformation shows the header alone.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.padding(bottom = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // annotatedStringResource keeps any styling defined in the resource. Its plain text is
            // reused below as the help icon's content description.
            val label = annotatedStringResource(R.string.p2p_transaction_shipping_bal_deposit_type_label)

            Text(
                text = label,
                modifier = Modifier.weight(1f),
                color = SparkTheme.colors.onSurface,
                style = SparkTheme.typography.caption
            )

            // Modifier order matters here. size(24.dp) comes first, so padding(start = 10.dp) is
            // taken from inside that box. clickable, being last, covers only the remaining 14dp by
            // 24dp area. A tap just calls showShippingBALDepositInfoDialogCallback; no dialog is
            // built in this file.
            Icon(
                icon = SparkIcons.questionOutline,
                contentDescription = label.text,
                modifier = Modifier
                    .size(24.dp)
                    .padding(start = 10.dp)
                    .clickable(
                        onClick = { showShippingBALDepositInfoDialogCallback() }
                    )
            )
        }

        // When dropOffInformation or its formatted date is null, the whole surface below is
        // skipped.
        val pickingDate = dropOffInformation?.formattedPickingDate
        if (null != pickingDate) {
            // day and time fill the resource's first and second format arguments, in that order.
            val label = annotatedStringResource(
                R.string.p2p_transaction_shipping_bal_deposit_info,
                pickingDate.day,
                pickingDate.time
            )
            Surface(
                modifier = Modifier
                    .fillMaxWidth(),
                shape = SparkTheme.shapes.small,
                color = SparkTheme.colors.mainContainer
            ) {
                // The text takes weight 1f and a 16dp end gap, so the illustration keeps its own
                // width at the row's end and a long message wraps.
                Row(
                    modifier = Modifier.padding(
                        horizontal = 16.dp,
                        vertical = 9.dp
                    ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = label,
                        modifier = Modifier
                            .weight(1f)
                            .padding(end = 16.dp),
                        color = SparkTheme.colors.onMainContainer,
                        style = SparkTheme.typography.caption
                    )

                    // The illustration reuses the info text as its content description.
                    Illustration(
                        id = R.drawable.p2p_transaction_img_delivery_box,
                        contentDescription = label.text
                    )
                }
            }
        }
    }
}

/**
 * Full-width outlined button placed 16dp below the preceding content. Tapping it calls
 * downloadCallback directly. enabled defaults to true; passing false keeps the button in place but
 * disabled.
 */
@Composable
fun ShowLabelDownload(
    downloadCallback: () -> Unit,
    enabled: Boolean = true
) {
    ButtonOutlined(
        onClick = downloadCallback,
        text = stringResource(R.string.p2p_transaction_shipping_download_label),
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp),
        intent = ButtonIntent.Basic,
        enabled = enabled
    )
}

/**
 * Shows a titled tracking reference with a copy button. The number is shown and copied exactly as
 * passed, with no trimming or formatting.
 */
@Composable
fun ShowTrackingNumber(
    trackingNumber: String
) {
    // The clipboard manager and context are read here rather than inside the click lambda, because
    // composition locals can only be read during composition.
    val manager: ClipboardManager = LocalClipboardManager.current
    val context = LocalContext.current
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text column all the width left after the icon button. A long number
        // wraps instead of pushing the button out of the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.p2p_transaction_shipping_tracking_number),
                color = SparkTheme.colors.onSurface,
                textAlign = TextAlign.Start,
                style = SparkTheme.typography.body2.highlight
            )

            VerticalSpacer(height = 8.dp)
            Text(
                text = trackingNumber,
                color = SparkTheme.colors.onSurface,
                textAlign = TextAlign.Start,
                style = SparkTheme.typography.body2
            )
        }

        // The clipboard write happens first, on every API level. Only the confirmation shown
        // afterwards depends on the version.
        IconButtonTinted(
            icon = SparkIcons.copyOutline,
            onClick = {
                manager.setText(AnnotatedString(trackingNumber))
                // Only show a toast for Android 12L and lower.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                    // Android 13 (API 33) and later display their own system confirmation when an
                    // app copies to the clipboard, so a toast there would double it. For example,
                    // API 32 (S_V2) shows the toast and API 33 does not.
                    Toast.makeText(
                        context,
                        R.string.p2p_transaction_shipping_tracking_number_copied_message,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            },
            intent = IconButtonIntent.Neutral,
            size = IconButtonSize.Medium
        )
    }
}

/**
 * As a ColumnScope extension, it can only be called inside a Column, where its pieces stack
 * vertically. Everything, including sentAt and the update time, is drawn only when
 * parcel.timelineConfig is non-null. A parcel without a config draws nothing, even if sentAt is
 * set.
 */
@Composable
fun ColumnScope.TimeLineBloc(
    parcel: TransactionPurchaseDetailsV2.Parcel,
    sentAt: String?,
    modifier: Modifier = Modifier
) {
    // The caller's modifier is applied only to the state title. The timeline gets its own fixed
    // 8dp horizontal padding instead.
    parcel.timelineConfig?.let { timelineConfig ->
        ParcelDeliveryStateTitle(
            parcelDeliveryState = timelineConfig.parcelDeliveryStep,
            horizontalArrangement = Arrangement.Start,
            modifier = modifier
                .fillMaxWidth()
        )

        VerticalSpacer(height = 16.dp)
        // stepCount sets how many steps SpaceBetween lays out. currentStepIndex, when present,
        // becomes ToTargetStep; otherwise the timeline is Idle. Example: stepCount 4 with
        // currentStepIndex 2 targets index 2 of four steps, while a null index draws the four
        // steps with no target. The colour is fixed from colorState and does not depend on the
        // index.
        Timeline(
            timelineSteps = TimelineSteps.SpaceBetween(
                amountSteps = timelineConfig.stepCount
            ),
            timelineTargetStep = timelineConfig.currentStepIndex?.let(TimelineTargetStep::ToTargetStep) ?: TimelineTargetStep.Idle,
            timelineColor = TimelineColor.Fixed(timelineConfig.colorState),
            modifier = Modifier.padding(horizontal = 8.dp)
        )

        VerticalSpacer(height = 16.dp)

        // The sent date is optional and independent of the update time, so either, both or neither
        // may appear.
        sentAt?.let {
            ParcelSentAt(parcelSentAt = it)
        }

        // lastModificationTime carries both the value and the string resource used to word it, so
        // the wording is chosen by the data and not here.
        parcel.lastModificationTime?.let { lastModificationTime ->
            ParcelUpdateTime(
                parcelSentAt = lastModificationTime.value,
                lastModificationTimeStringRes = lastModificationTime.lastModificationTimeStringRes
            )
        }
    }
}

/**
 * Stacks the address as text lines: an optional name line, an optional pickup name, the street, an
 * optional complement, then zip code and city. street, zipCode and city are non-null and always
 * drawn, even when empty.
 */
@Composable
fun ShowAddress(
    street: String,
    complement: String?,
    zipCode: String,
    city: String,
    pickupName: String? = null,
    firstName: String? = null,
    lastName: String? = null
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The name line needs both names; if either is missing, neither is shown. The last name
        // comes first, so lastName "L" and firstName "F" give "L F".
        if (lastName != null && firstName != null) {
            Text(
                text = "$lastName $firstName",
                color = SparkTheme.colors.onSurface,
                style = SparkTheme.typography.body1.highlight
            )
        }

        // A pickup name can appear together with the person's name line. Both use the highlighted
        // body1 style.
        pickupName?.let {
            Text(
                text = pickupName,
                color = SparkTheme.colors.onSurface,
                style = SparkTheme.typography.body1.highlight
            )
        }

        Text(
            text = street,
            color = SparkTheme.colors.onSurface,
            style = SparkTheme.typography.body2
        )

        // An empty complement is treated like a missing one, so "" draws no blank line.
        if (complement?.isNotEmpty() == true) {
            Text(
                text = complement,
                color = SparkTheme.colors.onSurface,
                style = SparkTheme.typography.body2
            )
        }

        // Zip code and city share one line, separated by a space. For example, "12345" and "Town"
        // give "12345 Town"; empty values still produce the space.
        Text(
            text = "$zipCode $city",
            color = SparkTheme.colors.onSurface,
            style = SparkTheme.typography.body2
        )
    }
}

/**
 * Title row with an optional illustration, spaced by SpaceSize.medium. The text takes weight 1f,
 * so the illustration keeps its own width at the trailing edge and a long title wraps instead of
 * pushing it out.
 */
@Composable
fun ShowTitle(
    title: String,
    @DrawableRes drawableRes: Int? = null
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(SpaceSize.medium)
    ) {
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            color = SparkTheme.colors.onSurface,
            style = SparkTheme.typography.subhead
        )
        // Without a drawable, only the text is drawn. With one, the illustration is limited to
        // 16dp high and reuses the title as its content description.
        if (drawableRes != null) {
            Illustration(
                id = drawableRes,
                contentDescription = title,
                modifier = Modifier.height(16.dp)
            )
        }
    }
}

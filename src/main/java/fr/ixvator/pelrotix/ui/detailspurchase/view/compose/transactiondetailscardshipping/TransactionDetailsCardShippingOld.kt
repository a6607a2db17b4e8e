/*
 * Renders the shipping block of a purchase transaction's details screen, picking one
 * carrier-specific layout from the transaction's delivery method. Most carrier layouts stack the
 * same parts in the same order: a title, the delivery or pickup address (hidden from the seller),
 * a divider and tracking number, a follow-parcel button and a label-download button. Mondial Relay
 * also adds a map button and a QR-code section. Custom shipping instead shows the carrier and
 * reference, with copy, edit or ask-in-chat actions. The functions hold no state of their own:
 * user actions leave through the callbacks passed into the entry function, and only the copy
 * button touches the clipboard and snackbar directly.
 */
package fr.ixvator.pelrotix.ui.detailspurchase.view.compose.transactiondetailscardshipping

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonGhost
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.buttons.ButtonOutlined
import com.fenlelia.spark.components.buttons.ButtonTinted
import com.fenlelia.spark.components.buttons.IconSide
import com.fenlelia.spark.components.divider.Divider
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.snackbars.SnackbarHostState
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.DeliveryTruckOutline
import com.fenlelia.spark.icons.EyeOutline
import com.fenlelia.spark.icons.PinOutline
import com.fenlelia.spark.icons.PrintOutline
import com.fenlelia.spark.icons.QuestionOutline
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.libraries.bdcui.BdcUiIcons
import com.fenlelia.spark.res.annotatedStringResource
import fr.ixvator.libraries.compose.common.SpaceSize
import fr.ixvator.pelrotix.R
import fr.ixvator.pelrotix.models.getQRCode
import fr.ixvator.pelrotix.models.QRCode
import fr.ixvator.pelrotix.models.TransactionPurchaseDetailsV2
import kotlinx.coroutines.launch

/**
 * Entry point for the card. It receives the whole transaction plus every callback and hands each
 * carrier layout only what it uses. The BAL dialog callback reaches only Colissimo, and the QR
 * callback only Mondial Relay. The map callback reaches Mondial Relay and Shop2Shop. The snackbar,
 * edit and chat callbacks reach only custom shipping.
 */
@Suppress("LongMethod", "CyclomaticComplexMethod", "MaxLineLength")
@Composable
fun TransactionDetailsCardShippingOld(
    transactionDetailsV2: TransactionPurchaseDetailsV2,
    goToChatCallback: (() -> Unit)?,
    showOnMapCallBack: () -> Unit,
    showQRCode: (code: QRCode) -> Unit,
    renteMexCallback: (trackingUrl: String) -> Unit,
    downloadCallback: () -> Unit,
    showShippingBALDepositInfoDialogCallback: () -> Unit,
    editTrackingInfoCallback: (providerName: String?, reference: String?) -> Unit,
    snackbarHostState: SnackbarHostState
) {
    // Branches are tested top to bottom and the first match wins. Each branch needs both the
    // method string and its matching non-null payload. So a known method whose payload is null, or
    // a method string matching none of these, falls through every branch and the card draws
    // nothing.
    when {
        transactionDetailsV2.deliveryMethod == "colissimo" &&
            transactionDetailsV2.colissimo != null -> {
            // Colissimo is the only layout given the BAL deposit dialog callback, which its
            // drop-off section needs.
            DisplayShippingInfoColissimoOld(
                colissimo = transactionDetailsV2.colissimo,
                voucherUrl = transactionDetailsV2.voucherUrl,
                isSeller = transactionDetailsV2.isSeller,
                showShippingBALDepositInfoDialogCallback = showShippingBALDepositInfoDialogCallback,
                renteMexCallback = renteMexCallback,
                downloadCallback = downloadCallback
            )
        }

        transactionDetailsV2.deliveryMethod == "courrier_suivi" &&
            transactionDetailsV2.courrierSuivi != null -> {
            DisplayShippingInfoCourrierSuiviOld(
                courrierSuivi = transactionDetailsV2.courrierSuivi,
                voucherUrl = transactionDetailsV2.voucherUrl,
                isSeller = transactionDetailsV2.isSeller,
                renteMexCallback = renteMexCallback,
                downloadCallback = downloadCallback
            )
        }

        transactionDetailsV2.deliveryMethod == "mondial_relay" &&
            transactionDetailsV2.mondialRelay != null -> {
            // canAccessMap comes from googlePlayServicesAvailable, so the pickup-point map button
            // is hidden when that flag is false. qrCode comes from getQRCode() on the whole
            // transaction rather than on the Mondial Relay payload; a null result removes the QR
            // section.
            DisplayShippingInfoMondialRelayOld(
                mondialRelay = transactionDetailsV2.mondialRelay,
                voucherUrl = transactionDetailsV2.voucherUrl,
                isSeller = transactionDetailsV2.isSeller,
                renteMexCallback = renteMexCallback,
                downloadCallback = downloadCallback,
                showQRCode = showQRCode,
                showOnMapCallBack = showOnMapCallBack,
                canAccessMap = transactionDetailsV2.googlePlayServicesAvailable,
                qrCode = transactionDetailsV2.getQRCode()
            )
        }

        transactionDetailsV2.deliveryMethod == "shop2shop" &&
            transactionDetailsV2.shop2Shop != null -> {
            // Shop2Shop gets the map button but no QR code, unlike Mondial Relay.
            DisplayShippingInfoShop2ShopOld(
                shop2shop = transactionDetailsV2.shop2Shop,
                voucherUrl = transactionDetailsV2.voucherUrl,
                isSeller = transactionDetailsV2.isSeller,
                renteMexCallback = renteMexCallback,
                downloadCallback = downloadCallback,
                showOnMapCallBack = showOnMapCallBack,
                canAccessMap = transactionDetailsV2.googlePlayServicesAvailable
            )
        }

        transactionDetailsV2.deliveryMethod == "dhl" &&
                transactionDetailsV2.dhl != null -> {
            DisplayShippingInfoDhlOld(
                dhl = transactionDetailsV2.dhl,
                voucherUrl = transactionDetailsV2.voucherUrl,
                isSeller = transactionDetailsV2.isSeller,
                renteMexCallback = renteMexCallback,
                downloadCallback = downloadCallback
            )
        }

        transactionDetailsV2.deliveryMethod == "hermes" &&
                transactionDetailsV2.hermes != null -> {
            DisplayShippingInfoHermesOld(
                hermes = transactionDetailsV2.hermes,
                voucherUrl = transactionDetailsV2.voucherUrl,
                isSeller = transactionDetailsV2.isSeller,
                renteMexCallback = renteMexCallback,
                downloadCallback = downloadCallback
            )
        }

        transactionDetailsV2.deliveryMethod == "custom_shipping" &&
                transactionDetailsV2.customShipping != null -> {
            // Custom shipping receives neither voucherUrl nor the tracking callback, so it never
            // shows the download or follow-parcel buttons. Its actions go through the edit, chat
            // and snackbar parameters instead.
            DisplayShippingInfoCustomShippingOld(
                customShipping = transactionDetailsV2.customShipping,
                isSeller = transactionDetailsV2.isSeller,
                snackbarHostState = snackbarHostState,
                editTrackingInfoCallback = editTrackingInfoCallback,
                goToChatCallback = goToChatCallback
            )
        }
    }
}

/**
 * Colissimo layout, drawn top to bottom: title, buyer-only address, optional mailbox drop-off
 * section, then tracking number, follow button and label download, each shown only when its source
 * value is non-null.
 */
@Suppress("LongParameterList")
@Composable
fun DisplayShippingInfoColissimoOld(
    colissimo: TransactionPurchaseDetailsV2.Colissimo,
    voucherUrl: String?,
    isSeller: Boolean,
    showShippingBALDepositInfoDialogCallback: () -> Unit,
    renteMexCallback: (trackingUrl: String) -> Unit,
    downloadCallback: () -> Unit
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ShowTitle(
            title = stringResource(id = R.string.p2p_transaction_shipping_label_colissimo),
            drawableRes = BdcUiIcons.Delivery.colissimo.drawableId
        )
        // The address is shown only to the buyer. street, zipcode and city go through
        // requireNotNull, so an address object with any of them null throws
        // IllegalArgumentException during composition. complement and the names may stay null.
        colissimo.deliveryAdress?.let {
            if (!isSeller) {
                ShowAddressOld(
                    street = requireNotNull(it.street),
                    complement = it.complement,
                    zipCode = requireNotNull(it.zipcode),
                    city = requireNotNull(it.city),
                    firstName = it.firstName,
                    lastName = it.lastName
                )
            }
        }
        // The drop-off section is drawn only when isColissimoDropOffTypeSenderMailBox accepts
        // dropOffInformation. The section itself still takes a nullable value; when it is null it
        // shows just its header row.
        if (isColissimoDropOffTypeSenderMailBox(colissimo.dropOffInformation)) {
            ShowColissimoDropOffModeOld(
                dropOffInformation = colissimo.dropOffInformation,
                showShippingBALDepositInfoDialogCallback = showShippingBALDepositInfoDialogCallback,
                modifier = Modifier.fillMaxWidth()
            )
        }
        colissimo.labelInformation?.reference?.let {
            // The divider depends only on whether the address object exists, not on isSeller. A
            // seller therefore still sees the divider above the tracking number even though the
            // address itself is hidden.
            if (colissimo.deliveryAdress != null) {
                Divider(
                    modifier = Modifier.padding(top = 16.dp),
                    color = SparkTheme.colors.neutralContainer,
                )
            }
            ShowTrackingNumberOld(trackingNumber = it)
        }
        colissimo.labelInformation?.trackingUrl?.let {
            // No label is passed, so the follow button uses the default follow-package text.
            ShowFollowParcel(trackingUrl = it, renteMexCallback = renteMexCallback)
        }
        // voucherUrl is used only as a presence flag; its value is not passed on, and
        // downloadCallback alone decides what gets downloaded.
        voucherUrl?.let { ShowLabelDownloadOld(downloadCallback = downloadCallback) }
    }
}

/**
 * Courrier suivi layout: the same sequence as Colissimo without the mailbox drop-off section, with
 * a La Poste icon and its own follow-button label.
 */
@Suppress("LongParameterList")
@Composable
fun DisplayShippingInfoCourrierSuiviOld(
    courrierSuivi: TransactionPurchaseDetailsV2.CourrierSuivi,
    voucherUrl: String?,
    isSeller: Boolean,
    renteMexCallback: (trackingUrl: String) -> Unit,
    downloadCallback: () -> Unit
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ShowTitle(
            title = stringResource(id = R.string.p2p_transaction_shipping_label_courrier_suivi),
            drawableRes = BdcUiIcons.Delivery.laPoste.drawableId
        )
        courrierSuivi.deliveryAdress?.let {
            if (!isSeller) {
                ShowAddressOld(
                    street = requireNotNull(it.street),
                    complement = it.complement,
                    zipCode = requireNotNull(it.zipcode),
                    city = requireNotNull(it.city),
                    firstName = it.firstName,
                    lastName = it.lastName
                )
            }
        }
        courrierSuivi.labelInformation?.reference?.let {
            if (courrierSuivi.deliveryAdress != null) {
                Divider(
                    modifier = Modifier.padding(top = 16.dp),
                    color = SparkTheme.colors.neutralContainer,
                )
            }
            ShowTrackingNumberOld(it)
        }
        courrierSuivi.labelInformation?.trackingUrl?.let {
            // The courrier-suivi label is passed positionally as the third argument, replacing the
            // default follow-package text.
            ShowFollowParcel(
                it,
                renteMexCallback = renteMexCallback,
                R.string.p2p_transaction_shipping_follow_courrier_suivi
            )
        }
        voucherUrl?.let { ShowLabelDownloadOld(downloadCallback = downloadCallback) }
    }
}

/**
 * Shared address block, indented 16dp from the element above. Lines appear in this order: an
 * optional name, the street, an optional complement, then zip code and city.
 */
@Composable
fun ShowAddressOld(
    street: String,
    complement: String?,
    zipCode: String,
    city: String,
    firstName: String? = null,
    lastName: String? = null
) {
    Column(
        modifier = Modifier.padding(top = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The name line appears only when both parts are non-null, and the last name comes first:
        // first name "A" with last name "B" prints "B A". The Mondial Relay and Shop2Shop layouts
        // pass null for both, so they never show it.
        firstName?.let { fName -> lastName?.let { lName ->

            Text(
                text = "$lName $fName",
                color = SparkTheme.colors.onSurface,
                style = SparkTheme.typography.body1.highlight
            )
        } }
        Text(
            text = street,
            color = SparkTheme.colors.onSurface,
            style = SparkTheme.typography.body2
        )
        // The complement is skipped when it is null or empty. A whitespace-only complement still
        // passes isNotEmpty and is drawn as a blank-looking line.
        complement?.let {
            if (complement.isNotEmpty()) {
                Text(
                    text = complement,
                    color = SparkTheme.colors.onSurface,
                    style = SparkTheme.typography.body2
                )
            }
        }
        // Zip code and city share one line separated by a space, e.g. "75001" and "Paris" give
        // "75001 Paris".
        Text(
            text = "$zipCode $city",
            color = SparkTheme.colors.onSurface,
            style = SparkTheme.typography.body2
        )
    }
}

/**
 * DHL layout: title, buyer-only address, divider and tracking number, follow button, then the
 * download button.
 */
@Suppress("LongParameterList")
@Composable
fun DisplayShippingInfoDhlOld(
    dhl: TransactionPurchaseDetailsV2.Dhl,
    voucherUrl: String?,
    isSeller: Boolean,
    renteMexCallback: (trackingUrl: String) -> Unit,
    downloadCallback: () -> Unit
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ShowTitle(
            title = stringResource(id = R.string.p2p_transaction_shipping_label_dhl),
            drawableRes = BdcUiIcons.Delivery.dhlGoGreen.drawableId
        )
        // takeUnless yields null when isSeller is true, so this chain has the same effect as the
        // if (!isSeller) checks in the other layouts.
        dhl.deliveryAdress?.takeUnless { isSeller }?.let {
            ShowAddressOld(
                street = requireNotNull(it.street),
                complement = it.complement,
                zipCode = requireNotNull(it.zipcode),
                city = requireNotNull(it.city),
                firstName = it.firstName,
                lastName = it.lastName
            )
        }
        dhl.labelInformation?.reference?.let {
            if (dhl.deliveryAdress != null) {
                Divider(
                    modifier = Modifier.padding(top = 16.dp),
                    color = SparkTheme.colors.neutralContainer,
                )
            }
            ShowTrackingNumberOld(it)
        }
        dhl.labelInformation?.trackingUrl?.let {
            ShowFollowParcel(it, renteMexCallback = renteMexCallback)
        }

        voucherUrl
            ?.let { ShowLabelDownload(downloadCallback = downloadCallback) }
    }
}

/**
 * Hermes layout, built exactly like the DHL one apart from its title, icon and download
 * composable.
 */
@Suppress("LongParameterList")
@Composable
fun DisplayShippingInfoHermesOld(
    hermes: TransactionPurchaseDetailsV2.Hermes,
    voucherUrl: String?,
    isSeller: Boolean,
    renteMexCallback: (trackingUrl: String) -> Unit,
    downloadCallback: () -> Unit
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        ShowTitle(
            title = stringResource(id = R.string.p2p_transaction_shipping_label_hermes),
            drawableRes = BdcUiIcons.Delivery.hermes.drawableId
        )

        hermes.deliveryAdress?.takeUnless { isSeller }?.let {
            ShowAddressOld(
                street = requireNotNull(it.street),
                complement = it.complement,
                zipCode = requireNotNull(it.zipcode),
                city = requireNotNull(it.city),
                firstName = it.firstName,
                lastName = it.lastName
            )
        }

        hermes.labelInformation?.reference?.let {
            if (hermes.deliveryAdress != null) {
                Divider(
                    modifier = Modifier.padding(top = 16.dp),
                    color = SparkTheme.colors.neutralContainer,
                )
            }
            ShowTrackingNumberOld(it)
        }

        hermes.labelInformation?.trackingUrl?.let {
            ShowFollowParcel(it, renteMexCallback = renteMexCallback)
        }

        voucherUrl
            ?.let { ShowLabelDownloadOld(downloadCallback = downloadCallback) }
    }
}

/**
 * Mondial Relay layout: title, buyer-only pickup address, an optional map button, tracking block,
 * follow and download buttons, then an optional QR-code section at the bottom.
 */
@Suppress("LongParameterList", "CyclomaticComplexMethod")
@Composable
fun DisplayShippingInfoMondialRelayOld(
    mondialRelay: TransactionPurchaseDetailsV2.MondialRelay,
    voucherUrl: String?,
    isSeller: Boolean,
    renteMexCallback: (trackingUrl: String) -> Unit,
    downloadCallback: () -> Unit,
    showQRCode: (code: QRCode) -> Unit,
    showOnMapCallBack: () -> Unit,
    canAccessMap: Boolean,
    qrCode: QRCode?
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ShowTitle(
            title = stringResource(id = R.string.p2p_transaction_shipping_label_mondial_relay),
            drawableRes = BdcUiIcons.Delivery.mondialRelay.drawableId
        )
        // A relay pickup point has no recipient, so the names are passed as null and only the
        // street, complement, zip and city lines render. The requireNotNull rules still apply.
        mondialRelay.pickupAddress?.let {
            if (!isSeller) {
                ShowAddressOld(
                    street = requireNotNull(it.street),
                    complement = it.complement,
                    zipCode = requireNotNull(it.zipcode),
                    city = requireNotNull(it.city),
                    firstName = null,
                    lastName = null
                )
            }
        }
        // The map button needs both a usable map (Play Services available) and a non-null
        // renbeLioPoint; if either is missing, the button is left out.
        if (canAccessMap && mondialRelay.renbeLioPoint != null) {
            ShowPickupPointAccessOnMap(
                onButtonClicked = showOnMapCallBack
            )
        }
        mondialRelay.labelInformation?.reference?.let {
            // Here the divider keys off pickupAddress, since this payload has no delivery address.
            if (mondialRelay.pickupAddress != null) {
                Divider(
                    modifier = Modifier.padding(top = 16.dp),
                    color = SparkTheme.colors.neutralContainer,
                )
            }
            ShowTrackingNumberOld(it)
        }
        mondialRelay.labelInformation?.trackingUrl?.let {
            ShowFollowParcel(it, renteMexCallback = renteMexCallback)
        }
        voucherUrl
            ?.let { ShowLabelDownloadOld(downloadCallback = downloadCallback) }

        // The QR section, fenced by a divider with 16dp above and below, appears only when
        // getQRCode() returned a value. The button's lambda hands that same QRCode instance to
        // showQRCode.
        qrCode?.let {
            Divider(
                modifier = Modifier.padding(vertical = 16.dp),
                color = SparkTheme.colors.neutralContainer
            )
            Text(
                text = stringResource(id = R.string.p2p_transaction_show_qr_code_infos),
                style = SparkTheme.typography.body2
            )
            VerticalSpacer(height = 8.dp)
            ButtonTinted(
                onClick = { showQRCode(it) },
                text = stringResource(id = R.string.p2p_transaction_show_qr_code_buttton_text),
                modifier = Modifier.fillMaxWidth(),
                intent = ButtonIntent.Basic,
                icon = SparkIcons.EyeOutline
            )
        }
    }
}

/**
 * Shop2Shop layout. Unlike the others it has no Column of its own, so its children are laid out by
 * whatever layout scope the caller provides.
 */
@Suppress("LongParameterList")
@Composable
fun DisplayShippingInfoShop2ShopOld(
    shop2shop: TransactionPurchaseDetailsV2.Shop2Shop,
    voucherUrl: String?,
    isSeller: Boolean,
    renteMexCallback: (trackingUrl: String) -> Unit,
    downloadCallback: () -> Unit,
    showOnMapCallBack: () -> Unit,
    canAccessMap: Boolean
) {
    ShowTitle(
        title = stringResource(id = R.string.p2p_transaction_shipping_label_shop_2_shop),
        drawableRes = BdcUiIcons.Delivery.shop2Shop.drawableId
    )
    shop2shop.pickupAddress?.let {
        if (!isSeller) {
            ShowAddressOld(
                street = requireNotNull(it.street),
                complement = it.complement,
                zipCode = requireNotNull(it.zipcode),
                city = requireNotNull(it.city),
                firstName = null,
                lastName = null
            )
        }
    }
    // The same map-button rule as Mondial Relay applies, but with the pickup-on-map label instead
    // of the default relay-point label.
    if (canAccessMap && shop2shop.renbeLioPoint != null) {
        ShowPickupPointAccessOnMap(
            buttonLabelResourceId = R.string.p2p_transaction_shipping_pickup_on_map,
            onButtonClicked = showOnMapCallBack
        )
    }
    shop2shop.labelInformation?.reference?.let {
        if (shop2shop.pickupAddress != null) {
            Divider(
                modifier = Modifier.padding(top = 16.dp),
                color = SparkTheme.colors.neutralContainer,
            )
        }
        ShowTrackingNumberOld(it)
    }
    shop2shop.labelInformation?.trackingUrl?.let {
        ShowFollowParcel(it, renteMexCallback = renteMexCallback)
    }
    voucherUrl?.let { ShowLabelDownloadOld(downloadCallback = downloadCallback) }
}

/**
 * Full-width print-icon button with 16dp above it; it only forwards the click to downloadCallback.
 */
@Composable
fun ShowLabelDownloadOld(
    downloadCallback: () -> Unit
) {
    ButtonTinted(
        onClick = downloadCallback,
        text = stringResource(id = R.string.p2p_transaction_shipping_download_label),
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp),
        intent = ButtonIntent.Basic,
        icon = SparkIcons.PrintOutline
    )
}

/**
 * Composable to display pickup point access on map.
 *
 * @param buttonLabelResourceId is the text label to display in the button.
 * @param onButtonClicked is the action to execute when the button is clicked.
 */
@Composable
private fun ShowPickupPointAccessOnMap(
    @StringRes buttonLabelResourceId: Int = R.string.p2p_transaction_shipping_relais_on_map,
    onButtonClicked: () -> Unit
) {
    // Ghost-style button with 8dp above it and no fillMaxWidth, so it takes only its content
    // width, unlike the follow and download buttons.
    ButtonGhost(
        onClick = onButtonClicked,
        text = stringResource(id = buttonLabelResourceId),
        modifier = Modifier.padding(top = 8.dp),
        intent = ButtonIntent.Basic,
        icon = SparkIcons.PinOutline
    )
}

@Composable
private fun ShowFollowParcel(
    trackingUrl: String,
    renteMexCallback: (trackingUrl: String) -> Unit,
    @StringRes buttonLabelResourceId: Int = R.string.p2p_transaction_shipping_follow_package
) {
    // The URL is captured when the button is composed, so a click always reports the tracking URL
    // from the latest composition.
    ButtonOutlined(
        onClick = {
            renteMexCallback(trackingUrl)
        },
        text = stringResource(buttonLabelResourceId),
        modifier = Modifier.fillMaxWidth(),
        icon = SparkIcons.DeliveryTruckOutline,
        iconSide = IconSide.START
    )
}

@Composable
private fun ShowTrackingNumberOld(
    trackingNumber: String
) {
    // The tracking number is passed as a format argument to the resource, and
    // annotatedStringResource returns styled text rather than a plain string. It is centred across
    // the full width with 16dp above and below.
    Text(
        text = annotatedStringResource(R.string.p2p_transaction_shipping_tracking_number_old, trackingNumber),
        modifier = Modifier
            .padding(vertical = 16.dp)
            .fillMaxWidth(),
        color = SparkTheme.colors.onSurface,
        textAlign = TextAlign.Center,
        style = SparkTheme.typography.caption
    )
}

/**
 * Custom-shipping layout. The address is shown to the seller and the buyer alike, unlike the
 * carrier layouts. Like Shop2Shop, it emits its children straight into the caller's layout.
 */
@Suppress("LongParameterList")
@Composable
private fun DisplayShippingInfoCustomShippingOld(
    customShipping: TransactionPurchaseDetailsV2.CustomShipping,
    isSeller: Boolean,
    snackbarHostState: SnackbarHostState,
    editTrackingInfoCallback: (providerName: String?, trackingNumber: String?) -> Unit,
    goToChatCallback: (() -> Unit)?
) {
    ShowTitle(
        title = stringResource(id = R.string.p2p_transaction_shipping_label)
    )
    customShipping.deliveryAdress?.let { deliveryAdress ->
        ShowAddressOld(
            street = requireNotNull(deliveryAdress.street),
            complement = deliveryAdress.complement,
            zipCode = requireNotNull(deliveryAdress.zipcode),
            city = requireNotNull(deliveryAdress.city),
            firstName = deliveryAdress.firstName,
            lastName = deliveryAdress.lastName
        )
    }
    // trackingEditable is nullable, and labelInformation may be missing entirely; comparing with
    // true turns both cases into false, which makes the section read-only.
    CustomShippingTrackingInfoOld(
        providerName = customShipping.labelInformation?.provider,
        reference = customShipping.labelInformation?.reference,
        editable = customShipping.labelInformation?.trackingEditable == true,
        isSeller = isSeller,
        snackbarHostState = snackbarHostState,
        editTrackingInfoCallback = editTrackingInfoCallback,
        goToChatCallback = goToChatCallback,
        modifier = Modifier.padding(top = SpaceSize.medium)
    )
}

/**
 * Custom-shipping tracking section: an optional carrier name, an optional reference with a copy
 * button, then at most one action chosen from editable, isSeller, reference and goToChatCallback.
 */
@Suppress("LongParameterList")
@Composable
private fun CustomShippingTrackingInfoOld(
    providerName: String?,
    reference: String?,
    editable: Boolean,
    isSeller: Boolean,
    snackbarHostState: SnackbarHostState,
    editTrackingInfoCallback: (providerName: String?, trackingNumber: String?) -> Unit,
    goToChatCallback: (() -> Unit)?,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The carrier heading and name are drawn only together, and only when providerName is
        // non-null.
        providerName?.let {
            Text(
                text = stringResource(id = R.string.p2p_transaction_shipping_carrier_title),
                color = SparkTheme.colors.onSurface,
                style = SparkTheme.typography.body1.highlight
            )
            Text(
                text = providerName,
                color = SparkTheme.colors.onSurface,
                style = SparkTheme.typography.body2
            )
        }
        // The reference heading, value and copy button appear only with a non-null reference.
        // Within the lambda, reference and withReference are the same value.
        reference?.let { withReference: String ->
            VerticalSpacer(height = SpaceSize.medium)
            Text(
                text = stringResource(id = R.string.p2p_transaction_shipping_tracking_number_title),
                color = SparkTheme.colors.onSurface,
                style = SparkTheme.typography.body1.highlight
            )
            Text(
                text = reference,
                color = SparkTheme.colors.onSurface,
                style = SparkTheme.typography.body2
            )
            VerticalSpacer(height = SpaceSize.large)
            CopyReferenceButton(reference = withReference, snackbarHostState = snackbarHostState)
        }
        when {
            // Sellers on an editable shipment always get the add/edit button, whether or not a
            // reference exists.
            editable && isSeller -> {
                VerticalSpacer(height = SpaceSize.large)
                EditWeltaToButton(
                    providerName = providerName,
                    reference = reference,
                    editTrackingInfoCallback = editTrackingInfoCallback
                )
            }

            // This branch can only be reached by a non-seller. Example: editable=true,
            // isSeller=false, reference=null and a chat callback present show the ask-in-chat
            // block. Once a reference exists, or with editable=false or a null callback, no action
            // is drawn.
            editable && reference == null && goToChatCallback != null -> {
                VerticalSpacer(height = SpaceSize.large)
                AskForShippingTrackingInfo(goToChatCallback)
            }

            else -> {
                // Do nothing
            }
        }
    }
}

@Composable
private fun CopyReferenceButton(
    reference: String,
    snackbarHostState: SnackbarHostState,
) {
    // The clipboard manager and the message are read during composition because stringResource and
    // CompositionLocal reads cannot run inside the click lambda.
    val clipboardManager = LocalClipboardManager.current
    val referenceCopiedMessage = stringResource(R.string.p2p_transaction_shipping_tracking_number_copied_message)
    // rememberCoroutineScope gives a scope tied to this composable, which is cancelled when the
    // button leaves the composition.
    val coroutineScope = rememberCoroutineScope()
    ButtonTinted(
        onClick = {
            clipboardManager.setText(AnnotatedString(reference))
            coroutineScope.launch {
                // The text is copied synchronously first; the snackbar is then shown from a
                // coroutine so the click handler does not wait for it.
                snackbarHostState.showSnackbar(referenceCopiedMessage)
            }
        },
        text = stringResource(R.string.p2p_transaction_shipping_copy_tracking_number),
        modifier = Modifier.fillMaxWidth(),
        intent = ButtonIntent.Support
    )
}

/**
 * Declared on ColumnScope, so it can only be called inside a Column; CustomShippingTrackingInfoOld
 * calls it from within its own Column. It shows an explanatory text, a spacer, then a button that
 * runs goToChatCallback.
 */
@Composable
private fun ColumnScope.AskForShippingTrackingInfo(goToChatCallback: () -> Unit) {
    Text(
        text = stringResource(R.string.p2p_transaction_shipping_ask_for_tracking_info),
        style = SparkTheme.typography.body2
    )
    VerticalSpacer(height = SpaceSize.large)
    ButtonTinted(
        onClick = goToChatCallback,
        text = stringResource(R.string.p2p_transaction_shipping_go_to_chat),
        modifier = Modifier.fillMaxWidth(),
        intent = ButtonIntent.Support
    )
}

@Composable
private fun EditWeltaToButton(
    providerName: String?,
    reference: String?,
    editTrackingInfoCallback: (providerName: String?, trackingNumber: String?) -> Unit
) {
    // The presence of a reference picks both the button style and the arguments passed. Without
    // one, a tinted add button calls back with (providerName, null). With one, an outlined edit
    // button passes the current reference so the editor can start from it.
    if (reference == null) {
        ButtonTinted(
            onClick = { editTrackingInfoCallback.invoke(providerName, null) },
            text = stringResource(R.string.p2p_transaction_shipping_add_tracking_information),
            modifier = Modifier.fillMaxWidth(),
            intent = ButtonIntent.Support
        )
    } else {
        ButtonOutlined(
            onClick = { editTrackingInfoCallback.invoke(providerName, reference) },
            text = stringResource(R.string.p2p_transaction_shipping_edit_tracking_information),
            modifier = Modifier.fillMaxWidth(),
            intent = ButtonIntent.Support
        )
    }
}

/**
 * Colissimo mailbox-drop-off section: a caption row with a help icon that opens the BAL info
 * dialog, and a highlighted notice with the pickup day and time when that date is known.
 */
@Composable
private fun ShowColissimoDropOffModeOld(
    dropOffInformation: TransactionPurchaseDetailsV2.Colissimo.DropOffInformation?,
    showShippingBALDepositInfoDialogCallback: () -> Unit,
    modifier: Modifier = Modifier
) {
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
            val tagColissimo = annotatedStringResource(R.string.p2p_transaction_shipping_bal_deposit_type_label)
            // weight(1f) gives the caption all the width left after the icon, pushing the icon to
            // the row's end.
            Text(
                text = tagColissimo,
                modifier = Modifier.weight(1f),
                color = SparkTheme.colors.onSurface,
                style = SparkTheme.typography.caption
            )

            // The icon reuses the caption's plain text as its content description. Since size
            // comes before padding, the 10dp start inset is taken out of the 24dp box, leaving the
            // glyph and its click area 14dp wide.
            Icon(
                SparkIcons.QuestionOutline,
                contentDescription = tagColissimo.text,
                modifier = Modifier
                    .size(24.dp)
                    .padding(start = 10.dp)
                    .clickable(onClick = { showShippingBALDepositInfoDialogCallback() })
            )
        }

        // The notice needs both dropOffInformation and its formattedPickingDate. The day and time
        // strings fill the resource's two format arguments in that order.
        dropOffInformation
            ?.formattedPickingDate
            ?.let { formattedPickingDate: TransactionPurchaseDetailsV2.Colissimo.DropOffFormattedPickingDate ->
                val message = annotatedStringResource(
                    id = R.string.p2p_transaction_shipping_bal_deposit_info,
                    formattedPickingDate.day,
                    formattedPickingDate.time
                )
                Surface(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 16.dp),
                    shape = SparkTheme.shapes.small,
                    color = SparkTheme.colors.mainContainer
                ) {
                    Row(
                        modifier = Modifier.padding(horizontal = 16.dp, vertical = 9.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = message,
                            modifier = Modifier
                                .weight(1f)
                                .padding(end = 16.dp),
                            color = SparkTheme.colors.onMainContainer,
                            style = SparkTheme.typography.caption
                        )

                        // The illustration reuses the notice's plain text as its description, so
                        // screen readers announce the same pickup message.
                        Illustration(R.drawable.p2p_transaction_img_delivery_box, message.text)
                    }
                }
            }
    }
}

/*
 * Renders the shipping section of a purchase transaction screen as a bordered Compose card. The
 * top-level composable reads the delivery method string and picks one renderer, but only when the
 * matching details object is also present. Each renderer stacks a title row and an address, which
 * four of the five hide from sellers. Most also add a tracking number, a follow-parcel button and
 * a label download button, and two add a map button. Nothing here keeps state: every user action
 * goes back to the caller through the callbacks, and only the tracking callback receives a value,
 * the tracking URL.
 */
package fr.ixvator.pelrotix.ui.detailspurchase.view.compose

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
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
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.deliveryTruckOutline
import com.fenlelia.spark.icons.pinOutline
import com.fenlelia.spark.icons.questionOutline
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.libraries.bdcui.BdcUiIcons
import com.fenlelia.spark.res.annotatedStringResource
import fr.ixvator.libraries.standardlibraryextensions.doNothing
import fr.ixvator.pelrotix.R
import fr.ixvator.pelrotix.models.TransactionPurchaseDetailsV2

/**
 * Public entry point for the shipping card. It draws a full-width surface with a 1dp outline and
 * 24dp inner padding, then delegates its content to one per-method renderer. When deliveryMethod
 * is null or matches no branch, the card is still drawn but stays empty.
 * googlePlayServicesAvailable is forwarded only to the two pickup-point renderers, where it
 * decides whether the map button can appear.
 */
@Composable
internal fun TransactionDetailsCardShipping(
    transactionDetailsV2: TransactionPurchaseDetailsV2,
    downloadCallback: () -> Unit,
    showShippingBALDepositInfoDialogCallback: () -> Unit,
    renteMexCallback: (String) -> Unit,
    showOnMapCallBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = SparkTheme.colors.surface,
                shape = SparkTheme.shapes.small
            )
            .border(
                width = 1.dp,
                color = SparkTheme.colors.outline,
                shape = SparkTheme.shapes.small
            ),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(24.dp)
        ) {
            // A null delivery method skips the whole dispatch, so the card shows only its border
            // and padding.
            if (transactionDetailsV2.deliveryMethod != null) {
                // Each branch needs both the method string and its matching details object, and
                // the !! below relies on that null check. For example, deliveryMethod
                // "mondial_relay" with mondialRelay null fails every branch and reaches doNothing.
                if (transactionDetailsV2.deliveryMethod == "colissimo" && transactionDetailsV2.colissimo != null) {
                    DisplayShippingInfoColissimo(
                        transactionDetailsV2.colissimo!!,
                        transactionDetailsV2.voucherUrl,
                        transactionDetailsV2.isSeller,
                        showShippingBALDepositInfoDialogCallback,
                        renteMexCallback,
                        downloadCallback
                    )
                } else if (transactionDetailsV2.deliveryMethod == "courrier_suivi" && transactionDetailsV2.courrierSuivi != null) {
                    DisplayShippingInfoCourrierSuivi(
                        transactionDetailsV2.courrierSuivi!!,
                        transactionDetailsV2.voucherUrl,
                        transactionDetailsV2.isSeller,
                        renteMexCallback,
                        downloadCallback,
                    )
                } else if (transactionDetailsV2.deliveryMethod == "mondial_relay" && transactionDetailsV2.mondialRelay != null) {
                    // The pickup-point renderers receive googlePlayServicesAvailable as
                    // canAccessMap, so the map button is hidden when it is false.
                    DisplayShippingInfoMondialRelay(
                        transactionDetailsV2.mondialRelay!!,
                        transactionDetailsV2.voucherUrl,
                        transactionDetailsV2.isSeller,
                        renteMexCallback,
                        downloadCallback,
                        showOnMapCallBack,
                        transactionDetailsV2.googlePlayServicesAvailable,
                    )
                } else if (transactionDetailsV2.deliveryMethod == "shop2shop" && transactionDetailsV2.shop2Shop != null) {
                    DisplayShippingInfoShop2Shop(
                        transactionDetailsV2.shop2Shop!!,
                        transactionDetailsV2.voucherUrl,
                        transactionDetailsV2.isSeller,
                        renteMexCallback,
                        downloadCallback,
                        showOnMapCallBack,
                        transactionDetailsV2.googlePlayServicesAvailable,
                    )
                } else if (transactionDetailsV2.deliveryMethod == "custom_shipping" && transactionDetailsV2.customShipping != null) {
                    DisplayShippingInfoCustomShipping(
                        transactionDetailsV2.customShipping!!
                    )
                } else {
                    // Unknown methods, or known methods without their details object, render
                    // nothing inside the card.
                    doNothing()
                }
            }
        }
    }
}

/**
 * The download callback takes no argument, and callers use voucherUrl only to decide whether this
 * button exists. The actual download target stays with whoever supplied downloadCallback.
 */
@Composable
private fun ShowLabelDownload(
    downloadCallback: () -> Unit,
) {
    ButtonTinted(
        onClick = downloadCallback,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp),
        text = stringResource(id = R.string.p2p_transaction_shipping_download_label),
        intent = ButtonIntent.Basic
    )
}

/**
 * On click, the tracking URL is handed to renteMexCallback. The label falls back to the generic
 * follow-package string, and only DisplayShippingInfoCourrierSuivi passes a different one.
 */
@Composable
private fun ShowFollowParcel(
    trackingUrl: String,
    renteMexCallback: (String) -> Unit,
    @StringRes buttonLabelResourceId: Int = R.string.p2p_transaction_shipping_follow_package
) {
    ButtonOutlined(
        onClick = {
            renteMexCallback(trackingUrl)
        },
        text = stringResource(id = buttonLabelResourceId),
        modifier = Modifier
            .fillMaxWidth(),
        icon = SparkIcons.deliveryTruckOutline,
        iconSide = IconSide.START
    )
}

/**
 * Formats the reference into a string resource with one argument and centers it. The 16dp vertical
 * padding is what separates it from the divider above and the follow button below.
 */
@Composable
private fun ShowTrackingNumber(trackingNumber: String) {
    Text(
        text = annotatedStringResource(
            R.string.p2p_transaction_shipping_tracking_number,
            trackingNumber
        ),
        modifier = Modifier
            .padding(vertical = 16.dp)
            .fillMaxWidth(),
        color = SparkTheme.colors.onSurface,
        textAlign = TextAlign.Center,
        style = SparkTheme.typography.caption
    )
}

// True when the parcel is picked up from the sender's mailbox
private fun isColissimoDropOffTypeSenderMailBox(colissimo: TransactionPurchaseDetailsV2.Colissimo?): Boolean =
    colissimo?.dropOffInformation?.type == "sender_mailbox"

/**
 * Always draws a header row with a help icon. The deposit-date panel is added only when both
 * dropOffInformation and its formattedPickingDate are non-null, so a missing date leaves just the
 * header.
 */
@Composable
private fun ShowColissimoDropOffMode(
    colissimo: TransactionPurchaseDetailsV2.Colissimo,
    showShippingBALDepositInfoDialogCallback: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        Row(
            modifier = Modifier.padding(bottom = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The same annotated text serves as the visible label and, as plain text, as the help
            // icon's content description.
            val questionIdDescription = annotatedStringResource(
                id = R.string.p2p_transaction_shipping_bal_deposit_type_label
            )
            Text(
                modifier = Modifier
                    .weight(1f),
                text = questionIdDescription,
                color = SparkTheme.colors.onSurface,
                style = SparkTheme.typography.caption
            )

            // The modifiers apply in order: size fixes a 24dp box, then the start padding of 10dp
            // shrinks the icon's area inside it. Because clickable comes after padding, only that
            // inner area opens the info dialog.
            Icon(
                modifier = Modifier
                    .size(24.dp)
                    .padding(start = 10.dp)
                    .clickable {
                        showShippingBALDepositInfoDialogCallback()
                    },
                sparkIcon = SparkIcons.questionOutline,
                contentDescription = questionIdDescription.text
            )
        }
        colissimo.dropOffInformation?.let {
            // The day and time of formattedPickingDate fill the two placeholders of the
            // deposit-info string.
            it.formattedPickingDate?.let { formattedDate ->
                val depositInfoString = annotatedStringResource(
                    R.string.p2p_transaction_shipping_colissimo_deposit_info,
                    formattedDate.day,
                    formattedDate.time
                )
                Surface(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 16.dp),
                    shape = SparkTheme.shapes.small,
                    color = SparkTheme.colors.mainContainer
                ) {
                    Row(
                        modifier = Modifier.padding(
                            horizontal = 16.dp,
                            vertical = 9.dp
                        ),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            modifier = Modifier
                                .weight(1f)
                                .padding(end = 16.dp),
                            text = depositInfoString,
                            color = SparkTheme.colors.onMainContainer,
                            style = SparkTheme.typography.caption
                        )
                        // The illustration reuses the deposit text as its content description, so
                        // screen readers hear the same date information.
                        Illustration(
                            R.drawable.p2p_transaction_img_delivery_box,
                            depositInfoString.text
                        )
                    }
                }
            }
        }
    }
}

/**
 * Prints the name line only when both firstName and lastName are non-null, last name first:
 * lastName "Y" and firstName "X" give "Y X". A null or empty complement is skipped. Zip code and
 * city share the last line, for example "12345 Town".
 */
@Composable
private fun ShowAddress(
    street: String,
    complement: String?,
    zipCode: String,
    city: String,
    firstName: String? = null,
    lastName: String? = null
) {
    Column(
        modifier = Modifier.padding(top = 8.dp)
    ) {
        if (firstName != null && lastName != null) {
            Text(
                text = "$lastName $firstName",
                color = SparkTheme.colors.onSurface,
                style = SparkTheme.typography.body1.highlight
            )
        }
        Text(
            text = street,
            color = SparkTheme.colors.onSurface,
            style = SparkTheme.typography.body2
        )
        if (!complement.isNullOrEmpty()) {
            Text(
                text = complement,
                color = SparkTheme.colors.onSurface,
                style = SparkTheme.typography.body2
            )
        }
        Text(
            text = "$zipCode $city",
            color = SparkTheme.colors.onSurface,
            style = SparkTheme.typography.body2
        )
    }
}

/**
 * The weighted text takes all width left over by the optional 16dp illustration. With no
 * drawableRes, as for custom shipping, the title spans the row.
 */
@Composable
private fun ShowTitle(title: String, @DrawableRes drawableRes: Int? = null) {
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            modifier = Modifier.weight(1f),
            text = title,
            color = SparkTheme.colors.onSurface,
            style = SparkTheme.typography.subhead
        )

        drawableRes?.let {
            Illustration(
                drawableRes = drawableRes,
                contentDescription = title,
                modifier = Modifier.size(16.dp)
            )
        }
    }
}

/**
 * Ghost button that only calls onButtonClicked and carries no location data. Its label defaults to
 * the relay string, and DisplayShippingInfoShop2Shop overrides it.
 */
@Composable
private fun ShowPickupPointAccessOnMap(
    @StringRes buttonLabelResourceId: Int = R.string.p2p_transaction_shipping_relais_on_map,
    onButtonClicked: () -> Unit
) {
    ButtonGhost(
        onClick = onButtonClicked,
        modifier = Modifier.padding(top = 8.dp),
        text = stringResource(id = buttonLabelResourceId),
        intent = ButtonIntent.Basic,
        icon = SparkIcons.pinOutline
    )
}


/**
 * Rows appear in a fixed order: title with icon, buyer-only address, optional drop-off panel,
 * divider and tracking number, follow button, then download button. Each row after the title is
 * present only when its data is non-null.
 */
@Composable
private fun DisplayShippingInfoColissimo(
    colissimo: TransactionPurchaseDetailsV2.Colissimo,
    voucherUrl: String?,
    isSeller: Boolean,
    showShippingBALDepositInfoDialogCallback: () -> Unit,
    renteMexCallback: (String) -> Unit,
    downloadCallback: () -> Unit,
) {
    Column {
        ShowTitle(
            title = stringResource(id = R.string.p2p_transaction_shipping_label_colissimo),
            drawableRes = BdcUiIcons.Delivery.colissimo.drawableId
        )
        colissimo.deliveryAdress?.let {
            // The address is shown to buyers only. Inside apply the fields resolve on the address
            // object, and requireNotNull throws IllegalArgumentException if street, zipcode or
            // city is null. That check is reached only when the address exists and isSeller is
            // false.
            if (!isSeller) {
                it.apply {
                    ShowAddress(
                        requireNotNull(street), complement, requireNotNull(zipcode),
                        requireNotNull(city), firstName, lastName
                    )
                }
            }
        }
        // The drop-off panel appears only when dropOffInformation.type equals "sender_mailbox".
        // Any other type, or a null dropOffInformation, hides it.
        if (isColissimoDropOffTypeSenderMailBox(colissimo)) {
            ShowColissimoDropOffMode(colissimo, showShippingBALDepositInfoDialogCallback)
        }
        // The divider depends on deliveryAdress being non-null, not on whether the address was
        // actually shown. A seller with an address therefore still gets the divider above the
        // tracking number.
        colissimo.labelInformation?.reference?.let { label ->
            if (colissimo.deliveryAdress != null) Divider(
                color = SparkTheme.colors.neutralContainer,
                modifier = Modifier
                    .padding(top = 16.dp)
            )
            ShowTrackingNumber(label)
        }
        colissimo.labelInformation?.trackingUrl?.let {
            ShowFollowParcel(it, renteMexCallback)
        }
        // Only the presence of voucherUrl matters here, because its value is not passed to the
        // button.
        voucherUrl?.let {
            ShowLabelDownload(downloadCallback)
        }
    }
}

/**
 * Follows the same layout as the drop-off renderer above but has no drop-off panel. It uses a
 * different title icon and its own follow-button label.
 */
@Composable
private fun DisplayShippingInfoCourrierSuivi(
    suivi: TransactionPurchaseDetailsV2.CourrierSuivi,
    voucherUrl: String?,
    isSeller: Boolean,
    renteMexCallback: (String) -> Unit,
    downloadCallback: () -> Unit,
) {
    Column {
        ShowTitle(
            title = stringResource(id = R.string.p2p_transaction_shipping_label_courrier_suivi),
            drawableRes = BdcUiIcons.Delivery.laPoste.drawableId
        )
        // The same buyer-only rule and requireNotNull checks apply as in the drop-off renderer.
        suivi.deliveryAdress?.let {
            if (!isSeller) {
                it.apply {
                    ShowAddress(
                        requireNotNull(street), complement, requireNotNull(zipcode),
                        requireNotNull(city), firstName, lastName
                    )
                }
            }
        }
        suivi.labelInformation?.reference?.let { label ->
            if (suivi.deliveryAdress != null) Divider(
                color = SparkTheme.colors.neutralContainer,
                modifier = Modifier
                    .padding(top = 16.dp)
            )
            ShowTrackingNumber(label)
        }

        suivi.labelInformation?.trackingUrl?.let {
            ShowFollowParcel(
                it,
                renteMexCallback,
                R.string.p2p_transaction_shipping_follow_courrier_suivi
            )
        }
        voucherUrl?.let {
            ShowLabelDownload(downloadCallback)
        }
    }
}

/**
 * Shows pickupAddress with no name line, because ShowAddress gets no names here. The map button
 * needs both canAccessMap true and a non-null renbeLioPoint, and only the presence of
 * renbeLioPoint is checked, never its value.
 */
@Composable
private fun DisplayShippingInfoMondialRelay(
    relay: TransactionPurchaseDetailsV2.MondialRelay,
    voucherUrl: String?,
    isSeller: Boolean,
    renteMexCallback: (String) -> Unit,
    downloadCallback: () -> Unit,
    showOnMapCallBack: () -> Unit,
    canAccessMap: Boolean,
) {
    Column {
        ShowTitle(
            title = stringResource(id = R.string.p2p_transaction_shipping_label_mondial_relay),
            drawableRes = BdcUiIcons.Delivery.mondialRelay.drawableId
        )
        relay.pickupAddress?.let {
            if (!isSeller) {
                it.apply {
                    ShowAddress(
                        requireNotNull(street),
                        complement,
                        requireNotNull(zipcode),
                        requireNotNull(city)
                    )
                }
            }
        }
        // If canAccessMap is false, the map button is never shown, even when a point exists.
        if (canAccessMap) {
            relay.renbeLioPoint?.let {
                ShowPickupPointAccessOnMap(onButtonClicked = showOnMapCallBack)
            }
        }
        // The divider is tied to pickupAddress being non-null, mirroring the delivery-address rule
        // in the other renderers.
        relay.labelInformation?.reference?.let {
            if (relay.pickupAddress != null) Divider(
                color = SparkTheme.colors.neutralContainer,
                modifier = Modifier
                    .padding(top = 16.dp)
            )
            ShowTrackingNumber(it)
        }
        relay.labelInformation?.trackingUrl?.let {
            ShowFollowParcel(it, renteMexCallback)
        }

        voucherUrl?.let {
            ShowLabelDownload(downloadCallback)
        }
    }
}

/**
 * There is no wrapping Column here. The children are emitted straight into the caller's Column, so
 * they still stack vertically inside the card's padding. The order matches the relay renderer, but
 * the map button uses the pickup label instead.
 */
@Composable
private fun DisplayShippingInfoShop2Shop(
    shop: TransactionPurchaseDetailsV2.Shop2Shop,
    voucherUrl: String?,
    isSeller: Boolean,
    renteMexCallback: (String) -> Unit,
    downloadCallback: () -> Unit,
    showOnMapCallBack: () -> Unit,
    canAccessMap: Boolean,
) {
    ShowTitle(
        title = stringResource(id = R.string.p2p_transaction_shipping_label_shop_2_shop),
        drawableRes = BdcUiIcons.Delivery.shop2Shop.drawableId
    )
    // Buyers see the pickup address. Like the other renderers, street, zipcode and city must be
    // non-null at that point or requireNotNull throws.
    shop.pickupAddress?.let {
        if (!isSeller) {
            it.apply {
                ShowAddress(
                    requireNotNull(street),
                    complement,
                    requireNotNull(zipcode),
                    requireNotNull(city)
                )
            }
        }
    }
    // This gate is the same as the relay renderer's: both canAccessMap and a non-null
    // renbeLioPoint are needed.
    if (canAccessMap) {
        shop.renbeLioPoint?.let {
            ShowPickupPointAccessOnMap(
                buttonLabelResourceId = R.string.p2p_transaction_shipping_pickup_on_map,
                onButtonClicked = showOnMapCallBack
            )
        }
    }
    shop.labelInformation?.reference?.let { label ->
        if (shop.pickupAddress != null) Divider(
            color = SparkTheme.colors.neutralContainer,
            modifier = Modifier
                .padding(top = 16.dp)
        )
        ShowTrackingNumber(label)
    }
    shop.labelInformation?.trackingUrl?.let {
        ShowFollowParcel(it, renteMexCallback)
    }
    voucherUrl?.let {
        ShowLabelDownload(downloadCallback)
    }
}

/**
 * Shows a generic title without an icon and then the delivery address with names. There is no
 * seller check, so sellers and buyers both see it. There is no tracking, map or download row. Like
 * the shop renderer, it emits into the caller's Column directly.
 */
@Composable
private fun DisplayShippingInfoCustomShipping(customShipping: TransactionPurchaseDetailsV2.CustomShipping) {
    ShowTitle(title = stringResource(id = R.string.p2p_transaction_shipping_label))
    // A null deliveryAdress leaves only the title. Otherwise, null street, zipcode or city makes
    // requireNotNull throw.
    customShipping.deliveryAdress?.apply {
        ShowAddress(
            requireNotNull(street),
            complement,
            requireNotNull(zipcode),
            requireNotNull(city),
            firstName,
            lastName
        )
    }
}

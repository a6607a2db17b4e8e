/*
 * Shows the delivery summary for an ad, with one details block per DalbeViaShippingType held in
 * state.deliveryMode. ShippingTypeSection picks the block, then adds a button that calls
 * onChangeDeliveryTypeClicked. For RelaisColisDrive and RelaisColisMax only, it also adds a
 * bordered info panel. Most carrier blocks delegate to ShippingDetailsRow, passing a shared title,
 * a carrier header, a logo, an info line and the type's price as text, with the optional
 * PricesData threaded through unchanged. Click-and-collect and face-to-face draw their own
 * layouts. Nothing is remembered between recompositions; every element is derived from the
 * arguments.
 */
package app.p2p.shipping

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.designsystem.AppTheme
import app.fenlelio.IconProvider
import app.resources.DrawableIds
import app.ui.compose12.Icon2
import app.ui.compose15.showTextButton
import app.ui.lambdas.EdgePosition
import ui.theme.AppThemeProvider
import ui.theme.AppTypography
import ui.theme.ThemeColorsLocal
import app.ui2.ComposeUtils
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import app.ui4.PricesSection
import app.support.Preconditions
import fr.ixvator.features.dalbevia.R
import fr.ixvator.features.dalbevia.models.DalbeViaLocation
import fr.ixvator.features.dalbevia.models.DalbeViaShippingType
import fr.ixvator.p2pcore.models.PricesData

/**
 * Lays out a fixed top spacer, the padded details Box, the change-delivery button and the
 * conditional relay panel, in that order inside one start-aligned Column.
 */
@Composable
fun ShippingTypeSection(
    state: AdSummaryDeliveryState,
    onChangeDeliveryTypeClicked: () -> Unit,
    onClickAndCollectClicked: () -> Unit,
    modifier: Modifier = Modifier,
    pricesData: PricesData? = null
) {
    // Copied into a local val so each is-check below smart-casts it and the narrowed type can be
    // passed straight to the matching details composable.
    val shippingType = state.deliveryMode
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        VerticalSpacer(16.0f)

        Box(
            modifier = Modifier.padding(horizontal = 16.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // Only ClickAndCollect receives a click callback and only FaceToFace gets no
            // pricesData; all other branches forward pricesData, which may be null, unchanged.
            when (shippingType) {
                is DalbeViaShippingType.ClickAndCollect -> {
                    ClickAndCollectDetails(
                        shippingType,
                        onClickAndCollectClicked
                    )
                }
                is DalbeViaShippingType.Colissimo -> {
                    ColissimoDetails(
                        shippingType,
                        pricesData
                    )
                }
                is DalbeViaShippingType.CourrierSuivi -> {
                    CourrierSuiviDetails(
                        shippingType,
                        pricesData
                    )
                }
                is DalbeViaShippingType.CustomDelivery -> {
                    CustomDeliveryDetails(
                        shippingType,
                        pricesData
                    )
                }
                is DalbeViaShippingType.FaceToFace -> {
                    FaceToFaceDetails(shippingType)
                }
                is DalbeViaShippingType.MondialRelay -> {
                    MondialRelayDetails(
                        shippingType,
                        pricesData
                    )
                }
                is DalbeViaShippingType.Shop2Shop -> {
                    Shop2ShopDetails(
                        shippingType,
                        pricesData
                    )
                }
                is DalbeViaShippingType.RelaisColisDropOff -> {
                    RelaisColisDropOffDetails(
                        shippingType,
                        pricesData
                    )
                }
                is DalbeViaShippingType.RelaisColisDrive -> {
                    RelaisColisDriveDetails(
                        shippingType,
                        pricesData
                    )
                }
                is DalbeViaShippingType.RelaisColisMax -> {
                    RelaisColisMaxDetails(
                        shippingType,
                        pricesData
                    )
                }
            }
        }
        // Sits outside the Box, so it renders below whichever details block was chosen, with the
        // same 16dp side padding.
        showTextButton(
            text = stringResource(
                R.string.popularestablishments_establishedsince
            ),
            onClick = onChangeDeliveryTypeClicked,
            modifier = Modifier.padding(horizontal = 16.dp)
        )
        // For every other delivery type the section ends right after the button, with no trailing
        // spacer.
        if (shippingType is DalbeViaShippingType.RelaisColisDrive ||
            shippingType is DalbeViaShippingType.RelaisColisMax
        ) {
            // Full-width panel using the theme's surface shape and background; the 16dp horizontal
            // padding is applied after fillMaxWidth, so it insets the panel from both edges.
            Surface(
                modifier = Modifier
                    .fillMaxWidth(1.0f)
                    .padding(horizontal = 16.dp),
                shape = AppThemeProvider.localShapes.current.surfaceShape,
                color = ThemeColorsLocal.localColors.current.surfaceBackground(),
            ) {
                Row(
                    modifier = Modifier.Companion.padding(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // A null contentDescription keeps the icon out of accessibility; the caption
                    // text next to it is what gets read.
                    Icon(
                        modifier = Modifier.Companion.size(24.dp),
                        painter = painterResource(id = R.drawable.messageim_green_radius),
                        tint = ThemeColorsLocal.localColors.current.textPrimary(),
                        contentDescription = null,
                    )
                    HorizontalSpacer(8.0f)
                    Column(
                        modifier = Modifier.Companion.fillMaxWidth(1.0f)
                    ) {
                        Text(
                            text = stringResource(id = R.string.carrier_service_icon_desc),
                            color = ThemeColorsLocal.localColors.current.textPrimary(),
                            style = AppTypography.localTypography.current.caption
                        )
                        showTextButton(
                            text = stringResource(id = R.string.positive_ssc_offer_show_on_map),
                            onClick = {},
                            position = EdgePosition.END,
                            endIcon = IconProvider.textButtonIcon(),
                        )
                    }
                }
            }
            // This 16dp gap is added only together with the panel, separating it from whatever
            // follows the section.
            Spacer(Modifier.height(16.dp))
        }
    }
}

/**
 * Shows a formatted title from collect.title, then an address link and an optional additional-info
 * link. Both links fire the same onClickAndCollectClicked callback.
 */
@Composable
fun ClickAndCollectDetails(
    collect: DalbeViaShippingType.ClickAndCollect,
    onClickAndCollectClicked: () -> Unit
) {
    Column(
        modifier = Modifier
    ) {
        Text(
            text = stringResource(
                R.string.changeaddress_success_title, collect.title
            ),
            style = AppTypography.copyWithNormalWeight(AppTypography.localTypography.current.bodyBold)
        )
        VerticalSpacer(8.0f)
        val location: DalbeViaLocation = collect.location
        val address = location.address
        val name = location.name
        // A null name skips the whole address link, even when the address is set; the branches
        // below run only for a non-null name.
        if (name != null) {
            val hasName = Preconditions.isNotNullOrBlank(name)
            // Picks a template by which parts are non-blank. For example, name "N" with address
            // "A" uses the two-argument string, while name "N" with a blank address formats "N"
            // alone. A blank name with address "A" formats "A" alone. If both are blank, the
            // result is empty.
            val formattedAddress =
                if (hasName && Preconditions.isNotNullOrBlank(address)) {
                    stringResource(
                        R.string.cashondelivery_step_two_subtitle,
                        name,
                        address ?: ""
                    )
                } else if (Preconditions.isNotNullOrBlank(name)) {
                    stringResource(
                        R.string.cashondelivery_step_three_subtitle,
                        requireNotNull(name)
                    )
                } else if (Preconditions.isNotNullOrBlank(address)) {
                    // Reached only with a blank name; the address then fills the same one-argument
                    // template the name would have used.
                    stringResource(
                        R.string.cashondelivery_step_three_subtitle,
                        requireNotNull(address)
                    )
                } else {
                    ""
                }
            // An empty result from the last branch hides the button, leaving just the title.
            if (Preconditions.isNotNullOrBlank(formattedAddress)) {
                showTextButton(
                    text = formattedAddress,
                    onClick = onClickAndCollectClicked,
                    modifier = Modifier,
                    endIcon = IconProvider.textButtonIcon(),
                    position = EdgePosition.START
                )
            }
        }
        // Only nullness is checked. The content of additionalInfo is never displayed; the button
        // shows a fixed string and fires the same callback as the address link.
        if (collect.additionalInfo != null) {
            VerticalSpacer(8.0f)
            showTextButton(
                text = stringResource(
                    R.string.p2p_direct_payment_additional_info
                ),
                onClick = { onClickAndCollectClicked() },
            )
        }
    }
}

/**
 * Like the other carrier wrappers, passes the shared offer title, a carrier header, a logo, an
 * info line and the type's price. The price is formatted with toString() and used only when data
 * is null.
 */
@Composable
fun ColissimoDetails(
    colissimo: DalbeViaShippingType.Colissimo,
    data: PricesData?
) {
    ShippingDetailsRow(
        stringResource(R.string.p2p_direct_payment_delivery_offer_title),
        stringResource(R.string.p2p_direct_payment_colissimo_header_title),
        DrawableIds.colissimo,
        stringResource(R.string.p2p_direct_payment_weightrange_infos),
        colissimo.price.toString(),
        data,
    )
}

/**
 * Same argument pattern as ColissimoDetails, with this carrier's header, logo and info strings.
 */
@Composable
fun CourrierSuiviDetails(
    suivi: DalbeViaShippingType.CourrierSuivi,
    data: PricesData?
) {
    ShippingDetailsRow(
        stringResource(R.string.p2p_direct_payment_delivery_offer_title),
        stringResource(R.string.p2p_direct_payment_courrier_suivi_header_title),
        DrawableIds.courrierSuivi,
        stringResource(R.string.p2p_direct_payment_courrier_suivi_info),
        suivi.price.toString(),
        data,
    )
}

/**
 * Passes a null carrier and icon, so ShippingDetailsRow uses its single-row layout with the price
 * beside the title. The header string goes into the info slot as the caption below.
 */
@Composable
fun CustomDeliveryDetails(
    delivery: DalbeViaShippingType.CustomDelivery,
    data: PricesData?
) {
    ShippingDetailsRow(
        stringResource(R.string.p2p_direct_payment_delivery_offer_title),
        null,
        null,
        stringResource(R.string.p2p_direct_payment_custom_delivery_header_title),
        delivery.price.toString(),
        data,
    )
}

/**
 * Has two layouts, chosen by carrierName. With a null carrier, the title row shows the price on
 * the right and announces "title price". Otherwise the title row is silenced and a second row
 * shows carrier, logo, optional PricesSection and price under one merged description. For example,
 * a null carrier, title "T", null data and priceLabel "5.0" gives a visible "5.0" and the spoken
 * text "T 5.0".
 */
@Composable
fun ShippingDetailsRow(
    title: String,
    carrierName: String?,
    icon: Icon2?,
    info: String?,
    priceLabel: String,
    data: PricesData?
) {
    // When data is null, the price falls back to priceLabel. That text then appears both in the
    // visible price and in the accessibility descriptions built from it.
    val price2 = data?.amount?.toString() ?: priceLabel
    // Without a carrier the title row describes itself; otherwise the carrier row below carries the description
    val titleRowModifier = if (carrierName == null) {
        Modifier.clearAndSetSemantics { contentDescription = "$title $price2" }
    } else {
        // An empty block still clears the title's own text from the accessibility tree, so it is
        // not read separately from the carrier row's description.
        Modifier.clearAndSetSemantics { }
    }
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = titleRowModifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = title,
                color = AppTheme.colors().textPrimary(),
                style = AppTheme.typography().body
            )
            // A weighted empty Spacer takes the leftover width, pushing the price Text to the
            // row's end.
            Spacer(Modifier.weight(1.0f))
            if (carrierName == null) {
                Text(
                    text = price2,
                    modifier = Modifier.align(Alignment.Bottom),
                    color = AppTheme.colors().priceColor(),
                    style = AppTheme.typography().body
                )
            }
        }
        VerticalSpacer(8.0f)
        if (carrierName != null) {
            // The template arguments are price2, the text of data.price (empty when data is null)
            // and the carrier name. With null data, priceLabel "4.5" and carrier "C", the
            // arguments are ("4.5", "", "C").
            val contentText = AnnotatedString(
                stringResource(
                    R.string.p2p_direct_payment_delivery_offer_accessibility,
                    price2,
                    data?.price?.toString().orEmpty(),
                    carrierName
                )
            )
            // clearAndSetSemantics replaces all child semantics, so the carrier name,
            // PricesSection and price are read only through contentText, never one by one.
            Row(
                modifier = Modifier
                    .fillMaxWidth(1.0f)
                    .clearAndSetSemantics { text = contentText },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weight 1 lets this inner row take the leftover width, so a long carrier name
                // wraps and ellipsizes at two lines instead of pushing the prices off screen. The
                // 8dp spacedBy gap also applies around the 4dp spacer.
                Row(
                    modifier = Modifier.weight(1.0f),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = carrierName,
                        color = AppTheme.colors().textPrimary(),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = AppTheme.typography().bodyBold
                    )
                    HorizontalSpacer(4.0f)
                    // A null icon omits the logo; when present, it is drawn with a null content
                    // description.
                    if (icon != null) {
                        ComposeUtils.Icon(icon, null)
                    }
                }
                HorizontalSpacer(16.0f)
                // PricesSection appears only with data. In that case price2 comes from
                // data.amount, so both price elements read from the same PricesData.
                if (data != null) {
                    PricesSection(
                        data,
                    )
                    HorizontalSpacer(8.0f)
                }
                Text(
                    text = price2,
                    color = AppTheme.colors().priceColor(),
                    style = AppTheme.typography().body
                )
            }
            VerticalSpacer(4.0f)
        }
        // In both layouts the info line is the last element, drawn as a muted caption, and it is
        // skipped when null.
        if (info != null) {
            Text(
                text = info,
                color = ThemeColorsLocal.mutedColor(AppTheme.colors().textPrimary()),
                style = AppTheme.typography().caption
            )
        }
    }
}

/**
 * Has no price and no click handling. It shows a fixed title, delegates the type-specific part to
 * FaceToFaceDeliveryInfo, and ends with a fixed muted caption.
 */
@Composable
fun FaceToFaceDetails(
    face: DalbeViaShippingType.FaceToFace
) {
    Column(
        modifier = Modifier
    ) {
        val title: String = stringResource(id = R.string.README_license)
        Text(
            text = title,
            color = ThemeColorsLocal.localColors.current.textPrimary(),
            style = AppTypography.localTypography.current.body,
        )
        VerticalSpacer(8.0f)
        FaceToFaceDeliveryInfo(face)
        val info: String = stringResource(id = R.string.hasBeenAddedIsTooWideForTheScreenMessage)
        Text(
            text = info,
            color = ThemeColorsLocal.mutedColor(ThemeColorsLocal.localColors.current.textPrimary()),
            style = AppTypography.localTypography.current.caption,
        )
    }
}

/**
 * Same argument pattern as ColissimoDetails, with this carrier's header, logo and info strings.
 */
@Composable
fun MondialRelayDetails(
    relay: DalbeViaShippingType.MondialRelay,
    data: PricesData?
) {
    ShippingDetailsRow(
        stringResource(R.string.p2p_direct_payment_delivery_offer_title),
        stringResource(R.string.p2p_direct_payment_mondial_relay_header_title),
        DrawableIds.mondialRelay,
        stringResource(R.string.p2p_direct_payment_mondial_relay_info),
        relay.price.toString(),
        data,
    )
}

/**
 * All three RelaisColis wrappers share the header string and logo and differ only in their info
 * line. This one uses availability_modal_button_drive.
 */
@Composable
fun RelaisColisDriveDetails(
    drive: DalbeViaShippingType.RelaisColisDrive,
    data: PricesData?
) {
    ShippingDetailsRow(
        stringResource(R.string.p2p_direct_payment_delivery_offer_title),
        stringResource(R.string.p2p_direct_payment_relaiscolis_header_title),
        DrawableIds.relaisColis,
        stringResource(R.string.availability_modal_button_drive),
        drive.price.toString(),
        data,
    )
}

/**
 * Shares the RelaisColis header and logo; only the drop-off info string differs.
 */
@Composable
fun RelaisColisDropOffDetails(
    off: DalbeViaShippingType.RelaisColisDropOff,
    data: PricesData?
) {
    ShippingDetailsRow(
        stringResource(R.string.p2p_direct_payment_delivery_offer_title),
        stringResource(R.string.p2p_direct_payment_relaiscolis_header_title),
        DrawableIds.relaisColis,
        stringResource(R.string.p2p_direct_payment_relaiscolis_drop_off_info),
        off.price.toString(),
        data,
    )
}

/**
 * Shares the RelaisColis header and logo; the info slot takes photorec_nomedia_header.
 */
@Composable
fun RelaisColisMaxDetails(
    max: DalbeViaShippingType.RelaisColisMax,
    data: PricesData?
) {
    ShippingDetailsRow(
        stringResource(R.string.p2p_direct_payment_delivery_offer_title),
        stringResource(R.string.p2p_direct_payment_relaiscolis_header_title),
        DrawableIds.relaisColis,
        stringResource(R.string.photorec_nomedia_header),
        max.price.toString(),
        data,
    )
}

/**
 * Same argument pattern as ColissimoDetails, with this carrier's header, logo and info strings.
 */
@Composable
fun Shop2ShopDetails(
    shop: DalbeViaShippingType.Shop2Shop,
    data: PricesData?
) {
    ShippingDetailsRow(
        stringResource(R.string.p2p_direct_payment_delivery_offer_title),
        stringResource(R.string.p2p_direct_payment_shop2shop_header_title),
        DrawableIds.shop2Shop,
        stringResource(R.string.p2p_direct_payment_shop2shop_info),
        shop.price.toString(),
        data,
    )
}

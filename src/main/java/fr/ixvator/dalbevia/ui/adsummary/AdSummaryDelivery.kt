/*
 * Renders the delivery section of an ad summary from an `AdSummaryDeliveryState`: a block
 * describing the currently selected delivery mode, followed by a button to change it.
 * `AdSummaryDelivery` switches on the selected shipping type and hands each carrier case to a
 * small wrapper, which fills the shared `DeliveryMode` layout with its own strings, icon and
 * price. Face-to-face and click-and-collect build their own columns instead, because they show a
 * location rather than a price. Nothing is remembered here: every recomposition rebuilds the
 * section from the state, and the only outputs are the click callbacks passed down from the entry
 * point.
 */
package fr.ixvator.dalbevia.ui.adsummary

import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.TextButton
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.Spacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.PinOutline
import com.fenlelia.spark.icons.SparkIcon
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.TargetOutline
import com.fenlelia.spark.tokens.dim1
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.libraries.bdcui.BdcUiIcons
import com.fenlelia.spark.res.annotatedStringResource
import fr.ixvator.libraries.standardlibraryextensions.isNotEmpty
import fr.ixvator.dalbevia.R
import fr.ixvator.dalbevia.models.DalbeViaShippingType

/**
 * The caller's `modifier` applies only to the outer column. The inner box starts from a fresh
 * `Modifier`, so the 16dp horizontal padding indents the mode block but not the change-mode button
 * below it.
 */
@Composable
internal fun AdSummaryDelivery(
    state: AdSummaryDeliveryState,
    onChangeDeliveryTypeClicked: () -> Unit,
    onClickAndCollectClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        VerticalSpacer(height = 16.dp)
        Box(
            modifier = Modifier.padding(horizontal = 16.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // Binding the subject to `selectedDeliveryMode` lets each branch smart-cast it, so
            // every wrapper receives its exact subtype. Any other subtype falls into the empty
            // `else` branch: the box stays empty, while the top spacer and the change button still
            // render.
            when (val selectedDeliveryMode = state.selectedDeliveryMode) {
                is DalbeViaShippingType.CustomDelivery -> CustomShipping(deliveryMode = selectedDeliveryMode)
                is DalbeViaShippingType.Colissimo -> Colissimo(deliveryMode = selectedDeliveryMode)
                is DalbeViaShippingType.CourrierSuivi -> CourrierSuivi(deliveryMode = selectedDeliveryMode)
                is DalbeViaShippingType.MondialRelay -> MondialRelay(deliveryMode = selectedDeliveryMode)
                is DalbeViaShippingType.Shop2Shop -> Shop2Shop(deliveryMode = selectedDeliveryMode)
                is DalbeViaShippingType.FaceToFace -> FaceToFace(deliveryMode = selectedDeliveryMode)
                is DalbeViaShippingType.ClickAndCollect -> ClickAndCollect(
                    deliveryMode = selectedDeliveryMode,
                    onClickAndCollectClicked = onClickAndCollectClicked
                )
                is DalbeViaShippingType.Dhl -> Dhl(
                    deliveryMode = selectedDeliveryMode
                )
                is DalbeViaShippingType.Hermes -> Hermes(
                    deliveryMode = selectedDeliveryMode
                )
                else -> {} // Unknown delivery mode
            }
        }
        // The change-mode button is drawn for every selected mode, including one that matched no
        // branch above.
        TextButton(
            onClick = onChangeDeliveryTypeClicked,
            content = {
                Text(text = stringResource(id = R.string.p2p_direct_payment_delivery_change_mode))
            }
        )
    }
}

/**
 * Every carrier wrapper passes the price through `toString()`, so the text shown is whatever the
 * price type's `toString` produces; no currency or decimal formatting is applied in this file.
 */
@Composable
private fun MondialRelay(deliveryMode: DalbeViaShippingType.MondialRelay) {
    DeliveryMode(
        title = stringResource(id = R.string.p2p_direct_payment_delivery_title),
        deliveryModeName = stringResource(id = R.string.p2p_direct_payment_delivery_mondial_relay_choice),
        deliveryModeIcon = BdcUiIcons.Delivery.MondialRelay,
        deliveryModeDetail = stringResource(id = R.string.p2p_direct_payment_delivery_mondial_relay_detail),
        price = deliveryMode.price.toString()
    )
}

@Composable
private fun Shop2Shop(deliveryMode: DalbeViaShippingType.Shop2Shop) {
    DeliveryMode(
        title = stringResource(id = R.string.p2p_direct_payment_delivery_title),
        deliveryModeName = stringResource(id = R.string.p2p_direct_payment_delivery_shop_2_shop_choice),
        deliveryModeIcon = BdcUiIcons.Delivery.Shop2Shop,
        deliveryModeDetail = stringResource(id = R.string.p2p_direct_payment_delivery_shop2_shop_details),
        price = deliveryMode.price.toString()
    )
}

@Composable
private fun Colissimo(deliveryMode: DalbeViaShippingType.Colissimo) {
    DeliveryMode(
        title = stringResource(id = R.string.p2p_direct_payment_delivery_title),
        deliveryModeName = stringResource(id = R.string.p2p_direct_payment_delivery_colissimo_choice),
        deliveryModeIcon = BdcUiIcons.Delivery.Colissimo,
        deliveryModeDetail = stringResource(id = R.string.p2p_direct_payment_delivery_colissimo_detail),
        price = deliveryMode.price.toString()
    )
}

/**
 * This mode reuses the `LaPoste` illustration rather than an icon of its own.
 */
@Composable
private fun CourrierSuivi(deliveryMode: DalbeViaShippingType.CourrierSuivi) {
    DeliveryMode(
        title = stringResource(id = R.string.p2p_direct_payment_delivery_title),
        deliveryModeName = stringResource(id = R.string.p2p_direct_payment_delivery_courrier_suivi_choice),
        deliveryModeIcon = BdcUiIcons.Delivery.LaPoste,
        deliveryModeDetail = stringResource(id = R.string.p2p_direct_payment_delivery_courrier_suivi_detail),
        price = deliveryMode.price.toString()
    )
}

/**
 * Passing a null name and null icon makes `DeliveryMode` put the price on the title row and skip
 * the name row. The custom-shipping string therefore appears only as the caption-style detail.
 */
@Composable
private fun CustomShipping(deliveryMode: DalbeViaShippingType.CustomDelivery) {
    DeliveryMode(
        title = stringResource(id = R.string.p2p_direct_payment_delivery_title),
        deliveryModeName = null,
        deliveryModeIcon = null,
        deliveryModeDetail = stringResource(id = R.string.p2p_direct_payment_delivery_custom_shipping_choice),
        price = deliveryMode.price.toString()
    )
}

/**
 * Uses the `DhlGoGreen` illustration; otherwise it follows the same pattern as the other carrier
 * wrappers.
 */
@Composable
private fun Dhl(deliveryMode: DalbeViaShippingType.Dhl) {
    DeliveryMode(
        title = stringResource(id = R.string.p2p_direct_payment_delivery_title),
        deliveryModeName = stringResource(id = R.string.p2p_direct_payment_delivery_dhl_choice),
        deliveryModeIcon = BdcUiIcons.Delivery.DhlGoGreen,
        deliveryModeDetail = stringResource(id = R.string.p2p_direct_payment_delivery_dhl_detail),
        price = deliveryMode.price.toString()
    )
}

@Composable
private fun Hermes(deliveryMode: DalbeViaShippingType.Hermes) {
    DeliveryMode(
        title = stringResource(id = R.string.p2p_direct_payment_delivery_title),
        deliveryModeName = stringResource(id = R.string.p2p_direct_payment_delivery_hermes_choice),
        deliveryModeIcon = BdcUiIcons.Delivery.Hermes,
        deliveryModeDetail = stringResource(id = R.string.p2p_direct_payment_delivery_hermes_detail),
        price = deliveryMode.price.toString()
    )
}

/**
 * Face-to-face shows no price at all. It shows a heading, an optional location line and a caption.
 */
@Composable
private fun FaceToFace(deliveryMode: DalbeViaShippingType.FaceToFace) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(id = R.string.p2p_direct_payment_delivery_face_to_face_choice),
            style = SparkTheme.typography.subhead,
            color = SparkTheme.colors.onSurface,
        )
        VerticalSpacer(height = 8.dp)
        // The location row and its trailing 4dp spacer appear only when both city and zipcode are
        // non-null; `!==` against null behaves the same as `!=` here. If either one is missing,
        // the caption follows the 8dp spacer directly. For example, a city with a null zipcode
        // shows no location at all.
        if (deliveryMode.city !== null && deliveryMode.zipcode !== null) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Icon(
                    icon = SparkIcons.TargetOutline,
                    contentDescription = null,
                    tint = SparkTheme.colors.neutral,
                    size = IconSize.Small
                )
                HorizontalSpacer(width = 4.dp)
                // City and zipcode are supplied as the first and second format arguments, in that
                // order, to the localization resource.
                Text(
                    text = annotatedStringResource(
                        id = R.string.p2p_direct_payment_delivery_face_to_face_localization,
                        deliveryMode.city,
                        deliveryMode.zipcode
                    ),
                    style = SparkTheme.typography.body2
                )
            }
            VerticalSpacer(height = 4.dp)
        }
        Text(
            text = stringResource(id = R.string.p2p_direct_payment_delivery_face_to_face_detail),
            style = SparkTheme.typography.caption,
            color = SparkTheme.colors.onSurface.dim1,
        )
    }
}

/**
 * Click-and-collect shows a title containing the seller's name, an optional tappable address, and
 * an optional timetable link. Both links fire the same `onClickAndCollectClicked` callback.
 */
@Composable
private fun ClickAndCollect(
    deliveryMode: DalbeViaShippingType.ClickAndCollect,
    onClickAndCollectClicked: () -> Unit
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // `sellerName` fills the format argument of the title resource and is rendered in the
        // highlighted body style.
        Text(
            text = stringResource(
                id = R.string.p2p_direct_payment_delivery_click_and_collect_title,
                deliveryMode.sellerName
            ),
            style = SparkTheme.typography.body1.highlight,
        )
        VerticalSpacer(height = 8.dp)
        // The pin and address button are drawn only when `address` is non-null. A location that
        // has a `cityLabel` but a null address shows no location line, even though the branches
        // inside could display the city alone.
        if (deliveryMode.location.address != null) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                Icon(
                    icon = SparkIcons.PinOutline,
                    contentDescription = null,
                    modifier = Modifier.size(16.dp)
                )
                // The branches are checked in order: the first needs both address and city and
                // uses the two-argument localization string. The second uses the address alone and
                // the third the city alone, both with the simple string. If none passes, the
                // button is still drawn but has no text.
                TextButton(
                    onClick = onClickAndCollectClicked,
                    content = {
                        if (deliveryMode.location.address.isNotEmpty() && deliveryMode.location.cityLabel.isNotEmpty()) {
                            Text(
                                text = annotatedStringResource(
                                    id = R.string.p2p_direct_payment_delivery_click_and_collect_localization,
                                    deliveryMode.location.address,
                                    deliveryMode.location.cityLabel ?: ""
                                )
                            )
                        } else if (deliveryMode.location.address.isNotEmpty()) {
                            Text(
                                text = annotatedStringResource(
                                    id = R.string.p2p_direct_payment_delivery_click_and_collect_simple_localization,
                                    requireNotNull(deliveryMode.location.address)
                                )
                            )
                        } else if (deliveryMode.location.cityLabel.isNotEmpty()) {
                            Text(
                                text = annotatedStringResource(
                                    id = R.string.p2p_direct_payment_delivery_click_and_collect_simple_localization,
                                    requireNotNull(deliveryMode.location.cityLabel)
                                )
                            )
                        }
                    }
                )
            }
        }
        // Only the presence of `openingHours` matters here; the hours themselves are not rendered
        // in this file. The link opens the same callback as the address.
        if (deliveryMode.openingHours !== null) {
            VerticalSpacer(height = 8.dp)
            TextButton(
                onClick = onClickAndCollectClicked,
                content = {
                    Text(text = stringResource(id = R.string.p2p_direct_payment_delivery_click_and_collect_timetable))
                }
            )
        }
    }
}

/**
 * Shared layout for priced modes: a title row, an optional name row, then an optional caption. The
 * price appears exactly once. When `deliveryModeName` is null it sits at the right of the title
 * row; otherwise it sits at the end of the name row.
 */
@Composable
private fun DeliveryMode(
    title: String,
    deliveryModeName: String?,
    deliveryModeIcon: SparkIcon?,
    deliveryModeDetail: String?,
    price: String
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = title,
                style = SparkTheme.typography.subhead,
                color = SparkTheme.colors.onSurface,
            )
            // The weighted spacer takes all leftover width in the row, which pushes the price text
            // to the trailing edge.
            Spacer(modifier = Modifier.weight(1f))
            if (deliveryModeName === null) {
                // `align(Alignment.Bottom)` overrides the row's top alignment for the price alone,
                // so it lines up with the bottom of the title when the two have different heights.
                Text(
                    modifier = Modifier.align(Alignment.Bottom),
                    text = price,
                    style = SparkTheme.typography.subhead,
                    color = SparkTheme.colors.mainVariant,
                )
            }
        }
        VerticalSpacer(height = 8.dp)
        // The row fills the width, and the name's weight of 1 takes the remaining space. A long
        // name therefore wraps inside its slot instead of pushing the icon and price off screen.
        if (deliveryModeName != null) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Text(
                    text = deliveryModeName,
                    style = SparkTheme.typography.body1,
                    color = SparkTheme.colors.onSurface,
                    modifier = Modifier.weight(1f),
                )
                HorizontalSpacer(width = 8.dp)
                // With a null icon, only the two spacers remain, leaving 8 + 16 = 24dp between the
                // name and the price.
                deliveryModeIcon?.let {
                    Illustration(icon = it, contentDescription = null)
                }
                HorizontalSpacer(width = 16.dp)
                Text(
                    modifier = Modifier,
                    text = price,
                    style = SparkTheme.typography.subhead,
                    color = SparkTheme.colors.mainVariant,
                )
            }
            VerticalSpacer(height = 4.dp)
        }
        // Every caller in this file passes a non-null detail, so this caption is shown for all the
        // priced modes, including custom shipping, where it is the only descriptive text.
        if (deliveryModeDetail != null) {
            Text(
                text = deliveryModeDetail,
                style = SparkTheme.typography.caption,
                color = SparkTheme.colors.onSurface.dim1
            )
        }
    }
}

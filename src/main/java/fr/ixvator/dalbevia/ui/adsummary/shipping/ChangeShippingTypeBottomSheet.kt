package fr.ixvator.dalbevia.ui.adsummary.shipping

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.spacer.Spacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.toggles.RadioButton
import com.fenlelia.spark.icons.SparkIcon
import com.fenlelia.spark.tokens.dim1
import com.fenlelia.spark.tokens.highlight

import fr.ixvator.core.isZero
import fr.ixvator.libraries.bdcui.BdcUiIcons
import fr.ixvator.dalbevia.R
import fr.ixvator.dalbevia.models.DalbeViaShippingType

import kotlinx.collections.immutable.ImmutableList

import com.fenlelia.spark.tools.modifiers.ignoreParentHorizontalPadding

/**
 * Lets the user pick a shipping type and only reports it when the button is pressed; radio taps
 * change local state only. currentShippingType must have an id present in shippingTypes, otherwise
 * `first` throws NoSuchElementException on first composition. An empty shippingTypes list throws
 * the same way. The selection is saved with rememberSaveable, so DalbeViaShippingType has
 * to be storable in a saved-state bundle; if it cannot be saved, saving state fails. Because the
 * initial value is only computed once, a later change to currentShippingType does not reset the
 * selection while this sheet stays in composition.
 */
@Composable
fun ChangeShippingTypeBottomSheet(
    isBundle: Boolean,
    currentShippingType: DalbeViaShippingType,
    shippingTypes: ImmutableList<DalbeViaShippingType>,
    onShippingTypeValidated: (DalbeViaShippingType) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Track the selected shipping type for radio button selection
    var selectedShippingType by rememberSaveable { mutableStateOf(shippingTypes.first { it.id == currentShippingType.id }) }

    // Callback to update the selected shipping type when a radio button is clicked
    val onShippingTypeSelected: (DalbeViaShippingType) -> Unit = { shipping ->
        selectedShippingType = shipping
    }

    // Scrollable column
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState()),
    ) {
        // Title of the bottom sheet
        Text(
            text = stringResource(R.string.p2p_direct_payment_change_shipping_type_title),
            color = SparkTheme.colors.onSurface,
            style = SparkTheme.typography.body1.highlight,
        )

        // Show awareness message for bundles
        if (isBundle) {
            // Spacer for visual separation
            VerticalSpacer(value = 16.dp)
            // Bundle awareness message
            BundleAwareness()
        }

        // Spacer for visual separation
        VerticalSpacer(value = 16.dp)

        // List of shipping type items
        shippingTypes.forEach { shippingTypeEntry ->
            val modifier = Modifier.fillMaxWidth()
            // Selection is compared by id rather than by object equality, so an entry rebuilt with
            // the same id (for example after restoring saved state) still shows as selected. Each
            // branch repeats the same shape and differs only in strings and icon; a new subtype of
            // DalbeViaShippingType must get a branch here if this `when` is to stay
            // exhaustive. Face to face is the only entry that hides the price.
            when (shippingTypeEntry) {
                is DalbeViaShippingType.FaceToFace -> ShippingTypeItem(
                    shippingType = shippingTypeEntry,
                    title = stringResource(R.string.p2p_direct_payment_change_shipping_type_item_face_to_face_title),
                    subTitle = stringResource(R.string.p2p_direct_payment_change_shipping_type_item_face_to_face_subtitle),
                    modifier = modifier,
                    showPrice = false,
                    selected = shippingTypeEntry.id == selectedShippingType.id,
                    onItemSelected = onShippingTypeSelected,
                )

                is DalbeViaShippingType.ClickAndCollect -> ShippingTypeItem(
                    shippingType = shippingTypeEntry,
                    title = stringResource(R.string.p2p_direct_payment_change_shipping_type_item_click_and_collect_title, shippingTypeEntry.location.locationLabelLight),
                    subTitle = stringResource(R.string.p2p_direct_payment_change_shipping_type_item_click_and_collect_subtitle),
                    modifier = modifier,
                    selected = shippingTypeEntry.id == selectedShippingType.id,
                    onItemSelected = onShippingTypeSelected,
                )

                is DalbeViaShippingType.MondialRelay -> ShippingTypeItem(
                    shippingType = shippingTypeEntry,
                    title = stringResource(R.string.p2p_direct_payment_change_shipping_type_item_mondial_relay_title),
                    subTitle = stringResource(R.string.p2p_direct_payment_change_shipping_type_item_mondial_relay_subtitle),
                    icon = BdcUiIcons.Delivery.mondialRelay,
                    modifier = modifier,
                    selected = shippingTypeEntry.id == selectedShippingType.id,
                    onItemSelected = onShippingTypeSelected,
                )

                is DalbeViaShippingType.Colissimo -> ShippingTypeItem(
                    shippingType = shippingTypeEntry,
                    title = stringResource(R.string.p2p_direct_payment_change_shipping_type_item_colissimo_title),
                    subTitle = stringResource(R.string.p2p_direct_payment_change_shipping_type_item_colissimo_subtitle),
                    icon = BdcUiIcons.Delivery.colissimo,
                    modifier = modifier,
                    selected = shippingTypeEntry.id == selectedShippingType.id,
                    onItemSelected = onShippingTypeSelected,
                )

                is DalbeViaShippingType.CustomDelivery -> ShippingTypeItem(
                    shippingType = shippingTypeEntry,
                    title = stringResource(R.string.p2p_direct_payment_change_shipping_type_item_custom_delivery_title),
                    subTitle = stringResource(R.string.p2p_direct_payment_change_shipping_type_item_custom_delivery_subtitle),
                    icon = BdcUiIcons.Delivery.livraisonPerso,
                    modifier = modifier,
                    selected = shippingTypeEntry.id == selectedShippingType.id,
                    onItemSelected = onShippingTypeSelected,
                )

                is DalbeViaShippingType.CourrierSuivi -> ShippingTypeItem(
                    shippingType = shippingTypeEntry,
                    title = stringResource(R.string.p2p_direct_payment_change_shipping_type_item_courrier_suivi_title),
                    subTitle = stringResource(R.string.p2p_direct_payment_change_shipping_type_item_courrier_suivi_subtitle),
                    icon = BdcUiIcons.Delivery.laPoste,
                    modifier = modifier,
                    selected = shippingTypeEntry.id == selectedShippingType.id,
                    onItemSelected = onShippingTypeSelected,
                )

                is DalbeViaShippingType.Shop2Shop -> ShippingTypeItem(
                    shippingType = shippingTypeEntry,
                    title = stringResource(R.string.p2p_direct_payment_change_shipping_type_item_shop_2_shop_title),
                    subTitle = stringResource(R.string.p2p_direct_payment_change_shipping_type_item_shop2shop_subtitle),
                    icon = BdcUiIcons.Delivery.shop2Shop,
                    modifier = modifier,
                    selected = shippingTypeEntry.id == selectedShippingType.id,
                    onItemSelected = onShippingTypeSelected,
                )

                is DalbeViaShippingType.Dhl -> ShippingTypeItem(
                    shippingType = shippingTypeEntry,
                    title = stringResource(R.string.p2p_direct_payment_change_shipping_type_item_dhl_title),
                    subTitle = stringResource(R.string.p2p_direct_payment_change_shipping_type_item_dhl_subtitle),
                    icon = BdcUiIcons.Delivery.dhlGoGreen,
                    modifier = modifier,
                    selected = shippingTypeEntry.id == selectedShippingType.id,
                    onItemSelected = onShippingTypeSelected,
                )

                is DalbeViaShippingType.Hermes -> ShippingTypeItem(
                    shippingType = shippingTypeEntry,
                    title = stringResource(R.string.p2p_direct_payment_change_shipping_type_item_hermes_title),
                    subTitle = stringResource(R.string.p2p_direct_payment_change_shipping_type_item_hermes_subtitle),
                    icon = BdcUiIcons.Delivery.hermes,
                    modifier = modifier,
                    selected = shippingTypeEntry.id == selectedShippingType.id,
                    onItemSelected = onShippingTypeSelected,
                )
            }

            // Spacer for visual separation
            VerticalSpacer(value = 16.dp)
        }

        // Validate button
        ButtonFilled(
            title = stringResource(R.string.p2p_direct_payment_change_shipping_type_button),
            modifier = Modifier.fillMaxWidth(),
            onClick = {
                onShippingTypeValidated(selectedShippingType)
            },
        )
    }
}

/**
 * Renders one selectable row. The whole row and its radio button call onItemSelected with the same
 * shippingType, so tapping anywhere selects it. The row keeps no selection state of its own: the
 * caller decides `selected` and must update it in the callback, or taps have no visible effect.
 */
@Composable
fun ShippingTypeItem(
    shippingType: DalbeViaShippingType,
    selected: Boolean,
    title: String,
    subTitle: String,
    onItemSelected: (DalbeViaShippingType) -> Unit,
    modifier: Modifier = Modifier,
    icon: SparkIcon? = null,
    showPrice: Boolean = true,
) {
    // Remembered mutable interaction source for tracking interactions
    val interactionSource = remember { MutableInteractionSource() }

    // Modifier for the item, making it clickable and horizontally paddable
    val itemModifier = modifier
        .clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = {
                onItemSelected.invoke(shippingType)
            },
        )
        .ignoreParentHorizontalPadding(paddingValue = 16.dp)
        .padding(horizontal = 16.dp)

    // Row representing the shipping type item
    Row(
        modifier = itemModifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Radio button to indicate the selection state
        RadioButton(
            modifier = Modifier.padding(end = 8.dp),
            selected = selected,
            onClick = {
                onItemSelected.invoke(shippingType)
            },
            interactionSource = interactionSource,
        )

        // Column containing title, subtitle, and price information
        Column(modifier = Modifier.fillMaxWidth()) {
            // Row containing title, icon, and price
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(
                    space = 8.dp,
                ),
            ) {
                // Row containing title and icon
                Row(
                    modifier = Modifier.weight(1f),
                    horizontalArrangement = Arrangement.spacedBy(
                        space = 8.dp,
                    ),
                ) {
                    // Title text
                    Text(
                        modifier = Modifier.weight(1f),
                        text = title,
                        color = SparkTheme.colors.onSurface,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = SparkTheme.typography.body1.highlight,
                    )

                    // Display icon if provided
                    if (icon != null) {
                        // The illustration is decorative, with a null content description, because
                        // the title text already names the carrier. Its height is fixed at 24 dp
                        // and its width follows the resource.
                        Illustration(
                            modifier = Modifier.height(24.dp),
                            resource = icon,
                            contentDescription = null,
                        )
                    }
                }

                // Show price if enabled
                if (showPrice) {
                    // Price text based on whether it is free or not
                    val priceText = if (shippingType.price.isZero()) {
                        // A zero price is shown as the localized "free" label instead of a number,
                        // so a free option never reads as a zero amount.
                        stringResource(R.string.p2p_direct_payment_change_shipping_type_free)
                    } else {
                        // Any non-zero price is shown through toString of the price type, so the
                        // displayed format depends on how that type formats itself.
                        shippingType.price.toString()
                    }

                    // The selected row highlights its price with the main variant color, while
                    // unselected rows use a dimmed on-surface color. The price therefore also
                    // signals which row is selected.
                    val priceColor = if (selected) SparkTheme.colors.mainVariant else SparkTheme.colors.onSurface.dim1

                    // Text displaying the price
                    Text(
                        text = priceText,
                        color = priceColor,
                        style = SparkTheme.typography.subhead,
                    )
                }
            }

            // Spacer for visual separation
            Spacer(
                modifier = Modifier.height(height = 4.dp),
            )

            // Text displaying the subtitle
            Text(
                text = subTitle,
                color = SparkTheme.colors.onSurface.dim1,
                style = SparkTheme.typography.caption,
            )
        }
    }
}

/*
 * Renders the shipping section of a pro order details screen with Jetpack Compose. OrderShipping
 * draws a divider and a heading, then OrderShippingTitle, then one detail block chosen by which
 * Visible subtype the state is: a pickup address, a tracking number with a button, or a delivery
 * address. OrderShippingTitle and OrderShippingMethod turn the ShippingMethod into a label, icon
 * and tint through toUIModel. The composables keep no state of their own. The one callback,
 * onTrackingClicked, is handed down unchanged to the tracking button.
 */
package fr.ixvator.features.proorderdetails.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.divider.Divider
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.deliveryOutline
import com.fenlelia.spark.icons.shareExpand
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.domains.proorders.entities.ShippingMethod
import fr.ixvator.features.proorderdetails.R
import fr.ixvator.features.proorderdetails.ui.entities.OrderDetailsState

@Composable
fun OrderShipping(
    shipping: OrderDetailsState.Shipping.Visible,
    onTrackingClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        VerticalSpacer(24.dp)
        Divider()
        VerticalSpacer(24.dp)
        Text(
            text = stringResource(id = R.string.pro_order_details_shipping),
            style = SparkTheme.typography.headline2,
        )

        VerticalSpacer(16.dp)
        OrderShippingTitle(shipping)

        // Each branch adds its block only when its data is present, so a null pickup address or
        // tracking number leaves just the heading and the title.
        when (shipping) {
            is OrderDetailsState.Shipping.Visible.Pickup -> {
                shipping.pickupAddress?.let {
                    VerticalSpacer(16.dp)
                    OrderShippingPickupAddress(it)
                }
            }
            is OrderDetailsState.Shipping.Visible.Sent -> {
                // No spacer is added here because OrderShippingTracking starts with its own 16dp
                // spacer, while the other two branches add theirs before calling.
                shipping.trackingNumber?.let {
                    OrderShippingTracking(
                        trackingNumber = it,
                        onTrackingClicked = onTrackingClicked,
                    )
                }
            }
            is OrderDetailsState.Shipping.Visible.ToSend -> {
                with(shipping) {
                    // phoneNumber is not part of this check. A ToSend with the other three fields
                    // null and phone "0600000000" therefore renders nothing below the title.
                    if (displayName != null || deliveryAddress != null || cityZipcode != null) {
                        VerticalSpacer(16.dp)
                        OrderShippingDeliveryAddress(
                            displayName = displayName,
                            deliveryAddress = deliveryAddress,
                            cityZipcode = cityZipcode,
                            phoneNumber = phoneNumber,
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun OrderShippingTitle(
    shipping: OrderDetailsState.Shipping.Visible,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Pickup gets no status text, only the method. Sent maps to the sent string, and any other
        // non-pickup subtype, such as ToSend, maps to the to-send string.
        if (shipping !is OrderDetailsState.Shipping.Visible.Pickup) {
            Text(
                text = stringResource(
                    if (shipping is OrderDetailsState.Shipping.Visible.Sent) {
                        R.string.pro_order_details_shipping_sent
                    } else {
                        R.string.pro_order_details_shipping_to_send
                    }
                ),
                style = SparkTheme.typography.body2.highlight,
            )
        }
        OrderShippingMethod(
            shippingMethod = shipping.shippingMethod,
        )
    }
}

@Composable
fun OrderShippingMethod(shippingMethod: ShippingMethod) {
    // Passing the theme colors lets the icon tint follow SparkTheme. The model supplies the label
    // resource id, the icon and the tint color used below.
    val model = shippingMethod.toUIModel(colors = SparkTheme.colors)
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = stringResource(id = model.label),
            style = SparkTheme.typography.body2.highlight,
        )
        HorizontalSpacer(8.dp)
        // Arguments are positional: icon, content description, modifier, tint. The description is
        // null because the label next to the icon already names the method.
        Icon(
            model.icon,
            contentDescription = null,
            Modifier.size(IconSize.Small.size),
            model.color,
        )
    }
}

@Composable
fun OrderShippingDeliveryAddress(
    displayName: String?,
    deliveryAddress: String?,
    cityZipcode: String?,
    phoneNumber: String?,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top
    ) {
        // This icon uses a fixed 20dp size, while the pickup block uses IconSize.Small.size.
        Icon(
            SparkIcons.deliveryOutline,
            contentDescription = null,
            Modifier.size(20.dp),
            SparkTheme.colors.neutral,
        )
        HorizontalSpacer(8.dp)
        Column {
            Text(
                text = stringResource(id = R.string.pro_order_details_shipping_delivery_address),
                style = SparkTheme.typography.body2.highlight,
            )
            VerticalSpacer(8.dp)
            // Each of the four lines is dropped when null, so missing fields leave no blank gaps.
            // The delivery-address heading is always shown.
            displayName?.let {
                Text(
                    text = it,
                    style = SparkTheme.typography.body2,
                )
            }
            deliveryAddress?.let {
                Text(
                    text = it,
                    style = SparkTheme.typography.body2,
                )
            }
            cityZipcode?.let {
                Text(
                    text = it,
                    style = SparkTheme.typography.body2,
                )
            }
            phoneNumber?.let {
                Text(
                    text = it,
                    style = SparkTheme.typography.body2,
                )
            }
        }
    }
}

@Composable
fun OrderShippingPickupAddress(
    pickupAddress: String,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top
    ) {
        Icon(
            SparkIcons.deliveryOutline,
            contentDescription = null,
            Modifier.size(IconSize.Small.size),
            SparkTheme.colors.neutral,
        )
        // Horizontal padding puts 8dp on both sides of the text, standing in for the
        // HorizontalSpacer used in the delivery block.
        Column(modifier = Modifier.padding(horizontal = 8.dp)) {
            Text(
                text = stringResource(id = R.string.pro_order_details_shipping_pickup_address),
                style = SparkTheme.typography.body2.highlight,
            )
            VerticalSpacer(8.dp)
            Text(
                text = pickupAddress,
                style = SparkTheme.typography.body2,
            )
        }
    }
}

/**
 * modifier comes before the callback, so callers either name onTrackingClicked, as OrderShipping
 * does, or pass it as a trailing lambda.
 */
@Composable
fun OrderShippingTracking(
    trackingNumber: String,
    modifier: Modifier = Modifier,
    onTrackingClicked: () -> Unit
) {
    Column(modifier = modifier) {
        VerticalSpacer(16.dp)
        // The tracking number is passed as a format argument, so the resource string decides where
        // it appears in the sentence.
        Text(
            text = stringResource(
                id = R.string.pro_order_details_shipping_tracking_number,
                trackingNumber,
            )
        )
        VerticalSpacer(8.dp)
        ButtonFilled(
            text = stringResource(id = R.string.pro_order_details_shipping_track_shipping),
            icon = SparkIcons.shareExpand,
            onClick = onTrackingClicked,
        )
    }
}

/**
 * The preview builds a ToSend with every address field set, so it shows the delivery-address
 * branch. The shipping method is its first, positional argument.
 */
@Preview
@Composable
fun OrderShippingPreview() {
    OrderShipping(
        shipping = OrderDetailsState.Shipping.Visible.ToSend(
            ShippingMethod.MONDIAL_RELAY,
            displayName = "Jean Exemple",
            deliveryAddress = "1 rue de l'Exemple",
            cityZipcode = "75012 Paris",
            phoneNumber = "0600000000",
        ),
        onTrackingClicked = {},
    )
}

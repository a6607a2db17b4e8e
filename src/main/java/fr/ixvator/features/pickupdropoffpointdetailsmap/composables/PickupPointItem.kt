/*
 * Renders one pickup point as a vertical card. A header row holds the shipping label, an optional
 * carrier illustration and the distance. Below it come the price, an optional delivery estimate,
 * an optional locker notice, the name and the address. The point data arrives read-only from the
 * caller, and the only local state is whether the opening-hours list is expanded. The toggle
 * button flips that flag, and while it is true the per-day timetable is added below the button.
 */
package fr.ixvator.features.pickupdropoffpointdetailsmap.composables

import android.content.Context
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonGhost
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.buttons.ButtonSize
import com.fenlelia.spark.components.buttons.IconSide
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcon
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.arrowHorizontalDown
import com.fenlelia.spark.icons.arrowHorizontalUp
import com.fenlelia.spark.icons.clockOutline
import com.fenlelia.spark.tokens.dim1
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.features.pickupdropoffpointdetailsmap.R
import fr.ixvator.libraries.bdcui.BdcUiIcons
import fr.ixvator.p2pcore.models.DeliveryAddress
import fr.ixvator.p2pcore.models.DropOffPointDistanceFormatter
import fr.ixvator.libraries.p2pcorejvm.shipping.ShippingTypeConstant

/**
 * The context is used only to resolve the shipping label through ShippingTypeConstant. All other
 * text comes from the point itself or from Compose resources.
 */
@Composable
fun PickupPointItem(
    context: Context,
    deliveryPickupPoint: DeliveryAddress.RenbeLioPoint,
    modifier: Modifier = Modifier
) {
    // Because the flag is held with remember, it survives recomposition but resets when the item
    // leaves composition or on a configuration change. Each item keeps its own flag.
    var isTimetableShown by remember { mutableStateOf(false) }

    // animateContentSize makes the column grow and shrink smoothly when its content changes
    // height, for example when the timetable is toggled.
    Column(
        modifier = Modifier
            .padding(16.dp)
            .animateContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Shipping type and distance row
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1f gives this inner row all the width left after the spacer and the distance
            // text. The distance therefore keeps its natural width, and the label side absorbs any
            // shortage.
            Row(
                modifier = Modifier.weight(weight = 1f),
                horizontalArrangement = Arrangement.spacedBy(space = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                val deliveryType = ShippingTypeConstant.getShippingLabelById(
                    context = context,
                    id = deliveryPickupPoint.shippingType
                )
                // With fill = false, the label takes only the width it needs, so the illustration
                // sits right after a short label. A long label is capped at the remaining width,
                // wrapped to two lines and then ellipsized, which keeps room for the icon.
                Text(
                    text = deliveryType,
                    modifier = Modifier.weight(weight = 1f, fill = false),
                    style = SparkTheme.typography.body1,
                    color = SparkTheme.colors.onBackground,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis
                )
                // The helper returns null for any shipping type other than its two keys, and then
                // no illustration is drawn.
                getDeliveryPickupPointIcon(shippingType = deliveryPickupPoint.shippingType)?.let { icon ->
                    Illustration(
                        icon,
                        contentDescription = null,
                        modifier = Modifier.height(24.dp)
                    )
                }
            }
            HorizontalSpacer(8.dp)
            val formattedDistance = DropOffPointDistanceFormatter.format(deliveryPickupPoint.distance)

            Text(
                text = formattedDistance,
                style = SparkTheme.typography.caption,
                color = SparkTheme.colors.onBackground.dim1
            )
        }
        VerticalSpacer(16.dp)

        // Price 
        Text(
            text = deliveryPickupPoint.price.toString(),
            style = SparkTheme.typography.body2.highlight,
            color = SparkTheme.colors.mainVariant
        )

        // Delivery approx time 
        ShowDeliveryApproxTime(shippingType = deliveryPickupPoint.shippingType)

        // Will be locker point
        if (deliveryPickupPoint.isLocker) {
            ShowLockerInfo()
        }

        VerticalSpacer(height = 16.dp)

        // Pickup point name 
        Text(
            text = deliveryPickupPoint.name,
            style = SparkTheme.typography.body2.highlight,
            color = SparkTheme.colors.onSurface
        )
        VerticalSpacer(8.dp)

        // formatted address
        Text(
            text = deliveryPickupPoint.formattedAddress,
            style = SparkTheme.typography.body2,
            color = SparkTheme.colors.onSurface.dim1
        )
        VerticalSpacer(16.dp)

        // Timetable
        ShowTimetable(
            isTimetableShown = isTimetableShown,
            onShowTimetableClicked = { isTimetableShown = !isTimetableShown }
        )

        if (isTimetableShown) {
            PickupPointTimeline(
                renbeLioPoints = { deliveryPickupPoint },
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

/**
 * Maps the raw shipping type id to a carrier illustration. Matching is exact and case-sensitive,
 * so "Mondial_Relay" yields null.
 */
private fun getDeliveryPickupPointIcon(shippingType: String): SparkIcon.DrawableRes? {
    return when (shippingType) {
        "mondial_relay" -> BdcUiIcons.Delivery.mondialRelay
        "shop2shop" -> BdcUiIcons.Delivery.shop2Shop
        else -> null
    }
}

@Composable
private fun ShowDeliveryApproxTime(
    shippingType: String,
    modifier: Modifier = Modifier
) {

    // This row is emitted even when no estimate exists. An unknown shipping type therefore still
    // adds an empty row that carries the 16dp top padding.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // Uses the same keys as getDeliveryPickupPointIcon, so a carrier needs an entry in both
        // places to get both an icon and an estimate.
        val deliveryTypeApproxTime = when (shippingType) {
            "mondial_relay" -> {
                stringResource(id = R.string.pickup_dropoff_point_approx_time_mondial_relay)
            }

            "shop2shop" -> {
                stringResource(id = R.string.pickup_dropoff_point_approx_time_shop_2_shop)
            }

            else -> null
        }

        // The clock icon and the text are drawn together, and only when an estimate was found.
        deliveryTypeApproxTime?.let { text ->
            Icon(
                icon = SparkIcons.clockOutline,
                contentDescription = null,
                tint = SparkTheme.colors.neutral,
                size = IconSize.Small
            )
            Text(
                text = text,
                style = SparkTheme.typography.caption,
                color = SparkTheme.colors.onBackground.dim1
            )
        }
    }
}

@Composable
private fun ShowLockerInfo(
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The fixed 16dp size plus aspectRatio 1f keeps the locker drawable square whatever its
        // intrinsic size.
        Illustration(
            modifier = modifier
                .size(16.dp)
                .aspectRatio(1f),
            contentDescription = null,
            painter = painterResource(id = R.drawable.pickup_dropoff_point_icon_locker)
        )

        Text(
            text = stringResource(id = R.string.pickup_dropoff_point_locker_info),
            style = SparkTheme.typography.caption,
            color = SparkTheme.colors.onBackground.dim1
        )
    }
}

/**
 * Declared on ColumnScope, so it can only be called inside the card's Column. Each day row stacks
 * vertically there, followed by an 8dp spacer.
 */
@Composable
private fun ColumnScope.PickupPointTimeline(
    renbeLioPoints: () -> DeliveryAddress.RenbeLioPoint,
    modifier: Modifier = Modifier
) {
    // Day names from the string array are paired by position with timetable entries, index 0 with
    // index 0. The lambda is invoked once per day. If the list is shorter, for example 7 days and
    // 5 entries, days 6 and 7 get "", which is non-null, so they show empty hours rather than the
    // closed label.
    val timeSlots = stringArrayResource(id = R.array.pickup_dropoff_point_week_days).mapIndexed { index, day ->
        day to renbeLioPoints().timetable.asList.getOrElse(index) { "" }
    }

    timeSlots.forEach { (day, hours) ->
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // A null entry marks the day as closed, and the day name is then passed to
            // EmphasizedText with isEmphasized set to true.
            val isClosed = hours == null
            EmphasizedText(
                isEmphasized = isClosed,
                content = {
                    Text(
                        text = day,
                        style = SparkTheme.typography.caption
                    )
                }
            )
            // A closed day shows the closed string in the error colour. An open day shows its
            // hours text unchanged in onNeutralContainer.
            Text(
                text = hours ?: stringResource(id = R.string.pickup_dropoff_point_details_closed),
                style = SparkTheme.typography.caption.highlight,
                color = if (hours != null) {
                    SparkTheme.colors.onNeutralContainer
                } else {
                    SparkTheme.colors.error
                }
            )
        }
        VerticalSpacer(height = 8.dp)
    }
}

@Composable
private fun ShowTimetable(
    modifier: Modifier = Modifier,
    isTimetableShown: Boolean = false,
    onShowTimetableClicked: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // The arrow points up while the list is expanded and down while it is collapsed.
        val icon = if (isTimetableShown) {
            SparkIcons.arrowHorizontalUp
        } else {
            SparkIcons.arrowHorizontalDown
        }
        // The click only reports the tap. PickupPointItem owns isTimetableShown and flips it, so
        // this button keeps no state of its own.
        ButtonGhost(
            text = stringResource(R.string.pickup_dropoff_point_open_hours),
            onClick = onShowTimetableClicked,
            modifier = Modifier.fillMaxWidth(),
            icon = icon,
            iconSide = IconSide.END,
            size = ButtonSize.Large,
            intent = ButtonIntent.Support
        )
    }
}

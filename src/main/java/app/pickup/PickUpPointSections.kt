/*
 * Renders a pick-up point block: a title with a count, an address shown only when street, zip code
 * and city are all present, then schedule and map controls from PickUpPointMapView.
 * PickUpPointMapView draws nothing without a point; with one, it shows the opening schedule when
 * opening days exist, followed by a map button. The button's action is a SeeMapAction kept by
 * `remember` while `onSeeMap` and `point` stay the same.
 */
package app.pickup

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.e_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.notificationpreferences.ui.TextComponent
import app.delivery6.PickupAddress2
import app.dispatch8.PickupOpeningScheduleSection
import dispatch.actionButton
import fr.ixvator.p2pcore.models.DeliveryAddress.RenbeLioPoint
import kotlin.jvm.functions.Function3
import com.fenlelia.spark.components.spacer.VerticalSpacer
import app.ui.support.DashboardComposables
import app.ui.support.ShippingInfoContent
import ui.theme.AppTypography
import ui.theme.ThemeColorsLocal

/**
 * Composables to display pick-up point information: address, opening schedule, and map.
 */
@Composable
fun PickUpPointSection(
    count: Int,
    shippingLabel: String,
    country: String?,
    onSeeMap: Function3<Any, Any, Any, Unit>,
    address: PickupAddress2?,
    point: RenbeLioPoint?,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        DashboardComposables.TitleWithCount(shippingLabel, count)

        // True when any of street, zip code or city is non-empty. For example, a non-empty city
        // with null street and zip code counts as an address.
        val hasAddress = address != null && run {
            val city = address.city
            val zipcode = address.zipcode
            val street = address.street
            (street != null && street.length != 0) || (zipcode != null && zipcode.length != 0) ||
                (city != null && city.length != 0)
        }
        // `hasAddress` is not enough: with a null street and a non-empty zip code the inner check
        // fails and no address block is drawn. Empty strings do pass the inner check.
        if (hasAddress && address != null) {
            val street = address.street
            val zipcode = address.zipcode
            val city = address.city
            // The address block needs street, zip code and city together
            if (street != null && zipcode != null && city != null) {
                VerticalSpacer(24)
                TextComponent(
                    text = stringResource(2132088588),
                    style = AppTypography.fontFamilies.current.labelStyle,
                    color = ThemeColorsLocal.colors.current.labelColor,
                )
                VerticalSpacer(4)
                // The complement and country may be null; the last two arguments are always null
                // here.
                ShippingInfoContent.AddressBlock(
                    street, address.complement, zipcode, city, country, null, null,
                )
            }
        }

        // Called whether or not an address was shown; it handles a null point by drawing nothing.
        PickUpPointMapView(onSeeMap, point)
    }
}

@Composable
fun ColumnScope.PickUpPointMapView(
    onSeeMap: Function3<Any, Any, Any, Unit>,
    point: RenbeLioPoint?,
) {
    // With no point there is neither a schedule nor a map button.
    if (point != null) {
        val openingDays = point.openingDays
        if (openingDays != null) {
            VerticalSpacer(8)
            PickupOpeningScheduleSection.renderOpeningSchedule(
                openingDays,
                e_2.d(Modifier, 1.0f),
            )
        }
        VerticalSpacer(24)
        // Keyed on `onSeeMap` and `point`, so recompositions reuse the same SeeMapAction until one
        // of them changes.
        val mapLambda = remember(onSeeMap, point) {
            SeeMapAction(onSeeMap, point, 0)
        }
        actionButton(e_2.d(Modifier, 1.0f), mapLambda)
    }
}

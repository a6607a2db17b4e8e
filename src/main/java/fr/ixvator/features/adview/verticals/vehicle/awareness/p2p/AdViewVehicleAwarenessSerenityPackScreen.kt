/*
 * Renders the vehicle awareness serenity pack card from the view model's state.
 * AwarenessSerenityPackScreen observes the state LiveData and draws something only for the
 * SerenityPack state. In that case it hands the pack's prices and standalone flag to
 * AwarenessSerenityPackDisplay, which lays out a divider, a tag, an illustration, a title and the
 * benefits, and routes clicks back to the view model. SerenityPackBenefitList builds three
 * icon-and-text lines and picks each text from which prices are known and whether the warranty is
 * offered on its own.
 */
package fr.ixvator.features.adview.verticals.vehicle.awareness.p2p

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.tags.TagIntent
import com.fenlelia.spark.components.tags.TagOutlined
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.CarWarrantyOutline
import com.fenlelia.spark.icons.LockOutline
import com.fenlelia.spark.icons.SecurityOutline
import com.fenlelia.spark.icons.SparkIcon
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.core.Price
import fr.ixvator.core.round
import fr.ixvator.features.adview.verticals.vehicle.awareness.AdViewVehicleAwarenessState
import fr.ixvator.features.adview.verticals.vehicle.awareness.AdViewVehicleAwarenessViewModel
import fr.ixvator.libraries.adviewshared.R
import fr.ixvator.libraries.adviewshared.divider.AdViewDivider
import fr.ixvator.libraries.compose.common.SpaceSize
import fr.ixvator.libraries.vehicledesign.R as VehicleDesignR

@Composable
fun AwarenessSerenityPackScreen(
    viewModel: AdViewVehicleAwarenessViewModel,
    modifier: Modifier = Modifier
) {
    val state = viewModel.state
    // Starting from Hidden means nothing is drawn until the LiveData holds a value; every new
    // emission recomposes and re-evaluates the branch below.
    val stateValue = state.observeAsState(AdViewVehicleAwarenessState.Hidden).value

    when (stateValue) {
        // Both of these states return before any UI is emitted, so the screen takes no space for
        // them.
        AdViewVehicleAwarenessState.Hidden,
        AdViewVehicleAwarenessState.SecuredPayment -> return
        is AdViewVehicleAwarenessState.SerenityPack -> AwarenessSerenityPackDisplay(
            minimumWarrantyPrice = stateValue.minimumWarrantyPrice,
            fees = stateValue.fees,
            standaloneWarrantyAvailable = stateValue.standaloneWarrantyAvailable,
            onWarrantyInfoClick = { viewModel.onWarrantyInfoClick() },
            modifier = modifier
        )
    }
}

@Composable
fun AwarenessSerenityPackDisplay(
    minimumWarrantyPrice: Price?,
    fees: Price?,
    standaloneWarrantyAvailable: Boolean,
    onWarrantyInfoClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth().padding(horizontal = SpaceSize.large),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AdViewDivider()

        // The whole inner column is a single click target with an accessibility label. The
        // underlined text at the bottom has no handler of its own and reacts only through this
        // parent. The divider sits outside it and is not clickable.
        Column(
            modifier = Modifier.clickable(
                onClickLabel =
                stringResource(R.string.adview_vehicle_awareness_action_more_info),
                onClick = onWarrantyInfoClick
            ),
            verticalArrangement = Arrangement.spacedBy(SpaceSize.xlarge),
            horizontalAlignment = Alignment.Start
        ) {
            TagOutlined(
                text = stringResource(R.string.adview_vehicle_awareness_badge_new),
                intent = TagIntent.Main
            )

            // The null content description leaves the illustration unannounced by screen readers.
            Illustration(
                drawableRes = VehicleDesignR.drawable.p2p_vehicle_illustration_serenity_pack,
                contentDescription = null,
                modifier = Modifier.padding(vertical = SpaceSize.medium)
            )

            // The title string is chosen by the standalone flag alone; prices never affect it.
            val packTitle = stringResource(
                if (standaloneWarrantyAvailable) {
                    R.string.adview_vehicle_awareness_title_serenity_pack_standalone
                } else {
                    R.string.adview_vehicle_awareness_title_serenity_pack
                }
            )
            Text(
                text = packTitle,
                style = SparkTheme.typography.body1
            )

            SerenityPackBenefitList(minimumWarrantyPrice, fees, standaloneWarrantyAvailable)

            Text(
                text = stringResource(R.string.adview_vehicle_awareness_action_more_info_alt),
                modifier = Modifier.padding(vertical = SpaceSize.medium),
                style = SparkTheme.typography.body1.highlight,
                textDecoration = TextDecoration.Underline
            )
        }
    }
}

@Composable
fun SerenityPackBenefitList(
    minimumWarrantyPrice: Price?,
    fees: Price?,
    standaloneWarrantyAvailable: Boolean
) {
    // Reservation line
    val reservation = SparkIcons.LockOutline to stringResource(
        R.string.adview_vehicle_awareness_reservation_description
    )

    // Secured payment line
    val securedPayment: Pair<SparkIcon, String> = SparkIcons.SecurityOutline to if (
        standaloneWarrantyAvailable && fees != null
    ) {
        // The fee text appears only when the warranty is offered standalone and fees are known. In
        // every other case, including standalone with null fees, the generic description is used.
        stringResource(
            R.string.adview_vehicle_awareness_secured_payment_description_with_price,
            fees.toString()
        )
    } else {
        stringResource(R.string.adview_vehicle_awareness_secured_payment_description)
    }

    // Warranty line
    val warranty: Pair<SparkIcon, String> = SparkIcons.CarWarrantyOutline to if (
        standaloneWarrantyAvailable && minimumWarrantyPrice != null
    ) {
        // Cases are checked in order. For example, with standaloneWarrantyAvailable true, a
        // minimum of 20 and fees of 5, the text shows the rounded 20 and ignores the fees. With
        // the flag false and both values present, it shows the unrounded sum of 25. With the flag
        // false and either price null, it falls to the generic description.
        stringResource(
            R.string.adview_vehicle_awareness_warranty_description_with_price_standalone,
            minimumWarrantyPrice.round().toString()
        )
    } else if (standaloneWarrantyAvailable) {
        // This branch covers a standalone warranty with no known minimum price.
        stringResource(R.string.adview_vehicle_awareness_warranty_description_standalone)
    } else if (fees != null && minimumWarrantyPrice != null) {
        // Without a standalone warranty, the shown price adds the fees to the warranty minimum,
        // and this sum is not rounded.
        stringResource(
            R.string.adview_vehicle_awareness_warranty_description_with_price,
            (minimumWarrantyPrice + fees).toString()
        )
    } else {
        stringResource(R.string.adview_vehicle_awareness_warranty_description)
    }

    Column(
        verticalArrangement = Arrangement.spacedBy(SpaceSize.medium),
        horizontalAlignment = Alignment.Start
    ) {
        // The lines are always drawn in this fixed order, and each Pair is destructured into its
        // icon and text.
        listOf(reservation, securedPayment, warranty).forEach { (icon, description) ->
            Row(
                horizontalArrangement = Arrangement.spacedBy(SpaceSize.medium),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon has no description, so screen readers announce only the text beside it.
                Icon(icon, contentDescription = null, size = IconSize.Small)
                Text(
                    text = description,
                    style = SparkTheme.typography.body1
                )
            }
        }
    }
}

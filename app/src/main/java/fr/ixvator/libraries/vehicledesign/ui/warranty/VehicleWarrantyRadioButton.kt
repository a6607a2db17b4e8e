/*
 * Two selectable cards let the user pick a warranty duration or decline the warranty, each drawn
 * as a bordered Spark Surface holding texts and a radio button. Both cards style themselves only
 * from `selected` (border width and colour) and never change it themselves, so the caller owns the
 * selection state and must pass the new value after `onClick` fires. Tapping either the card
 * surface or its radio button calls the same `onClick`.
 */
package fr.ixvator.libraries.vehicledesign.ui.warranty

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.toggles.RadioButton
import com.fenlelia.spark.components.toggles.ToggleIntent
import com.fenlelia.spark.tokens.dim1
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.core.Price
import fr.ixvator.core.isGreaterThanZero
import fr.ixvator.libraries.compose.common.SpaceSize
import fr.ixvator.libraries.vehicledesign.R

/**
 * Card for one warranty offer: the duration headline, the price, then the radio button at the
 * row's end.
 */
@Composable
fun VehicleWarrantyChoiceRadioButton(
    warrantyPrice: Price,
    warrantyDurationInMonths: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    selected: Boolean = false
) {
    // Despite its name, this value is only used as the border stroke width: 2dp when selected, 1dp
    // otherwise.
    val elevation = if (selected) 2.dp else 1.dp
    val borderColor = if (selected) {
        SparkTheme.colors.basic
    } else {
        SparkTheme.colors.outline
    }

    // The Surface and the RadioButton get the same callback, so a tap anywhere on the card reports
    // the same choice.
    Surface(
        onClick = onClick,
        modifier = modifier,
        shape = SparkTheme.shapes.large,
        border = BorderStroke(elevation, borderColor)
    ) {
        Row(
            modifier = Modifier.padding(SpaceSize.large),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The month count is passed twice: first to pick the plural form, then as the format
            // argument, so 12 selects the plural form with 12 substituted into it.
            Text(
                text = pluralStringResource(
                    id = R.plurals.p2p_vehicle_warranty_months_label, warrantyDurationInMonths, warrantyDurationInMonths
                ),
                style = SparkTheme.typography.headline1,
            )
            // `weight(1f)` gives the price all the row width left after the headline and radio
            // button, which keeps the radio button pinned to the end.
            Text(
                text = stringResource(R.string.p2p_vehicle_warranty_price_label, warrantyPrice.toString()),
                modifier = Modifier
                    .padding(SpaceSize.large)
                    .weight(1f),
                color = SparkTheme.colors.onBackground.dim1,
                style = SparkTheme.typography.body1.highlight
            )
            RadioButton(
                selected = selected,
                onClick = onClick,
                intent = ToggleIntent.Basic,
                enabled = enabled
            )
        }
    }
}

/**
 * Card for declining the warranty, with an optional fees caption under the title.
 */
@Composable
fun VehicleNoWarrantyRadioButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    fees: Price? = null,
    enabled: Boolean = true,
    selected: Boolean = false
) {
    val elevation = if (selected) 2.dp else 1.dp
    val borderColor = if (selected) {
        SparkTheme.colors.basic
    } else {
        SparkTheme.colors.outline
    }
    Surface(
        onClick = onClick,
        modifier = modifier,
        shape = SparkTheme.shapes.large,
        border = BorderStroke(elevation, borderColor)
    ) {
        Row(
            modifier = Modifier.padding(SpaceSize.large),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weighted column takes the free width, and its end padding keeps the texts apart
            // from the radio button.
            Column(
                modifier = Modifier
                    .weight(weight = 1f)
                    .padding(end = SpaceSize.medium),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.p2p_vehicle_no_warranty),
                    style = SparkTheme.typography.headline1,
                )
                // The caption shows only for positive fees, leaving null and zero fees with just
                // the title.
                if (fees?.isGreaterThanZero() == true) {
                    Text(
                        text = stringResource(R.string.p2p_vehicle_warranty_fees, fees.toString()),
                        color = SparkTheme.colors.onBackground.dim1,
                        style = SparkTheme.typography.caption
                    )
                }
            }
            // `enabled` is passed only to the radio button, not to the Surface.
            RadioButton(
                selected = selected,
                onClick = onClick,
                intent = ToggleIntent.Basic,
                enabled = enabled
            )
        }
    }
}

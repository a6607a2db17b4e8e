/*
 * Renders a vehicle-financing simulator block for an ad view: a sponsored tag, explanatory texts,
 * a numeric price field, a duration slider and a simulation button. It holds no state of its own.
 * Price, duration, slider maximum, step count and loading flag all arrive as parameters, and each
 * user action goes back through a callback so the caller can recompose with new values. A valid
 * price edit calls updatePriceValue and then updateMaxValue. VehicleFinancingSlider draws the
 * duration label, the slider and the min/max captions, formatting all of them with one string
 * resource.
 */
package com.fenlelia.features.adview.verticals.vehicle.financing

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.integerResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.buttons.ButtonOutlined
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.slider.Slider
import com.fenlelia.spark.components.slider.SliderIntent
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.Spacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.tags.TagIntent
import com.fenlelia.spark.components.tags.TagOutlined
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.textfields.TextField
import com.fenlelia.spark.tokens.dim1
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.libraries.adviewshared.R
import fr.ixvator.libraries.adviewshared.divider.AdViewDivider
import fr.ixvator.libraries.compose.common.SpaceSize
import fr.ixvator.libraries.standardlibraryextensions.isDigit

/**
 * The price field and slider change only when the caller passes back an updated price or
 * durationInMonths. The modifier applies only to the outer Column.
 */
@Composable
fun AdViewVehicleFinancing(
    durationInMonths: Int,
    price: String,
    priceMaxLength: Int,
    maxValue: Float,
    steps: Int,
    isLoading: Boolean,
    updateMaxValue: () -> Unit,
    updatePriceValue: (String) -> Unit,
    onSimulationClick: () -> Unit,
    onDurationChange: (Float) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AdViewDivider()
        // Tag
        TagOutlined(
            text = stringResource(R.string.adview_vehicle_financing_sponsored),
            intent = TagIntent.Neutral
        )

        VerticalSpacer(SpaceSize.large)

        // Pedago
        Text(
            text = stringResource(R.string.adview_vehicle_financing_pedago),
            style = SparkTheme.typography.body2,
            color = SparkTheme.colors.onBackground.dim1
        )

        VerticalSpacer(SpaceSize.large)

        // Title
        Text(
            text = stringResource(R.string.adview_vehicle_financing_title),
            style = SparkTheme.typography.subhead,
            color = SparkTheme.colors.onBackground,
        )

        VerticalSpacer(SpaceSize.medium)

        // Subtitle
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.adview_vehicle_financing_subtitle),
                style = SparkTheme.typography.body2,
                color = SparkTheme.colors.onBackground,
            )
            HorizontalSpacer(width = SpaceSize.small)
            // The null contentDescription makes accessibility services skip the logo, so only the
            // subtitle text is announced.
            Illustration(
                drawableRes = fr.ixvator.libraries.adviewverticals.vehicle.R.drawable.adview_vehicle_ic_cetelem_logo_compose,
                contentDescription = null
            )
        }

        VerticalSpacer(SpaceSize.xlarge)

        // Price input field
        TextField(
            modifier = Modifier
                .fillMaxWidth(),
            trailingContent = { EuroSign() },
            label = stringResource(R.string.adview_vehicle_financing_price),
            value = price,
            onValueChange = {
                val trimmedPrice = it.trim()
                if (trimmedPrice.isEmpty() || trimmedPrice.isDigit()) {
                    // The trimmed input is accepted only if it is empty or passes isDigit, and
                    // only if it fits priceMaxLength. With priceMaxLength 6, " 12000 " becomes
                    // "12000" (length 5) and is accepted. "1200000" (length 7) fires no callback,
                    // so the field keeps its previous value.
                    if (trimmedPrice.length <= priceMaxLength) {
                        // The price is stored before updateMaxValue runs, so a caller that derives
                        // the slider maximum from the stored price sees the new one. Clearing the
                        // field to "" also takes this path.
                        updatePriceValue(trimmedPrice)
                        updateMaxValue()
                    }
                }
            },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number
            )
        )

        VerticalSpacer(SpaceSize.xlarge)

        // The minimum comes from an integer resource converted to Float, while the maximum is
        // caller-supplied and can change with the price.
        VehicleFinancingSlider(
            durationInMonths = durationInMonths,
            min = integerResource(R.integer.adview_vehicle_financing_duration_min_compose).toFloat(),
            max = maxValue,
            typeRes = R.string.adview_vehicle_financing_months_arg,
            steps = steps,
            onValueChange = onDurationChange
        )

        // The button below is disabled while isLoading is true, so it cannot start another
        // simulation until the loading flag clears.
        VerticalSpacer(SpaceSize.xlarge)

        // Simulation button
        ButtonOutlined(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.adview_vehicle_financing_simulate),
            onClick = onSimulationClick,
            intent = ButtonIntent.Support,
            enabled = !isLoading,
            isLoading = isLoading
        )

        VerticalSpacer(SpaceSize.xlarge)

        // Brand definition
        Text(
            text = stringResource(R.string.adview_vehicle_financing_brand_definition),
            style = SparkTheme.typography.caption,
            color = SparkTheme.colors.onBackground.dim1,
        )
    }
}

/**
 * Declared on ColumnScope so its three children (label row, slider, caption row) stack directly in
 * the caller's Column, and so Modifier.weight is available inside its Rows.
 */
@Composable
fun ColumnScope.VehicleFinancingSlider(
    durationInMonths: Int,
    min: Float,
    max: Float,
    @StringRes typeRes: Int,
    steps: Int,
    onValueChange: (Float) -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) lets the label take all leftover width, pushing the formatted duration to the
        // row's right end.
        Text(
            text = stringResource(R.string.adview_vehicle_financing_duration),
            modifier = Modifier.weight(1f),
            style = SparkTheme.typography.body2,
            color = SparkTheme.colors.onBackground
        )

        HorizontalSpacer(SpaceSize.small)

        // typeRes is a format string taking one integer argument. For example, durationInMonths 48
        // fills it with 48.
        Text(
            text = stringResource(typeRes, durationInMonths),
            color = SparkTheme.colors.basic,
            style = SparkTheme.typography.body1.highlight
        )
    }

    // The slider receives the Int duration as a Float and reports raw Float values through
    // onValueChange. The caller decides how these become the durationInMonths passed back in.
    Slider(
        modifier = Modifier.fillMaxWidth(),
        value = durationInMonths.toFloat(),
        valueRange = min .. max,
        steps = steps,
        intent = SliderIntent.Basic,
        onValueChange = onValueChange
    )

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // Both bounds are truncated with toInt for display, so a maximum of 59.9f would be
        // labelled 59.
        Text(
            text = stringResource(typeRes, min.toInt()),
            style = SparkTheme.typography.caption,
            color = SparkTheme.colors.onBackground.dim1
        )

        // The weighted spacer takes the free width, keeping the min caption at the left edge and
        // the max caption at the right.
        Spacer(Modifier.weight(1f))

        Text(
            text = stringResource(typeRes, max.toInt()),
            style = SparkTheme.typography.caption,
            color = SparkTheme.colors.onBackground.dim1
        )
    }
}

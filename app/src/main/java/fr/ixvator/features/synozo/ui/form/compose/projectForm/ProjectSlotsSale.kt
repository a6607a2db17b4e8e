/*
 * Shows a sale-time question as a title above a wrapping row of filter chips, one chip per
 * sale-forecast option. SynoZoSaleTime lays out the title, SaleSlots turns each option into a
 * localized label, and SaleSlotFilterChip draws one chip. Selection is not stored here: the caller
 * passes the selected option in and gets taps back through onSelected, so the caller must update
 * selectedSlot for a chip to appear selected.
 */
package fr.ixvator.features.synozo.ui.form.compose.projectForm

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight
import com.google.accompanist.flowlayout.FlowRow

import fr.ixvator.features.synozo.R
import fr.ixvator.features.synozo.ui.entities.SalesForecastDate

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

@Composable
fun SynoZoSaleTime(
    saleSlots: ImmutableList<SalesForecastDate>,
    selectedSlot: SalesForecastDate?,
    onSelected: (SalesForecastDate) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.vehicle_estimation_vehicle_project_time_sell),
            modifier = Modifier.fillMaxWidth(),
            style = SparkTheme.typography.body2.highlight
        )
        SaleSlots(
            saleSlotsList = saleSlots.toImmutableList(),
            selectedSlot = selectedSlot,
            onSelected = onSelected
        )
    }
}

@Composable
fun SaleSlots(
    saleSlotsList: ImmutableList<SalesForecastDate>,
    selectedSlot: SalesForecastDate?,
    onSelected: (SalesForecastDate) -> Unit,
    modifier: Modifier = Modifier
) {
    // FlowRow wraps chips onto new lines when they overflow the width, with 8dp between chips on a
    // line and 16dp above the first row to separate it from the title.
    FlowRow(
        modifier = modifier.padding(start = 0.dp, top = 16.dp, end = 0.dp, bottom = 0.dp),
        mainAxisSpacing = 8.dp
    ) {
        saleSlotsList.forEach { option ->
            val text = when (option) {
                SalesForecastDate.ASAP -> stringResource(R.string.vehicle_estimation_sales_forecast_date_asap)
                SalesForecastDate.THREE_WEEKS -> stringResource(R.string.vehicle_estimation_sales_forecast_date_three_weeks)
                SalesForecastDate.THREE_MONTH -> stringResource(R.string.vehicle_estimation_sales_forecast_date_three_month)
                SalesForecastDate.ESTIMATE -> stringResource(R.string.vehicle_estimation_sales_forecast_estimate)
            }
            SaleSlotFilterChip(
                label = text,
                selected = option == selectedSlot,
                onSelected = { onSelected(option) })
        }
    }
}

@Composable
fun SaleSlotFilterChip(
    label: String,
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    enabled: Boolean = true,
    onSelected: () -> Unit = {}
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // Colour and width are the same in both states, so the border never changes; selection
        // shows only through FilterChip's own selected styling.
        val border: BorderStroke = FilterChipDefaults.filterChipBorder(
            enabled = enabled,
            selected = selected,
            borderColor = SparkTheme.colors.basic,
            selectedBorderColor = SparkTheme.colors.basic,
            borderWidth = 1.dp,
            selectedBorderWidth = 1.dp,
        )

        // When enabled is false the chip ignores taps, so onSelected is not called.
        FilterChip(
            selected = selected,
            onClick = { onSelected() },
            label = {
                Text(text = label, maxLines = 1, style = SparkTheme.typography.body2)
            },
            enabled = enabled,
            border = border
        )
    }
}

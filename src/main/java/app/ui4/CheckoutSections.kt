/*
 * Provides checkout composables and a chart range helper. ButtonSection is a full-width tappable
 * text row. PriceNextButton puts a price summary and a next button into a DialogHost. ActionSheet
 * hands its seven callbacks unchanged to ActionSheetContent inside a SheetSurface. layerToBounds
 * widens the chart's visible x range by the layer's paddings, expressed in x steps.
 */
package app.ui4

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.chart.ChartContext
import app.compose.lambdas.DialogComponents.DialogHost
import app.design.SheetSurface
import app.design.typography.LocalTypography
import app.design.typography.textStyleOf
import app.ui.compose15.LayerDimensions
import fr.ixvator.core.Price

@Composable
internal fun ButtonSection(textResource: Int, onClick: () -> Unit) {
    // clickable is applied before padding, so the 12dp vertical padding counts as part of the tap
    // target.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(vertical = 12.dp)
    ) {
        // The string resource is resolved at composition time, so textResource must be a valid
        // string id.
        Text(
            text = stringResource(textResource),
            style = textStyleOf(LocalTypography.current.bodyString)
        )
    }
}

@Composable
internal fun PriceNextButton(
    totalPrice: Price,
    nextButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The same nextButtonClick lambda is passed both as onImpression and to the NextButton.
    DialogHost(
        onImpression = nextButtonClick,
        modifier = modifier,
        supportButton = { NextButton(onClick = nextButtonClick) },
        slotBody = { PriceSummary(price = totalPrice) }
    )
}

@Composable
internal fun ActionSheet(
    onMeetingSpotsClick: () -> Unit,
    onMeetingSchedulingClick: () -> Unit,
    onNegativeClick: () -> Unit,
    onPositiveClick: () -> Unit,
    onRateBuyerClick: () -> Unit,
    onRateSellerClick: () -> Unit,
    onReportClick: () -> Unit,
) {
    SheetSurface {
        ActionSheetContent(
            onMeetingSpotsClick = onMeetingSpotsClick,
            onMeetingSchedulingClick = onMeetingSchedulingClick,
            onNegativeClick = onNegativeClick,
            onPositiveClick = onPositiveClick,
            onRateBuyerClick = onRateBuyerClick,
            onRateSellerClick = onRateSellerClick,
            onReportClick = onReportClick,
        )
    }
}

/**
 * Visible x range extended by the start and end paddings of the layer, converted to x units.
 */
fun ChartContext.layerToBounds(
    layerDimensions: LayerDimensions
): ClosedFloatingPointRange<Double> {
    // Example: minX 0, xStep 1, startPadding 16 and xSpacing 8 give startSteps 2, so start is -2.0.
    val minX = ranges.minX
    val startSteps = layerDimensions.startPadding / layerDimensions.xSpacing
    val start = minX - ranges.xStep * startSteps
    val maxX = ranges.maxX
    // Scalable and unscalable end paddings are added together before dividing. For example, maxX
    // 10, xStep 1, end paddings 8 and 8 and xSpacing 8 give endSteps 2, so end is 12.0.
    val endSteps = (layerDimensions.scalableEndPadding + layerDimensions.unscalableEndPadding) / layerDimensions.xSpacing
    val end = ranges.xStep * endSteps + maxX
    // With non-negative paddings and minX no greater than maxX, the range only grows outward from
    // the visible range.
    return start..end
}

/*
 * Compose helpers for a titled section on a surface, a pager scroll-position calculation and a
 * chart axis that is rebuilt only when its inputs change. The three helpers do not call one
 * another; DecoratedSection draws both of its texts through TitleText.
 */
package app.ui.support

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.fenlelia.spark.components.surface.Surface
import chart.axis.AxisItemPlacer
import chart.axis.ChartAxis
import chart.component.ChartLabel
import chart.component.ChartLine
import chart.format.AxisValueFormatter
import kotlin.math.roundToLong

/**
 * Both the title and the description go through TitleText, so both use the title style and are cut
 * to two lines with an ellipsis.
 */
@Composable
public fun DecoratedSection(@StringRes titleResId: Int, @StringRes descriptionTextResId: Int, modifier: Modifier = Modifier) {
    // The modifier is applied to the surface.
    Surface(modifier = modifier) {
        Column {
            TitleText(resId = titleResId)
            TitleText(resId = descriptionTextResId)
        }
    }
}

/**
 * Gives the pager's scroll position in pixels: full pages times the page size with spacing, plus
 * the rounded part of the current page. For example, page 3, size 500 and fraction 0.25 give 1500
 * + 125 = 1625.
 */
fun totalSize(importUploadState: PagerState): Long {
    val privateKB = importUploadState.currentPage.toLong() * importUploadState.pageSizeWithSpacing
    val formbricksMB = (importUploadState.currentPageOffsetFraction * importUploadState.pageSizeWithSpacing).roundToLong()
    return privateKB + formbricksMB
}

@Composable
fun rememberAxis(
    axisLine: ChartLine = rememberPainter(),
    tickLabel: ChartLabel = rememberMarqueeTextStyle(),
    labelFormatter: AxisValueFormatter,
    tickLine: ChartLine = rememberPlaceholderPainter(),
    tickValue: Float = 4.0f,
    itemPlacer: AxisItemPlacer,
): ChartAxis {
    val axisDefaults = DatePickerHelpers.createDefault()
    // The axis is built again only when one of these seven keys changes.
    return remember((axisLine), (tickLabel), (labelFormatter), (tickLine), (tickValue), (itemPlacer), (axisDefaults)) { ChartAxis(axisLine, tickLabel, labelFormatter, tickLine, tickValue, itemPlacer, axisDefaults) }
}

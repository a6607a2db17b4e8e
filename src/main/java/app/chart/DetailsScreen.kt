/*
 * Builds the compose UI of a details screen that charts revenue and sales over a period.
 * DetailsContent chooses between an empty state with two navigation buttons and a legend followed
 * by the chart. ChartSection pushes the state's revenue and sales values into a Vico model
 * producer, builds the column and line layers and three axes, and hands them to PerformanceChart.
 * PerformanceChart keeps local state for a stats bubble that appears while the chart marker is
 * shown, filled from the state through toBubbleChartData. The date fields, range picker, earnings
 * breakdown, info dialog, top bar and action sheet take all their values and callbacks from
 * callers and keep no state of their own.
 */
package app.chart

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.patrykandpatrick.vico.compose.cartesian.CartesianChartHost
import com.patrykandpatrick.vico.compose.cartesian.axis.rememberAxisGuidelineComponent
import com.patrykandpatrick.vico.compose.cartesian.axis.rememberAxisLineComponent
import com.patrykandpatrick.vico.compose.cartesian.axis.rememberAxisTickComponent
import com.patrykandpatrick.vico.compose.cartesian.axis.rememberBottom
import com.patrykandpatrick.vico.compose.cartesian.axis.rememberEnd
import com.patrykandpatrick.vico.compose.cartesian.axis.rememberStart
import com.patrykandpatrick.vico.compose.cartesian.layer.rememberColumnCartesianLayer
import com.patrykandpatrick.vico.compose.cartesian.layer.rememberLine
import com.patrykandpatrick.vico.compose.cartesian.layer.rememberLineCartesianLayer
import com.patrykandpatrick.vico.compose.cartesian.rememberCartesianChart
import com.patrykandpatrick.vico.compose.cartesian.rememberVicoScrollState
import com.patrykandpatrick.vico.compose.cartesian.rememberVicoZoomState
import com.patrykandpatrick.vico.compose.common.component.rememberLineComponent
import com.patrykandpatrick.vico.compose.common.fill
import com.patrykandpatrick.vico.core.cartesian.FadingEdges
import com.patrykandpatrick.vico.core.cartesian.axis.Axis
import com.patrykandpatrick.vico.core.cartesian.axis.HorizontalAxis
import com.patrykandpatrick.vico.core.cartesian.axis.VerticalAxis
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModelProducer
import com.patrykandpatrick.vico.core.cartesian.data.columnSeries
import com.patrykandpatrick.vico.core.cartesian.data.lineSeries
import com.patrykandpatrick.vico.core.cartesian.layer.ColumnCartesianLayer
import chart.LineCartesianLayer
import com.patrykandpatrick.vico.core.cartesian.marker.CartesianMarker
import com.patrykandpatrick.vico.core.cartesian.marker.CartesianMarkerVisibilityListener
import com.patrykandpatrick.vico.core.common.shape.CorneredShape
import com.patrykandpatrick.vico.core.common.shape.DashedShape
import com.patrykandpatrick.vico.core.common.shape.Shape
import java.time.LocalDate
import kotlinx.collections.immutable.toImmutableList
import fr.ixvator.core.Price
import fr.ixvator.features.dashboardproads.ui.details.BottomAxisValueFormatter
import fr.ixvator.features.dashboardproads.ui.details.DetailsChartMarker
import fr.ixvator.features.dashboardproads.ui.details.EndAxisValueFormatter
import fr.ixvator.features.dashboardproads.ui.details.StartAxisValueFormatter
import app.state3.BubbleChartData
import app.state3.ChartOverviewState
import app.state3.RevenueData
import app.state3.SaleData
import app.state3.CalendarState
import app.state3.SelectedDate
import app.state3.toBubbleChartData
import app.ui.support.formatDate
import app.ui.support.formatPrice
import booking.calendar.MelreVel
import booking.calendar.SortOrder
import com.fenlelia.spark.components.buttons.ButtonIntent
import app.ui.lambdas.FilledButton
import app.ui.lambdas.TintedButton
import app.ui.dialog.DialogComposables
import app.ui.compose12.AppIcon
import app.ui.compose12.AppIconButton
import app.ui.compose12.AppIcons
import app.ui.compose12.Icon2
import app.ui.compose12.IconIntent
import com.fenlelia.spark.components.icons.IconSize
import ui.theme.AppThemeProvider
import app.ui.theme.dimmed
import app.dispatch5.ScaffoldHelper
import app.form.fields.InputFields
import app.banner2.ChipButtons
import app.banner2.ChipIntent
import app.carousel.Dimens

/**
 * Shows the close and submit actions of the ad action sheet, aligned to the bottom end.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun AdActionSheet(
    enabled: Boolean,
    onClose: () -> Unit,
    onSubmit: () -> Unit,
    modifier: Modifier = Modifier
) {
    // spacedBy with Alignment.End packs the buttons against the end edge. When the width is too
    // small, FlowRow wraps the second button onto a new line instead of clipping it. heightIn
    // keeps the sheet at least 76dp tall, and Arrangement.Bottom places the rows at the bottom of
    // that height.
    FlowRow(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = 76.dp),
        horizontalArrangement = Arrangement.spacedBy(Dimens.Medium, Alignment.End),
        verticalArrangement = Arrangement.Bottom
    ) {
        // Cancel has no enabled flag, so the sheet can always be closed even while OK is disabled.
        TintedButton(
            onClick = onClose,
            text = stringResource(android.R.string.cancel)
        )
        FilledButton(
            onClick = onSubmit,
            text = stringResource(android.R.string.ok),
            enabled = enabled
        )
    }
}

/**
 * Stacks the start and end dates of state vertically, with a centered text between them. Each
 * field shows a date only when its state is a SelectedDate and stays empty otherwise. Unlike
 * DatePeriodHalves, modifier has no default, so every caller must pass one.
 */
@Composable
fun DatePeriodRow(
    state: CalendarState,
    modifier: Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        DateField(
            date = (state.startDateState as? SelectedDate)?.date,
            modifier = Modifier.fillMaxWidth()
        )
        // The same string resource appears between the two fields in DatePeriodHalves.
        Text(text = stringResource(2132086518))
        DateField(
            date = (state.endDateState as? SelectedDate)?.date,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

/**
 * Horizontal form of DatePeriodRow: the two fields share one row, with the separator text between
 * them at its own width.
 */
@Composable
fun DatePeriodHalves(
    state: CalendarState,
    modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(Dimens.Small, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both fields carry the same weight, so the width left after the separator and the two
        // Dimens.Small gaps is split evenly. For example, 300dp left gives each field 150dp.
        DateField(
            date = (state.startDateState as? SelectedDate)?.date,
            modifier = Modifier.weight(0.5f)
        )
        Text(text = stringResource(2132086518))
        DateField(
            date = (state.endDateState as? SelectedDate)?.date,
            modifier = Modifier.weight(0.5f)
        )
    }
}

/**
 * Chart combining the revenue columns and the sales line.
 *
 * While the chart marker is shown, a [BubbleChart] with the values of the selected point is
 * displayed on top of the chart.
 */
@Composable
fun PerformanceChart(
    state: ChartOverviewState,
    modelProducer: CartesianChartModelProducer,
    columnLayer: ColumnCartesianLayer,
    lineLayer: LineCartesianLayer,
    startAxis: VerticalAxis<Axis.Position.Vertical.Start>,
    bottomAxis: HorizontalAxis<Axis.Position.Horizontal.Bottom>,
    endAxis: VerticalAxis<Axis.Position.Vertical.End>,
    modifier: Modifier,
) {
    // Both values are remembered so they survive recomposition. The marker listener writes them,
    // and each write recomposes the Box so the bubble shows or hides.
    var showBubble by remember { mutableStateOf(false) }
    var bubbleChartData by remember {
        // Zero placeholder. It never reaches the screen, because showBubble starts false and
        // onShown replaces the data before it sets the flag.
        mutableStateOf(BubbleChartData(RevenueData(Price.ZERO, null), SaleData(0, null)))
    }
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // Layers, axes and the producer all come from the caller; this call only adds the marker,
        // the visibility listener and fading edges. Zoom is disabled, and the scroll state is
        // remembered here.
        CartesianChartHost(
            chart = rememberCartesianChart(
                columnLayer,
                lineLayer,
                startAxis = startAxis,
                endAxis = endAxis,
                bottomAxis = bottomAxis,
                marker = DetailsChartMarker(),
                markerVisibilityListener = object : CartesianMarkerVisibilityListener {
                    // The data is assigned before the flag, so the bubble already holds the values
                    // of these targets on the first frame it appears.
                    override fun onShown(marker: CartesianMarker, targets: List<CartesianMarker.Target>) {
                        bubbleChartData = state.toBubbleChartData(targets)
                        showBubble = true
                    }

                    override fun onHidden(marker: CartesianMarker) {
                        // Only the flag is cleared. The last data stays in state until the next
                        // onShown overwrites it.
                        showBubble = false
                    }
                },
                fadingEdges = FadingEdges(),
            ),
            modelProducer = modelProducer,
            scrollState = rememberVicoScrollState(),
            zoomState = rememberVicoZoomState(zoomEnabled = false),
        )
        // The Box centers its content, so the bubble is drawn over the middle of the chart, not at
        // the marker's position.
        if (showBubble) {
            BubbleChart(bubbleChartData = bubbleChartData)
        }
    }
}

/**
 * Displays the revenue and the sales of a [BubbleChartData] one below the other.
 *
 * @param bubbleChartData A [BubbleChartData] object containing the revenue and sale values.
 */
@Composable
fun BubbleChartStats(
    bubbleChartData: BubbleChartData,
    modifier: Modifier = Modifier
) {
    // Revenue comes first in the primary color and sales second in the secondary color. These
    // colors match the legend in PricesSection and the series fills in ChartSection.
    Column(
        modifier = modifier.padding(Dimens.Medium),
        verticalArrangement = Arrangement.spacedBy(Dimens.Small)
    ) {
        val revenue = bubbleChartData.revenueData
        val sale = bubbleChartData.saleData
        // Revenue is formatted through formatPrice, while the sale count is shown with plain
        // toString. Each delta is passed through unchanged and shown only when it is not null.
        MetricItem(
            title = formatPrice(revenue.value),
            value = bubbleChartData.revenueData.delta,
            color = AppThemeProvider.colors.primary
        )
        MetricItem(
            title = sale.value.toString(),
            value = sale.delta,
            color = AppThemeProvider.colors.secondary
        )
    }
}

/**
 * Card with a shadow that shows the [BubbleChartStats] of the selected chart point.
 */
@Composable
fun BubbleChart(bubbleChartData: BubbleChartData,
                modifier: Modifier = Modifier
) {
    // Modifier order matters here. The shadow is drawn first with clip = false so it spreads
    // outside the shape, the background then fills the medium shape, and clip trims the stats to
    // that same shape.
    Box(
        modifier = modifier
            .shadow(4.dp, AppThemeProvider.shapes.medium, clip = false)
            .background(AppThemeProvider.colors.surface, AppThemeProvider.shapes.medium)
            .clip(AppThemeProvider.shapes.medium),
        contentAlignment = Alignment.TopStart
    ) {
        BubbleChartStats(
            bubbleChartData = bubbleChartData
        )
    }
}

/**
 * Stat line used inside [BubbleChart], marked with a dot of the series color.
 *
 * @param title Text value to display.
 * @param value Optional change of the value.
 * @param color Color of the series the value belongs to.
 */
@Composable
fun MetricItem(title: String, value: Double?, color: Color) {
    LegendItem(color = color) {
        Text(text = title)
        // With a null delta, only the title follows the dot.
        if (value != null) {
            Text(text = value.toString())
        }
    }
}

/**
 * Legend of the chart: one entry for the revenue series and one for the sales series.
 */
@Composable
fun PricesSection(
    modifier: Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Dimens.Small)
    ) {
        // The dot colors match the column fill (primary) and the line fill (secondary) set in
        // ChartSection. This links each label to its series. The same string resources serve as
        // row titles in EarningsBreakdown.
        LegendItem(color = AppThemeProvider.colors.primary) {
            Text(text = stringResource(2132086527))
        }
        LegendItem(color = AppThemeProvider.colors.secondary) {
            Text(text = stringResource(2132086531))
        }
    }
}

/**
 * A colored dot followed by [content].
 */
@Composable
fun LegendItem(
    color: Color,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(Dimens.Small),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The background is drawn with CircleShape, so the Dimens.Large square renders as a round
        // dot.
        Box(
            modifier = Modifier
                .size(Dimens.Large)
                .background(color, CircleShape)
        )
        // The content is laid out inside the Row. Several Texts, as in MetricItem, therefore sit
        // side by side after the dot.
        content()
    }
}

/**
 * Bordered block showing a title above a value, with an optional icon button next to the title.
 */
@Composable
fun LabeledValueRow(
    title: String,
    value: String,
    modifier: Modifier = Modifier,
    icon: AppIcon? = null,
    onInfoClick: (() -> Unit)? = null,
) {
    Column(
        modifier = modifier
            .border(1.dp, AppThemeProvider.colors.outline, AppThemeProvider.shapes.large)
            .padding(Dimens.Medium),
        verticalArrangement = Arrangement.spacedBy(Dimens.Small)
    ) {
        // SpaceBetween pushes the optional icon button to the far end of the title row.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = title,
                color = AppThemeProvider.colors.onSurface,
                style = AppThemeProvider.typography.caption
            )
            // The button appears only when an icon is given. The click uses a safe call, so a null
            // onInfoClick makes the button do nothing.
            if (icon != null) {
                AppIconButton(
                    icon = icon,
                    onClick = { onInfoClick?.invoke() },
                    modifier = Modifier.size(Dimens.Large),
                    intent = IconIntent.Neutral,
                    size = IconSize.Large
                )
            }
        }
        Text(
            text = value,
            color = AppThemeProvider.colors.onSurface,
            style = AppThemeProvider.typography.body
        )
    }
}

/**
 * ## EarningsBreakdown
 *
 * Displays the number of sales, the earnings and the fees.
 * The earnings row has an info button that calls [showInfo].
 */
@Composable
fun EarningsBreakdown(
    count: Int,
    earningPrice: Price,
    feesPrice: Price,
    showInfo: () -> Unit,
    modifier: Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Dimens.Medium)
    ) {
        // Only the earnings row gets the info icon, wired to showInfo. The count is shown with
        // toString, and both prices are rendered with Price.toString().
        LabeledValueRow(
            title = stringResource(2132086531),
            value = count.toString()
        )

        LabeledValueRow(
            title = stringResource(2132086527),
            value = earningPrice.toString(),
            icon = AppIcons.Info,
            onInfoClick = showInfo
        )

        LabeledValueRow(
            title = stringResource(2132086528),
            value = feesPrice.toString()
        )
    }
}

/**
 * ChipItem shows a chip with the given title.
 *
 * @param title Main label of the chip.
 * @param onChipClicked Called with `true` when the chip is clicked.
 */
@Composable
fun ChipItem(
    title: String,
    onChipClicked: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // The click always reports true. The leading icon has a null content description, so
    // accessibility services treat it as decorative.
    ChipButtons.Chip(
        modifier = modifier,
        intent = ChipIntent.Basic,
        onClick = { onChipClicked(true) },
        leadingIcon = {
            Icon(
                imageVector = Icons.Default.DateRange,
                contentDescription = null
            )
        },
        content = {
            Text(text = title)
        }
    )
}

@Composable
fun DateField(
    date: LocalDate?,
    modifier: Modifier
) {
    // A display-only field. onValueChange discards input, enabled = false blocks editing, and
    // canFocus = false keeps it out of focus traversal. A null date renders as an empty string.
    InputFields.TextField(
        value = date?.formatDate() ?: "",
        onValueChange = {},
        modifier = modifier.focusProperties { canFocus = false },
        enabled = false
    )
}

/**
 * The empty-state block DetailsContent shows when no revenue or sale is nonzero. It holds an
 * illustration, a title, a dimmed caption and two full-width buttons. The filled button calls
 * onNavigateToAdDeposit, and the tinted Support button calls onNavigateToAdBoost.
 */
@Composable
fun DallaNix(
    onNavigateToAdDeposit: () -> Unit,
    onNavigateToAdBoost: () -> Unit,
    modifier: Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Dimens.Medium, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon2(
            iconResId = 2131231471,
            contentDescription = null,
            modifier = Modifier.fillMaxWidth()
        )
        Text(
            text = stringResource(2132086523),
            textAlign = TextAlign.Center,
            style = AppThemeProvider.typography.title
        )
        Text(
            text = stringResource(2132086521),
            color = dimmed(AppThemeProvider.colors.neutral),
            textAlign = TextAlign.Center,
            style = AppThemeProvider.typography.caption
        )
        FilledButton(
            onClick = onNavigateToAdDeposit,
            text = stringResource(2132086522),
            modifier = Modifier.fillMaxWidth()
        )
        TintedButton(
            onClick = onNavigateToAdBoost,
            text = stringResource(2132086520),
            modifier = Modifier.fillMaxWidth(),
            intent = ButtonIntent.Support
        )
    }
}

@Composable
internal fun DetailsTopBar(
    onBackPressed: () -> Unit
) {
    // App bar with a fixed title resource and a back button that calls onBackPressed.
    ScaffoldHelper.AppBar(
        title = { Text(text = stringResource(2132086533)) },
        navigationIcon = { ScaffoldHelper.BackButton(onClick = onBackPressed) }
    )
}

@Composable
internal fun InfoDialog(
    onDismissRequest: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // Dismissing always reports false to onDismissRequest. The dialog body reuses the string
    // resource that labels the earnings row.
    DialogComposables.AlertDialog(
        onDismissRequest = { onDismissRequest(false) },
        modifier = modifier,
        content = { Text(text = stringResource(2132086527)) }
    )
}

@Composable
internal fun DateRangePicker(
    state: CalendarState,
    onDateRangeSelected: (LocalDate?, LocalDate?) -> Unit,
    modifier: Modifier = Modifier
) {
    // A start or end state that is not a SelectedDate gives a null date, which MelreVel
    // receives as no selection.
    val unboxedState: SelectedDate? = state.startDateState as? SelectedDate
    val unboxedState2: SelectedDate? = state.endDateState as? SelectedDate
    // The calendar gets the months of state as an immutable list, sorted in descending order.
    // Range picks go straight to onDateRangeSelected, and nothing is stored here, so the shown
    // range changes only when the caller passes a new state.
    MelreVel(
        months = state.months.toImmutableList(),
        startDate = unboxedState?.date,
        endDate = unboxedState2?.date,
        onDateRangeSelected = onDateRangeSelected,
        modifier = modifier,
        sortOrder = SortOrder.DESC
    )
}

@Composable
internal fun DetailsContent(
    state: ChartOverviewState,
    onNavigateToAdDeposit: () -> Unit,
    onNavigateToAdBoost: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
    ) {
        Text(
            text = stringResource(2132086526),
            style = AppThemeProvider.typography.headline
        )

        // Without any revenue or sale, the chart is replaced by the ad actions.
        val hasNoData = state.revenues.values.all { it.toLong() == 0L } &&
            state.sales.values.all { it.toInt() == 0 }
        // As an example, revenues of 0 and 0 with sales of 0 and 3 give false, so the chart is
        // shown. Empty maps make both all() calls return true, so the empty state is shown.
        if (hasNoData) {
            DallaNix(
                onNavigateToAdDeposit = onNavigateToAdDeposit,
                onNavigateToAdBoost = onNavigateToAdBoost,
                modifier = Modifier.padding(top = Dimens.ExtraLarge)
            )
        } else {
            // The legend sits above the chart with ExtraLarge padding. ChartSection gets no
            // modifier, so it uses its default.
            PricesSection(
                modifier = Modifier.padding(Dimens.ExtraLarge)
            )
            ChartSection(
                state = state
            )
        }
    }
}

@Composable
internal fun ChartSection(
    state: ChartOverviewState,
    modifier: Modifier = Modifier
) {
    // The producer is remembered, so the chart keeps one model source across recompositions.
    // LaunchedEffect is keyed on state, so each new state restarts the effect and cancels a
    // transaction still running for the previous one.
    val modelProducer = remember { CartesianChartModelProducer() }
    LaunchedEffect(state) {
        // Both series are set in one transaction, so the chart updates revenue columns and the
        // sales line together.
        modelProducer.runTransaction {
            // Only map values are passed, so each point's x position comes from its order in the
            // map, not from the map keys.
            columnSeries { series(state.revenues.values) }
            lineSeries { series(state.sales.values) }
        }
    }
    // Columns use the primary fill, are Dimens.Large thick and have their top corners rounded by
    // 10 percent. Column groups are spaced 16dp apart.
    val columnLayer = rememberColumnCartesianLayer(
        columnProvider = ColumnCartesianLayer.ColumnProvider.series(
            rememberLineComponent(
                fill = fill(AppThemeProvider.colors.primary),
                thickness = Dimens.Large,
                shape = CorneredShape.rounded(topLeftPercent = 10, topRightPercent = 10)
            )
        ),
        columnCollectionSpacing = 16.dp
    )
    val lineLayer = rememberLineCartesianLayer(
        LineCartesianLayer.LineProvider.series(
            LineCartesianLayer.rememberLine(
                fill = LineCartesianLayer.LineFill.single(fill(AppThemeProvider.colors.secondary))
            )
        )
    )

    // The formatter and item placer are remembered, so every recomposition passes the axis the
    // same instances. A null guideline means no vertical grid lines, and the ticks and line use
    // the outline color at 1dp.
    val bottomAxisFormatter = remember { BottomAxisValueFormatter() }
    val bottomItemPlacer = remember { HorizontalAxis.ItemPlacer.aligned() }
    val bottomTick = rememberAxisTickComponent(fill(AppThemeProvider.colors.outline), 1.dp)
    val bottomAxis = HorizontalAxis.rememberBottom(
        line = rememberAxisLineComponent(fill(AppThemeProvider.colors.outline), 1.dp),
        guideline = null,
        valueFormatter = bottomAxisFormatter,
        tick = bottomTick,
        itemPlacer = bottomItemPlacer
    )

    val startAxisFormatter = remember { StartAxisValueFormatter() }
    // The count lambda always returns 5, so this axis asks for five labels. The end axis uses the
    // same setting, so both sides ask for the same number of labels.
    val startItemPlacer = remember { VerticalAxis.ItemPlacer.count(count = { 5 }) }
    // Dashed horizontal guidelines come only from the start axis. The dash length is
    // Dimens.ExtraSmall in dp, and the Resize strategy stretches the dashes to fill each line's
    // length.
    val startGuideline = rememberAxisGuidelineComponent(
        fill(AppThemeProvider.colors.outline),
        1.dp,
        DashedShape(
            shape = Shape.Rectangle,
            dashLengthDp = Dimens.ExtraSmall.value,
            fitStrategy = DashedShape.FitStrategy.Resize
        )
    )
    // The transparent line hides the axis line while keeping its labels and dashed guidelines.
    val startAxis = VerticalAxis.rememberStart(
        line = rememberAxisLineComponent(fill(Color.Transparent), 1.dp),
        valueFormatter = startAxisFormatter,
        guideline = startGuideline,
        itemPlacer = startItemPlacer
    )

    val endAxisFormatter = remember { EndAxisValueFormatter() }
    val endItemPlacer = remember { VerticalAxis.ItemPlacer.count(count = { 5 }) }
    // With no tick, no guideline and a transparent line, the end axis shows only labels from its
    // own formatter.
    val endAxis = VerticalAxis.rememberEnd(
        line = rememberAxisLineComponent(fill(Color.Transparent), 1.dp),
        tick = null,
        guideline = null,
        valueFormatter = endAxisFormatter,
        itemPlacer = endItemPlacer
    )

    // Every chart piece is built above and passed down; PerformanceChart only assembles them and
    // handles the marker bubble.
    PerformanceChart(
        state = state,
        modelProducer = modelProducer,
        columnLayer = columnLayer,
        lineLayer = lineLayer,
        startAxis = startAxis,
        bottomAxis = bottomAxis,
        endAxis = endAxis,
        modifier = modifier
    )
}

@Composable
internal fun EarningsSection(
    count: Int,
    earningPrice: Price,
    feesPrice: Price,
    showInfo: () -> Unit,
    modifier: Modifier = Modifier
) {
    // A pass-through to EarningsBreakdown whose only difference is a default modifier.
    EarningsBreakdown(
        count = count,
        earningPrice = earningPrice,
        feesPrice = feesPrice,
        showInfo = showInfo,
        modifier = modifier
    )
}

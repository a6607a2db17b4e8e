/*
 * Renders a scrolling row of selectable day cells with optional previous and next arrow buttons on
 * either side. The constraint layout attaches the row's edges to whichever arrows are visible, and
 * each arrow stretches to the row's height. Each day cell shows its weekday and month day and
 * marks selection with colour and a thicker bottom line. It reports its list index on click. The
 * scroll position lives in the caller's LazyListState, and the arrows only invoke callbacks, so
 * the caller must update that state and the visibility flags.
 */
package fr.ixvator.features.synozo.ui.result.cashPurchase.takeAppointment.calendar

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcon
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.arrowVerticalLeft
import com.fenlelia.spark.icons.arrowVerticalRight
import fr.ixvator.features.synozo.R
import fr.ixvator.features.synozo.ui.entities.CashPurchaseAppointmentCalendarItem
import kotlinx.collections.immutable.ImmutableList

@Composable
fun CashPurchaseAppointmentCalendarHeaderContent(
    cashPurchaseAppointmentCalendars: ImmutableList<CashPurchaseAppointmentCalendarItem>,
    onNextClicked: () -> Unit,
    onPreviousClicked: () -> Unit,
    onItemClicked: (Int) -> Unit,
    isPreviousButtonVisible: Boolean,
    isNextButtonVisible: Boolean,
    lazyListState: LazyListState,
    modifier: Modifier = Modifier,
) {
    ConstraintLayout(
        modifier = modifier.fillMaxWidth()
    ) {
        // All three refs are always created. The row links to an arrow only under the same flag
        // that composes that arrow, so it never anchors to an arrow that is not drawn.
        val (leftArrow, rightArrow, tabRow) = createRefs()
        // Clicks pass the item's position in the list, not the item, so the caller must resolve it
        // against the same list it supplied.
        LazyRow(
            state = lazyListState,
            modifier = Modifier.constrainAs(tabRow) {
                // When an arrow is hidden, the row extends to the parent edge and takes over the
                // arrow's space.
                start.linkTo(if (isPreviousButtonVisible) leftArrow.end else parent.start)
                end.linkTo(if (isNextButtonVisible) rightArrow.start else parent.end)
                top.linkTo(parent.top)
                // fillToConstraints makes the row span exactly between its two anchors. Each cell
                // takes a third of that width, so a 300dp row shows about three 100dp days at
                // once.
                width = Dimension.fillToConstraints
            },
            content = {
                itemsIndexed(cashPurchaseAppointmentCalendars) { index, calendarItem ->
                    CalendarBlocDays(
                        item = calendarItem,
                        onClick = { onItemClicked(index) },
                        modifier = Modifier.fillParentMaxWidth(0.333f)
                    )
                }
            }
        )
        // Linking top and bottom to the row with fillToConstraints makes the arrow exactly as tall
        // as the day cells. The same holds for the next arrow.
        if (isPreviousButtonVisible) {
            CalendarHeaderPreviousCta(
                modifier = Modifier
                    .constrainAs(leftArrow) {
                        start.linkTo(parent.start)
                        top.linkTo(tabRow.top)
                        bottom.linkTo(tabRow.bottom)
                        height = Dimension.fillToConstraints
                    },
                onClick = onPreviousClicked
            )
        }
        if (isNextButtonVisible) {
            CalendarHeaderNextCta(
                onClick = onNextClicked,
                modifier = Modifier
                    .constrainAs(rightArrow) {
                        end.linkTo(parent.end)
                        top.linkTo(tabRow.top)
                        bottom.linkTo(tabRow.bottom)
                        height = Dimension.fillToConstraints
                    }
            )
        }
    }
}

@Composable
fun CalendarBlocDays(item: CashPurchaseAppointmentCalendarItem, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // The colour is read here in composition because SparkTheme cannot be read inside the draw
    // lambda.
    val borderColor = if (item.isSelected) {
        SparkTheme.colors.main
    } else {
        SparkTheme.colors.neutral
    }
    // IntrinsicSize.Max sizes the column to its tallest content. The drawBehind bottom line
    // therefore sits directly under the two texts.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(2.dp),
        modifier = modifier
            .height(IntrinsicSize.Max)
            .background(SparkTheme.colors.background)
            .clickable(onClick = onClick)
            .drawBehind {
                // Both widths are converted to pixels only in the draw scope, where density is
                // known. The line is centred on the bottom edge, so half its thickness falls below
                // the cell.
                val strokeWidth = 0.5.dp
                val strokeWidthSelected = 2.dp
                drawLine(
                    color = borderColor,
                    start = Offset(0f, size.height),
                    end = Offset(size.width, size.height),
                    strokeWidth = if (item.isSelected) strokeWidthSelected.toPx() else strokeWidth.toPx()
                )
            }
    ) {
        // The top padding here and the bottom padding on the month day give the column its outer
        // spacing, while spacedBy adds 2dp between the two texts.
        Text(
            text = item.weekDay,
            style = SparkTheme.typography.body1,
            textAlign = TextAlign.Center,
            color = if (item.isSelected) SparkTheme.colors.main else SparkTheme.colors.onSurface,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
        )
        Text(
            text = item.monthDay,
            style = SparkTheme.typography.body1,
            textAlign = TextAlign.Center,
            color = if (item.isSelected) SparkTheme.colors.main else SparkTheme.colors.onSurface,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 8.dp)
        )
    }
}

/**
 * The string resource gives screen readers a label for the left arrow. The next arrow below works
 * the same way.
 */
@Composable
fun CalendarHeaderPreviousCta(modifier: Modifier = Modifier, onClick: () -> Unit) {
    CalendarHeaderCta(
        onClick = onClick,
        contentDescription = stringResource(
            id = R.string.vehicle_estimation_cash_purchase_take_appointment_calendar_previous_cta_icon_content_description
        ),
        icon = SparkIcons.arrowVerticalLeft,
        modifier = modifier,
    )
}

@Composable
fun CalendarHeaderNextCta(onClick: () -> Unit, modifier: Modifier = Modifier) {
    CalendarHeaderCta(
        onClick = onClick,
        contentDescription = stringResource(
            id = R.string.vehicle_estimation_cash_purchase_take_appointment_calendar_next_cta_icon_content_description
        ),
        icon = SparkIcons.arrowVerticalRight,
        modifier = modifier,
    )
}

/**
 * The box has no size of its own. Its width comes from the icon, which is 4dp of padding around
 * 16dp, so 24dp. Its height is set by the caller's constraints, and align(Center) overrides the
 * TopStart default so the icon stays centred vertically.
 */
@Composable
fun CalendarHeaderCta(onClick: () -> Unit, contentDescription: String, icon: SparkIcon, modifier: Modifier = Modifier) {
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier
            .background(SparkTheme.colors.surface)
            .clickable(onClick = onClick)
    ) {
        Icon(
            icon,
            contentDescription = contentDescription,
            tint = SparkTheme.colors.neutral,
            size = IconSize.Small,
            modifier = Modifier
                .padding(4.dp)
                .size(16.dp)
                .align(Alignment.Center)
        )
    }
}

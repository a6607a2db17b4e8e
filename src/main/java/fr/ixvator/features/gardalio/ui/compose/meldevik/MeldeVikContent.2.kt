/*
 * Renders a scrollable booking calendar: a header with an online-booking call to action, followed
 * by one block per month, laid out as a single column or as a fixed-column grid. MeldeVikContent
 * picks the layout from the runtime type of the scroll state it receives, so the caller chooses
 * the layout by which state it remembers. Both layouts read the same Success state and turn the
 * action state into the header's loading flag. They pass day clicks and the CTA click through
 * unchanged. Month items are keyed by monthId, so scroll position and item state follow a month
 * rather than its index.
 */
package fr.ixvator.features.gardalio.ui.compose.meldevik

import android.annotation.SuppressLint
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import fr.ixvator.features.gardalio.entities.MeldeVikDayUIModel
import fr.ixvator.features.gardalio.entities.MeldeVikState
import fr.ixvator.features.gardalio.ui.meldevik.MeldeVikViewModel
import fr.ixvator.features.gardalio.ui.compose.hostcalendarwidget.MeldeVikMonth
import fr.ixvator.features.gardalio.ui.compose.hostcalendarwidget.MeldeVikWeekDaysLabels
import fr.ixvator.libraries.compose.common.SpaceSize

/**
 * Entry point. columnsCount matters only on the grid path and is ignored when a LazyListState is
 * given.
 */
@Composable
@SuppressLint("ComposeModifierMissing")
internal fun MeldeVikContent(
    meldeVikState: MeldeVikState.Success,
    adBookableActionState: MeldeVikViewModel.AdBookableActionState,
    columnsCount: Int,
    scrollableState: ScrollableState,
    onActivateOnlineBookingCtaClick: () -> Unit,
    onCalendarDayClick: (MeldeVikDayUIModel) -> Unit,
    modifier: Modifier = Modifier
) {
    // The layout follows the kind of scroll state given; any other state renders nothing
    when (scrollableState) {
        is LazyGridState -> GridMeldeVik(
            modifier = modifier,
            columnsCount = columnsCount,
            scrollableState = scrollableState,
            onCalendarDayClick = onCalendarDayClick,
            meldeVikState = meldeVikState,
            adBookableActionState = adBookableActionState,
            onActivateOnlineBookingCtaClick = onActivateOnlineBookingCtaClick
        )

        is LazyListState -> ColumnMeldeVik(
            modifier = modifier,
            scrollableState = scrollableState,
            onCalendarDayClick = onCalendarDayClick,
            meldeVikState = meldeVikState,
            adBookableActionState = adBookableActionState,
            onActivateOnlineBookingCtaClick = onActivateOnlineBookingCtaClick
        )
    }
}

/**
 * Single-column layout: the header, then a legend that stays pinned at the top while the months
 * scroll beneath it, then each month in order.
 */
@Composable
private fun ColumnMeldeVik(
    meldeVikState: MeldeVikState.Success,
    adBookableActionState: MeldeVikViewModel.AdBookableActionState,
    scrollableState: LazyListState,
    onActivateOnlineBookingCtaClick: () -> Unit,
    onCalendarDayClick: (MeldeVikDayUIModel) -> Unit,
    modifier: Modifier = Modifier
) {
    // animateContentSize animates the list's own bounds when its content grows or shrinks, for
    // example when the months list changes length.
    LazyColumn(
        modifier = modifier.animateContentSize(),
        state = scrollableState,
        verticalArrangement = Arrangement.spacedBy(SpaceSize.large)
    ) {
        item {
            // ctaLoading is true only while the action state is InProgress; every other action
            // state shows the CTA as idle.
            MeldeVikHeader(
                modifier = Modifier.fillMaxWidth(),
                meldeVik = meldeVikState.calendar,
                onCtaClick = onActivateOnlineBookingCtaClick,
                ctaLoading = adBookableActionState is MeldeVikViewModel.AdBookableActionState.InProgress
            )
        }
        stickyHeader { MeldeVikLegend(modifier = Modifier.fillMaxWidth()) }
        // monthId values must be unique across months, since lazy lists reject duplicate keys at
        // runtime. With an empty months list only the header and legend appear.
        items(
            items = meldeVikState.calendar.months,
            key = { meldeVikMonth -> meldeVikMonth.monthId }
        ) { meldeVikMonth ->
            Column(
                verticalArrangement = Arrangement.spacedBy(SpaceSize.medium),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = meldeVikMonth.monthTitle,
                    style = SparkTheme.typography.headline1
                )
                // Weekday labels are not repeated here because the pinned legend above already
                // shows them, so each month block holds just its title and days.
                MeldeVikMonth(
                    meldeVikMonth = meldeVikMonth,
                    onCalendarDayClick = onCalendarDayClick,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    }
}

/**
 * Grid layout where month blocks flow left to right in rows of columnsCount beneath the full-width
 * header. For example, 3 columns and 5 months give a row of 3 months and then a row of 2.
 */
@Composable
private fun GridMeldeVik(
    columnsCount: Int,
    meldeVikState: MeldeVikState.Success,
    adBookableActionState: MeldeVikViewModel.AdBookableActionState,
    scrollableState: LazyGridState,
    onActivateOnlineBookingCtaClick: () -> Unit,
    onCalendarDayClick: (MeldeVikDayUIModel) -> Unit,
    modifier: Modifier = Modifier
) {
    // GridCells.Fixed requires a positive count, so a columnsCount of zero or below fails when the
    // grid is built.
    LazyVerticalGrid(
        modifier = modifier.animateContentSize(),
        state = scrollableState,
        columns = GridCells.Fixed(columnsCount),
        verticalArrangement = Arrangement.spacedBy(SpaceSize.large),
        horizontalArrangement = Arrangement.spacedBy(SpaceSize.large)
    ) {
        // The header spans the whole row
        item(span = { GridItemSpan(columnsCount) }) {
            // Same header and loading rule as the column layout.
            MeldeVikHeader(
                modifier = Modifier.fillMaxWidth(),
                meldeVik = meldeVikState.calendar,
                onCtaClick = onActivateOnlineBookingCtaClick,
                ctaLoading = adBookableActionState is MeldeVikViewModel.AdBookableActionState.InProgress
            )
        }
        // Same key rule as the column layout: duplicate monthId values are rejected at runtime.
        items(
            items = meldeVikState.calendar.months,
            key = { meldeVikMonth -> meldeVikMonth.monthId }
        ) { meldeVikMonth ->
            Column(
                verticalArrangement = Arrangement.spacedBy(SpaceSize.medium),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = meldeVikMonth.monthTitle,
                    style = SparkTheme.typography.headline1
                )
                // The grid has no pinned legend, so each month carries its own weekday labels,
                // drawn on the theme background with a medium gap before the days.
                MeldeVikWeekDaysLabels(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(SparkTheme.colors.background)
                        .padding(bottom = SpaceSize.medium)
                )
                MeldeVikMonth(
                    meldeVikMonth = meldeVikMonth,
                    onCalendarDayClick = onCalendarDayClick,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    }
}

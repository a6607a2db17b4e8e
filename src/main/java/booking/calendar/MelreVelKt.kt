/*
 * Renders a paged booking calendar over a date-ordered list of BookingDayModel and turns day
 * clicks into a start and end date pair. MelreVel builds the list of months the models span and
 * drives a HorizontalPager. The pager's current page feeds MonthHeader, and each page lays out one
 * or two MonthDays grids made of DayCell items. The selection is not stored here: the caller
 * passes startDate and endDate in and receives new values through onDatesRangeSelected, which
 * computeNewSelection derives from the full model list. computeNewSelection uses findRangeBoundary
 * and isSelectedEndpoint to decide whether a range can be kept or must be widened to enabled days
 * whose weekly placement is not MIDDLE.
 */
package booking.calendar

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import booking.calendar.grid.CalendarGrid
import app.position.Position
import common.date.dateRange
import common.date.dateRangeOf
import common.date.toYearMonth
import common.range.contains
import common.text.toDisplayLabel
import design.button.AppIconButton
import design.container.CalendarHeaderContainer
import design.layout.HorizontalSpacer
import design.text.AppText
import design.theme.AppTheme
import fr.ixvator.libraries.melrevel.models.BookingDayModel
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.TextStyle.FULL
import java.time.format.TextStyle.NARROW
import java.time.temporal.ChronoUnit
import java.util.Locale
import kotlin.math.ceil
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch

/**
 * The models are read as sorted by date: the first and last entries bound the month range, and
 * each month grid pads from its first and last day. Nothing is drawn when models is empty.
 */
@Composable
public fun MelreVel(
	models: ImmutableList<BookingDayModel>,
	startDate: LocalDate?,
	endDate: LocalDate?,
	onDatesRangeSelected: (start: LocalDate?, end: LocalDate?) -> Unit,
	modifier: Modifier,
	colors: MelreVelColors = MelreVelColors(
		background = BookingDayColors(
			standard = AppTheme.colors.surface,
			disabled = AppTheme.colors.surface,
			selected = AppTheme.colors.primary,
			highlighted = AppTheme.colors.primaryContainer,
		),
		text = BookingDayColors(
			standard = AppTheme.colors.onSurface,
			disabled = AppTheme.colors.onSurfaceDisabled,
			selected = AppTheme.colors.onPrimary,
			highlighted = AppTheme.colors.onPrimaryContainer,
		),
	),
	displayMode: MonthDisplayMode = MonthDisplayMode.SIMPLE,
	sortOrder: SortOrder = SortOrder.ASC,
) {
	// The earliest and latest dates are taken by position in the list, not by comparing dates.
	val start: LocalDate? = models.firstOrNull()?.date
	val end: LocalDate? = models.lastOrNull()?.date

	val selectedMonths: ImmutableList<YearMonth> = (
		if (start != null && end != null) {
			val startYM: YearMonth = start.toYearMonth()
			// until counts whole months between the two, plus one for the last month, so the list
			// starts at the first model's month. For example, models from Jan 15 to Mar 10 give a
			// count of 3, so the list is Jan, Feb and Mar.
			val monthCount: Int = startYM.until(end.toYearMonth(), ChronoUnit.MONTHS).toInt() + 1
			List(monthCount) { i: Int -> startYM.plusMonths(i.toLong()) }
		} else {
			emptyList()
		}
		).toImmutableList()

	// With no months there is no page to show, so the composable returns before any pager state is
	// created.
	if (selectedMonths.isEmpty()) return

	val coroutineScope = rememberCoroutineScope()
	// pageCount is read through a lambda, so the pager follows changes in the size of
	// selectedMonths on recomposition.
	val pagerState = rememberPagerState(pageCount = { selectedMonths.size })
	// derivedStateOf recomputes when pagerState.currentPage changes, so the header title and
	// arrows track swipes as well as button-driven scrolls.
	val currentMonth: YearMonth by remember(selectedMonths) { derivedStateOf { selectedMonths[pagerState.currentPage] } }

	Column(
		modifier = modifier,
		verticalArrangement = Arrangement.spacedBy(16.dp),
	) {
		MonthHeader(
			months = selectedMonths,
			selectedMonth = currentMonth,
			onMonthSelected = { month: YearMonth ->
				coroutineScope.launch {
					// indexOf finds the page for the chosen month. The dropdown and the arrows
					// pick from this same list, so the month is present.
					pagerState.animateScrollToPage(selectedMonths.indexOf(month))
				}
			},
			modifier = Modifier.fillMaxWidth(),
			displayMode = displayMode,
			sortOrder = sortOrder,
		)

		CalendarHeaderContainer {
			Row(
				modifier = Modifier.fillMaxWidth(),
				horizontalArrangement = Arrangement.spacedBy(16.dp),
			) {
				// There is one weekday row per visible grid, weighted equally so the labels sit
				// above the month columns below.
				WeekdayHeader(modifier = Modifier.weight(1f))
				if (displayMode == MonthDisplayMode.DOUBLE) {
					WeekdayHeader(modifier = Modifier.weight(1f))
				}
			}
		}

		HorizontalPager(
			state = pagerState,
			modifier = Modifier.fillMaxWidth(),
		) { page: Int ->
			Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
				// In DOUBLE mode each page shows its month and the next one. On the last page,
				// page + 1 is out of range, getOrNull gives null and only one grid is drawn. For
				// example, with three months, page 2 shows only the third month.
				val visibleMonthCount = if (displayMode == MonthDisplayMode.DOUBLE) 2 else 1
				repeat(visibleMonthCount) { offset: Int ->
					val month: YearMonth? = selectedMonths.getOrNull(page + offset)
					if (month != null) {
						// Each grid gets only its own month's days, while the click handler works
						// on the whole models list, so a range can cross months.
						MonthDays(
							models = models.filter { it.date.toYearMonth() == month }.toImmutableList(),
							startDate = startDate,
							endDate = endDate,
							modifier = Modifier.weight(1f),
							colors = colors,
							onDayClick = {
								val (newStart: LocalDate?, newEnd: LocalDate?) =
									models.computeNewSelection(
										clickedDay = it.date,
										startDate = startDate,
										endDate = endDate,
									)

								onDatesRangeSelected(newStart, newEnd)
							},
						)
					}
				}
			}
		}
	}

	// Show the month of the current selection when the calendar first appears.
	LaunchedEffect(true) {
		// indexOf gives -1 when the start month lies outside the models' span, and a null
		// startDate also yields -1. In either case the pager stays on the first page.
		val initialPage: Int = startDate?.let { selectedMonths.indexOf(it.toYearMonth()) } ?: -1
		if (initialPage != -1) {
			pagerState.scrollToPage(initialPage)
		}
	}
}

/**
 * Shows a row with the previous arrow, the month dropdown and the next arrow. It only reports the
 * chosen month through onMonthSelected and never moves the pager itself.
 */
@Composable
fun MonthHeader(
	months: ImmutableList<YearMonth>,
	selectedMonth: YearMonth,
	onMonthSelected: (YearMonth) -> Unit,
	modifier: Modifier = Modifier,
	displayMode: MonthDisplayMode = MonthDisplayMode.SIMPLE,
	sortOrder: SortOrder = SortOrder.ASC,
) {
	// The menu's open state is saved across recreation by rememberSaveable and is passed to both
	// dropdowns.
	var isDropDownExpanded: Boolean by rememberSaveable { mutableStateOf(false) }

	// The arrows fade to zero alpha instead of leaving the layout, so the dropdowns keep their
	// width. The previous arrow is hidden on the first month.
	val previousButtonAlpha: Float by animateFloatAsState(
		if (months.indexOf(selectedMonth) > 0) 1f else 0f,
	)
	val visibleMonthCount: Int = if (displayMode == MonthDisplayMode.DOUBLE) 2 else 1
	val selectedIndex: Int? = months.indexOf(selectedMonth).takeIf { it != -1 }
	// The next arrow is hidden once the last visible month is the last one in the list. For
	// example, with five months in DOUBLE mode, index 3 shows months 3 and 4, and 3 < 5 - 2 fails,
	// so the arrow fades out.
	val nextButtonAlpha: Float by animateFloatAsState(
		if (selectedIndex != null && selectedIndex < months.size - visibleMonthCount) 1f else 0f,
	)

	Row(
		modifier = modifier,
		horizontalArrangement = Arrangement.spacedBy(8.dp),
		verticalAlignment = Alignment.CenterVertically,
	) {
		// The lookup goes by the original months order, not the dropdown's sorted order. On the
		// first month, getOrNull(-1) is null and nothing is reported.
		AppIconButton(
			onClick = {
				val previousMonth: YearMonth? = months.getOrNull(months.indexOf(selectedMonth) - 1)
				if (previousMonth != null) {
					onMonthSelected(previousMonth)
				}
			},
			modifier = Modifier
				.alpha(previousButtonAlpha)
				.testTag("TestTag::SelectPreviousMonthButton"),
		) {
			Icon(
				imageVector = Icons.AutoMirrored.Filled.KeyboardArrowLeft,
				contentDescription = null,
			)
		}

		// sortOrder only changes the order of the menu entries; the selected month and the arrow
		// navigation are unaffected.
		MonthDropdown(
			months = when (sortOrder) {
				SortOrder.ASC -> months.toImmutableList()
				SortOrder.DESC -> months.reversed().toImmutableList()
			},
			selectedMonth = selectedMonth,
			enabled = true,
			expanded = isDropDownExpanded,
			onMonthSelected = {
				onMonthSelected(it)
				isDropDownExpanded = false
			},
			onExpandChange = {
				isDropDownExpanded = it
			},
			onDismissRequest = {
				isDropDownExpanded = false
			},
			modifier = Modifier.weight(1f),
		)

		// In double mode the following month is shown beside the selected one, without its own menu.
		if (displayMode == MonthDisplayMode.DOUBLE) {
			HorizontalSpacer(16)

			// This dropdown is disabled, so it draws only the label for the month after the
			// selected one and never opens a menu. plusMonths produces that label even when the
			// month is past the end of the list.
			MonthDropdown(
				months = when (sortOrder) {
					SortOrder.ASC -> months.toImmutableList()
					SortOrder.DESC -> months.reversed().toImmutableList()
				},
				selectedMonth = selectedMonth.plusMonths(1L),
				enabled = false,
				expanded = isDropDownExpanded,
				onMonthSelected = {},
				onExpandChange = {},
				onDismissRequest = {},
				modifier = Modifier.weight(1f),
			)
		}

		// This uses the same lookup as the previous arrow, with +1; past the end, getOrNull
		// returns null.
		AppIconButton(
			onClick = {
				val nextMonth: YearMonth? = months.getOrNull(months.indexOf(selectedMonth) + 1)
				if (nextMonth != null) {
					onMonthSelected(nextMonth)
				}
			},
			modifier = Modifier
				.alpha(nextButtonAlpha)
				.testTag("TestTag::SelectNextMonthButton"),
		) {
			Icon(
				imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
				contentDescription = null,
			)
		}
	}
}

/**
 * Shows the weekday labels from Monday to Sunday, matching the ISO order of DayOfWeek.entries that
 * MonthDays uses for its columns.
 */
@Composable
fun WeekdayHeader(
	modifier: Modifier,
	textStyle: TextStyle = AppTheme.typography.body,
	color: Color = AppTheme.colors.onSurfaceVariant,
) {
	// The labels are narrow day names in the device's default locale, passed through
	// toDisplayLabel.
	val days: List<String> =
		DayOfWeek.entries.map { it.getDisplayName(NARROW, Locale.getDefault()).toDisplayLabel() }

	Row(
		modifier = modifier,
		horizontalArrangement = Arrangement.SpaceAround,
	) {
		days.forEach { text: String ->
			AppText(
				text = text,
				color = color,
				style = textStyle,
			)
		}
	}
}

/**
 * Shows a month label that anchors an exposed dropdown. The caller owns the open state through
 * expanded and the callbacks.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MonthDropdown(
	months: ImmutableList<YearMonth>,
	selectedMonth: YearMonth,
	enabled: Boolean,
	expanded: Boolean,
	onMonthSelected: (YearMonth) -> Unit,
	onExpandChange: (Boolean) -> Unit,
	onDismissRequest: () -> Unit,
	modifier: Modifier,
) {
	ExposedDropdownMenuBox(
		expanded = expanded,
		onExpandedChange = onExpandChange,
		modifier = modifier,
	) {
		// The label is the full month name in the default locale, followed by the year.
		val text: String = "${
			selectedMonth.month.getDisplayName(
				FULL,
				Locale.getDefault(),
			)
		} ${selectedMonth.year}"

		// menuAnchor marks this text as the anchor that the menu attaches to and that toggles it
		// through onExpandedChange.
		AppText(
			text = text,
			modifier = Modifier.menuAnchor(),
		)

		// When disabled, the menu is never composed, so expanded has no visible effect.
		if (enabled) {
			ExposedDropdownMenu(expanded = expanded, onDismissRequest = onDismissRequest) {
				months.forEach {
					DropdownMenuItem(
						onClick = { onMonthSelected(it) },
						text = {
							AppText(text = "${it.month.getDisplayName(FULL, Locale.getDefault())} ${it.year}")
						},
					)
				}
			}
		}
	}

	val focusManager = LocalFocusManager.current
	// Focus is cleared whenever the menu closes, and also on first composition because expanded
	// then starts false. force = false does not override a component that is capturing focus.
	LaunchedEffect(expanded) {
		if (!expanded) {
			focusManager.clearFocus(force = false)
		}
	}
}

/**
 * Draws one month as a seven-column grid of square cells. The models must be the month's days in
 * order and without gaps, since padding is computed only from the first and last weekday.
 */
@Composable
fun MonthDays(
	models: ImmutableList<BookingDayModel>,
	startDate: LocalDate?,
	endDate: LocalDate?,
	modifier: Modifier,
	colors: MelreVelColors,
	onDayClick: (BookingDayModel) -> Unit,
) {
	val columnCount: Int = DayOfWeek.entries.size
	val daysInWeek: Int = DayOfWeek.entries.size

	// The ISO weekday value runs from Monday = 1 to Sunday = 7.
	val firstDayOfWeek: Int? = models.firstOrNull()?.date?.dayOfWeek?.value
	val lastDayOfWeek: Int? = models.lastOrNull()?.date?.dayOfWeek?.value

	// Pad the first and last week with empty cells so that each day sits under its weekday.
	val grid: CalendarGrid = if (firstDayOfWeek != null && lastDayOfWeek != null) {
		// For example, a month starting on a Wednesday (3) gets 2 leading empty cells. If it ends
		// on a Friday (5) it gets 2 trailing ones, so 31 days give 2 + 31 + 2 = 35 cells.
		val startingEmptyCells: List<BookingDayModel?> = List(firstDayOfWeek - 1) { null }
		val endingEmptyCells: List<BookingDayModel?> = List(daysInWeek - lastDayOfWeek) { null }
		val cells: List<BookingDayModel?> = startingEmptyCells + models + endingEmptyCells
		// The cell count is rounded up to whole weeks, so the 35 cells above give 5 rows.
		val rows: Int = ceil(cells.size.toDouble() / daysInWeek).toInt()
		CalendarGrid(rows, daysInWeek, cells)
	} else {
		// An empty month yields a 0 by 0 grid, so the loops below draw nothing.
		CalendarGrid(0, 0, emptyList())
	}

	BoxWithConstraints(modifier = modifier) {
		// The width is divided among seven columns. The same value sizes both days and spacers, so
		// rows stay aligned and cells stay square.
		val cellSize = maxWidth / columnCount

		Column {
			// Cells are stored row by row, so a cell's index is row * columnCount + column.
			repeat(grid.rowCount) { row: Int ->
				Row {
					repeat(grid.columnCount) { column: Int ->
						val day: BookingDayModel? = grid.cells[row * grid.columnCount + column]
						if (day == null) {
							Spacer(modifier = Modifier.size(cellSize))
						} else {
							// The order of the branches matters: a day equal to startDate is
							// CHECK_IN even if it also equals endDate. BETWEEN needs both ends set
							// and excludes the ends themselves.
							val selectionState: DaySelectionState =
								when {
									day.date == startDate -> DaySelectionState.CHECK_IN
									day.date == endDate -> DaySelectionState.CHECK_OUT
									startDate != null && endDate != null &&
										day.date.isAfter(startDate) && day.date.isBefore(endDate) ->
										DaySelectionState.BETWEEN_CHECK_IN_AND_CHECK_OUT

									else -> DaySelectionState.NOT_SELECTED
								}

							DayCell(
								model = day,
								selectionType = selectionState,
								modifier = Modifier.size(cellSize),
								colors = colors,
								onClick = onDayClick,
							)
						}
					}
				}
			}
		}
	}
}

/**
 * Day cell whose background and text colors depend on its [DaySelectionState] and on whether the day is enabled.
 *
 * @param model Day this cell represents.
 * @param selectionType Is this day marked as CHECK_IN, CHECK_OUT, BETWEEN_CHECK_IN_AND_CHECK_OUT or NOT_SELECTED.
 * @param colors All the colors configurable for the booking calendar.
 * @param onClick Called with [model] when an enabled cell is clicked.
 * */
@Composable
fun DayCell(
	model: BookingDayModel,
	selectionType: DaySelectionState,
	modifier: Modifier,
	colors: MelreVelColors,
	onClick: (BookingDayModel) -> Unit,
) {
	// Selection colors take precedence over disabled ones, so a disabled day inside the chosen
	// range still shows as selected or highlighted.
	val enabled: Boolean = model.enabled
	val containerColor: Color = when {
		selectionType == DaySelectionState.CHECK_IN || selectionType == DaySelectionState.CHECK_OUT -> colors.background.selected
		selectionType == DaySelectionState.BETWEEN_CHECK_IN_AND_CHECK_OUT -> colors.background.highlighted
		!enabled -> colors.background.disabled
		else -> colors.background.standard
	}

	val textColor: Color = when {
		selectionType == DaySelectionState.CHECK_IN || selectionType == DaySelectionState.CHECK_OUT -> colors.text.selected
		selectionType == DaySelectionState.BETWEEN_CHECK_IN_AND_CHECK_OUT -> colors.text.highlighted
		!enabled -> colors.text.disabled
		else -> colors.text.standard
	}

	// The source is passed with indication = null, so clicks show no ripple.
	val interactionSource = remember { MutableInteractionSource() }

	Box(
		contentAlignment = Alignment.Center,
		modifier = modifier
			.semantics(mergeDescendants = false) {
				// The accessibility label is the ISO year-month-day text of the date. selected is
				// true for all three selected states.
				contentDescription = model.date.toString()
				selected = selectionType != DaySelectionState.NOT_SELECTED
			}
			.background(color = containerColor, shape = RectangleShape)
			.clickable(
				interactionSource = interactionSource,
				indication = null,
				enabled = model.enabled,
			) {
				// This is only reached for enabled days, because clickable is disabled otherwise.
				onClick(model)
			},
	) {
		val dayText: String = model.date.dayOfMonth.toString()

		// Unavailable days that are not part of the selection are struck through.
		val styledDayText = buildAnnotatedString {
			if (!enabled && selectionType == DaySelectionState.NOT_SELECTED) {
				addStyle(SpanStyle(textDecoration = TextDecoration.LineThrough), 0, dayText.length)
			}
			append(dayText)
		}

		AppText(
			text = styledDayText,
			color = textColor,
			style = AppTheme.typography.body,
		)
	}
}

/**
 * Computes the next start and end pair after a click, with the receiver holding every day model in
 * date order. If there is no start, or the click is before the start, clickedDay becomes the new
 * start. Clicking the start again with no end clears both dates, and a click when both ends exist
 * starts over. Only a later day with an open range reaches the checks below.
 */
fun List<BookingDayModel>.computeNewSelection(
	clickedDay: LocalDate,
	startDate: LocalDate?,
	endDate: LocalDate?,
): Pair<LocalDate?, LocalDate?> {
	if (startDate == null) {
		return clickedDay to null
	}
	else if (clickedDay < startDate) {
		return clickedDay to null
	}
	else if (endDate == null && clickedDay == startDate) {
		return null to null
	}
	else if (endDate != null) {
		return clickedDay to null
	}

	// These are the days of the candidate range, from the current start to the clicked day. A
	// single disabled day among them aborts the range and restarts it at clickedDay.
	var datesBetween: List<BookingDayModel> = this.filter {
		it.date in dateRangeOf(startDate, clickedDay)
	}
	val hasSomeDaysDisabled: Boolean = datesBetween.any { !it.enabled }

	if (hasSomeDaysDisabled) {
		return clickedDay to null
	}

	// If the selected range contains more than 2 saturdays, drop the days between the first and the last saturday.
	if (datesBetween.count { it.date.dayOfWeek == DayOfWeek.SATURDAY } > 2) {
		// The first and last Saturdays are looked up in the unfiltered list, because the var is
		// only reassigned after filterNot returns. For example, Saturdays on the 1st, 8th and 15th
		// keep the days up to the 1st and from the 15th on. The 2nd to the 14th are dropped,
		// including the 8th.
		datesBetween = datesBetween.filterNot { dayModel: BookingDayModel ->
			dayModel.date.isAfter(datesBetween.first { it.date.dayOfWeek == DayOfWeek.SATURDAY }.date) &&
				dayModel.date.isBefore(datesBetween.last { it.date.dayOfWeek == DayOfWeek.SATURDAY }.date)
		}
	}

	// If every day of the range can be selected and the clicked day can end a range, the range is kept as is.
	val allDaysSelectable = datesBetween.all(::isSelectedEndpoint)
	if (allDaysSelectable) {
		// The clicked day closes the range directly only if it is present in the models and
		// enabled. In addition, either its weekly placement must not be MIDDLE, or its hybrid
		// placement must be MIDDLE or END.
		val alreadyExistingSavedDate: BookingDayModel? = this.firstOrNull { it.date == clickedDay }

		val isDateAvailable: Boolean = alreadyExistingSavedDate != null &&
				alreadyExistingSavedDate.enabled &&
				(
						alreadyExistingSavedDate.weeklyRangePlacement != Position.MIDDLE ||
								alreadyExistingSavedDate.hybridRangePlacement in listOf(Position.MIDDLE, Position.END)
						)

		if (isDateAvailable) {
			return startDate to clickedDay
		}
	}

	// Otherwise both ends are moved outward: the start to an enabled, non-MIDDLE day on or before
	// it, and the clicked day to one on or after it. If either side has no such day, the selection
	// is cleared.
	val newStartDate: LocalDate =
		findRangeBoundary(
			this,
			date = startDate,
			type = RangeBoundary.START,
		) ?: return (null to null)

	val newEndDate: LocalDate = findRangeBoundary(
		this,
		date = clickedDay,
		type = RangeBoundary.END,
	) ?: return null to null

	return newStartDate to newEndDate
}

/**
 * Finds the nearest enabled day with a non-MIDDLE weekly placement on each side of date, counting
 * date itself. It returns date unchanged if every day between them passes isSelectedEndpoint, and
 * otherwise returns the left one for START and the right one for END. It returns null when either
 * side has no such day. models must be in date order for the searches to find the nearest days.
 */
fun findRangeBoundary(
	models: List<BookingDayModel>,
	date: LocalDate,
	type: RangeBoundary,
): LocalDate? {
	// isBefore(date + 1 day) means on or before date. For example, for a date on Wednesday the
	// 10th, with qualifying days only on the 7th and the 14th, this picks the 7th and the next
	// search picks the 14th.
	val previousSelectionEnd: LocalDate = models.lastOrNull {
		it.date.isBefore(date.plusDays(1L)) &&
				it.enabled &&
				(it.weeklyRangePlacement != Position.MIDDLE)
	}?.date ?: return null

	// This mirrors the search above: isAfter(date - 1 day) means on or after date.
	val laterSelectionStart: LocalDate = models.firstOrNull {
		it.date.isAfter(date.minusDays(1L)) &&
				it.enabled &&
				(it.weeklyRangePlacement != Position.MIDDLE)
	}?.date ?: return null

	val datesBetween: List<BookingDayModel> = models.filter {
		it.date in dateRange(
			start = previousSelectionEnd,
			endInclusive = laterSelectionStart,
		)
	}

	if (datesBetween.isEmpty()) {
		return date
	}

	val allDaysSelectable = datesBetween.all(::isSelectedEndpoint)

	if (allDaysSelectable) {
		return date
	}

	// When date itself qualifies, both neighbours equal date, so either branch returns date.
	return when (type) {
		RangeBoundary.START -> previousSelectionEnd
		RangeBoundary.END -> laterSelectionStart
	}
}

/**
 * Returns true when the day is enabled and either its weekly placement is not MIDDLE or its hybrid
 * placement is START or MIDDLE; a disabled day is always false. For example, an enabled day with
 * weekly MIDDLE and hybrid END gives false.
 */
fun isSelectedEndpoint(day: BookingDayModel): Boolean = day.let {
	(
			!it.enabled ||
					it.weeklyRangePlacement == Position.MIDDLE &&
					it.hybridRangePlacement !in listOf(Position.START, Position.MIDDLE)
			).not()
}

/*
 * Groups sorted chart models, start and end date states, and a validation button state.
 */
package app.state3

import app.ui.compose15.ModifyAddressScreens
import java.util.SortedSet

data class CalendarState(
    val models: SortedSet<BubbleChartData>,
    val startDateState: ModifyAddressScreens,
    val endDateState: ModifyAddressScreens,
    val validationButtonState: ValidationButtonState,
)

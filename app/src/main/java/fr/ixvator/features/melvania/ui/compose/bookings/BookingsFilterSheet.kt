/*
 * Lets the user choose which booking sub-statuses to filter by, using an "all" checkbox above one
 * checkbox per status. BookingsFilterSheet keeps a working copy of the selection and rebuilds it
 * in the two click callbacks it hands to FiltersList, which derives every checkbox state from that
 * one list. ParentFilter and ChildFilter both render through Filter, so all rows look alike. The
 * chosen list leaves the sheet only when the validate button passes it to onValidateButtonClick.
 */
package fr.ixvator.features.melvania.ui.compose.bookings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.state.ToggleableState
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.toggles.CheckboxLabelled
import com.fenlelia.spark.components.toggles.ContentSide
import com.fenlelia.spark.components.toggles.ToggleIntent
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.features.melvania.R
import app.host.banner.EventStatus as BookingSubStatus
import fr.ixvator.libraries.compose.common.SpaceSize
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * The caller receives the selection only on validation. It is in click order, or in enum order
 * right after the "all" box selected everything.
 */
@Composable
internal fun BookingsFilterSheet(
    selectedSubStatus: ImmutableList<BookingSubStatus>,
    onValidateButtonClick: (List<BookingSubStatus>) -> Unit,
    modifier: Modifier = Modifier
) {
    // Seeded once from selectedSubStatus with no key, so a new selectedSubStatus passed in while
    // the sheet stays composed does not reset the working selection.
    var state by remember { mutableStateOf(selectedSubStatus) }

    // Vertical scrolling keeps the title, every checkbox and the button reachable when the
    // available height is short.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(SpaceSize.large)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(SpaceSize.xlarge),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.holidays_host_booking_management_bookings_filter_title),
            style = SparkTheme.typography.body1.highlight
        )

        // Both callbacks replace state with a new immutable list rather than mutating it, so
        // FiltersList recomposes with the new states.
        FiltersList(
            list = state,
            onParentFilterClick = {
                state = if (state.size == BookingSubStatus.entries.size) {
                    // Reached only when every status is already selected, so clicking a fully
                    // checked "all" box clears the whole selection.
                    emptyList()
                } else {
                    // Covers both the empty and the partial case. With two of three selected, a
                    // click selects all three and replaces the click order with enum order.
                    BookingSubStatus.entries.toList()
                }.toImmutableList()
            },
            onChildFilterClick = { bookingSubStatus ->
                state = if (state.contains(bookingSubStatus)) {
                    // Adding only when the status is absent keeps the list free of duplicates,
                    // which the size-based parent state depends on.
                    state.minus(bookingSubStatus)
                } else {
                    // Appends, so the list keeps click order rather than enum order.
                    state.plus(bookingSubStatus)
                }.toImmutableList()
            }
        )

        // Edits stay local until here; dismissing the sheet without validating leaves the caller's
        // selection unchanged.
        ButtonFilled(
            onClick = { onValidateButtonClick(state) },
            text = stringResource(R.string.holidays_host_booking_management_bookings_filter_validate),
            modifier = Modifier.fillMaxWidth()
        )
    }
}

/**
 * Draws an "all" checkbox followed by one checkbox per BookingSubStatus entry, in enum order.
 */
@Composable
internal fun FiltersList(
    list: ImmutableList<BookingSubStatus>,
    onParentFilterClick: () -> Unit,
    onChildFilterClick: (BookingSubStatus) -> Unit,
    modifier: Modifier = Modifier
) {
    // Every checkbox state here is derived from list on each composition, so this composable holds
    // no state of its own.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(SpaceSize.large),
        horizontalAlignment = Alignment.Start
    ) {
        ParentFilter(
            state = when (list.size) {
                // A size equal to the entry count means everything is selected. This relies on the
                // list never holding a status twice.
                BookingSubStatus.entries.size -> ToggleableState.On
                // Any count between zero and the entry count, such as 1 or 2 of 3, falls to the
                // indeterminate branch.
                0 -> ToggleableState.Off
                else -> ToggleableState.Indeterminate
            },
            onClick = onParentFilterClick
        )

        // Iterating the enum rather than list keeps the rows in a fixed order whatever order the
        // statuses were picked in.
        BookingSubStatus.entries.forEach { filter ->
            ChildFilter(
                status = filter,
                state = when {
                    // Child rows are only ever on or off. Indeterminate is reserved for the
                    // parent.
                    list.contains(filter) -> ToggleableState.On
                    else -> ToggleableState.Off
                },
                onClick = onChildFilterClick,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

/**
 * This is the "all" row. Its tri-state value is computed by the caller, and its click carries no
 * status.
 */
@Composable
internal fun ParentFilter(
    state: ToggleableState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Only the label differs from a child row, so both share Filter.
    Filter(
        label = stringResource(R.string.holidays_host_booking_management_bookings_filter_status_all),
        state = state,
        onClick = onClick,
        modifier = modifier
    )
}

/**
 * Turns the status-taking callback into the no-argument click that Filter expects.
 */
@Composable
internal fun ChildFilter(
    status: BookingSubStatus,
    state: ToggleableState,
    onClick: (BookingSubStatus) -> Unit,
    modifier: Modifier = Modifier
) {
    // The bound lambda is remembered against onClick and status, so it is rebuilt only when either
    // of them changes.
    Filter(
        label = status.toFilterLabel(),
        state = state,
        onClick = remember(onClick, status) { { onClick(status) } },
        modifier = modifier
    )
}

/**
 * Shared checkbox row used by both the parent and the child filters.
 */
@Composable
internal fun Filter(
    label: String,
    state: ToggleableState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The label's weight(1f) lets it fill the space left beside the checkbox.
    CheckboxLabelled(
        modifier = modifier,
        state = state,
        onClick = onClick,
        contentSide = ContentSide.Start,
        intent = ToggleIntent.Main,
        content = {
            Text(
                text = label,
                style = SparkTheme.typography.body1,
                modifier = Modifier.weight(1f)
            )
        }
    )
}

/**
 * The when has no else branch, so adding a status to the enum stops compilation here until that
 * status gets a label.
 */
@Composable
internal fun BookingSubStatus.toFilterLabel(): String = when (this) {
    BookingSubStatus.FORTHCOMING -> stringResource(R.string.holidays_host_booking_management_booking_filter_status_forthcoming)
    BookingSubStatus.IN_PROGRESS -> stringResource(R.string.holidays_host_booking_management_booking_filter_status_in_progress)
    BookingSubStatus.FINISHED -> stringResource(R.string.holidays_host_booking_management_booking_filter_status_finished)
}

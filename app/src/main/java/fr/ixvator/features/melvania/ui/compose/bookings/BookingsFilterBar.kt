/*
 * Shows a single header row above a bookings list, with a pluralised count of the displayed
 * bookings at the start and an outlined filter chip at the end.
 */
package fr.ixvator.features.melvania.ui.compose.bookings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.chips.ChipIntent
import com.fenlelia.spark.components.chips.ChipOutlined
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import fr.ixvator.features.melvania.R

@Composable
fun BookingsFilterBar(
    displayedBookingsCount: Int,
    onFilterChipClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // SpaceBetween puts the text at the start and the chip at the end of the row, with any spare
    // width between them.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = pluralStringResource(
                id = R.plurals.holidays_host_booking_management_bookings_count,
                count = displayedBookingsCount,
                formatArgs = *arrayOf(displayedBookingsCount)
            ),
            style = SparkTheme.typography.headline2,
        )

        // The chip keeps no filter state and only forwards each click to onFilterChipClick.
        ChipOutlined(
            text = stringResource(R.string.holidays_host_booking_management_bookings_filter),
            intent = ChipIntent.Basic,
            leadingIcon = SparkIcons.Filter,
            onClick = onFilterChipClick
        )
    }
}

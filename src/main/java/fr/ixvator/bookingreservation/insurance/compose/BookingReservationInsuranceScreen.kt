/*
 * Renders the booking insurance screen as one scrolling column: an info text, one row per
 * insurance item read from a Compose State, and a clickable "know more" text that hands taps to
 * the caller's callback. The list arrives as a State, and its value is read inside the column's
 * content, so a new value rebuilds the item rows. A preview shows the screen inside the theme with
 * a single sample item.
 */
package fr.ixvator.bookingreservation.insurance.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import fr.ixvator.bookingreservation.R
import fr.ixvator.bookingreservation.insurance.BookingReservationInsuranceItem
import fr.ixvator.libraries.compose.BrikkeTheme
import fr.ixvator.libraries.compose.utils.minimumTouchTargetSize

@Composable
internal fun BookingReservationInsuranceScreen(
    insuranceItemsState: State<List<BookingReservationInsuranceItem>?>,
    onKnowMoreButtonClick: () -> Unit
) {
    LazyColumn(
        modifier = Modifier.padding(16.dp)
    ) {
        // Header row, shown whatever the list state holds.
        item {
            Text(
                text = stringResource(R.string.booking_reservation_insurance_info),
                modifier = Modifier.padding(16.dp)
            )
        }

        // A null list adds no rows, so the screen then shows only the two texts, just as an empty
        // list would.
        insuranceItemsState.value?.let { insuranceItems ->
            items(insuranceItems) { insuranceItem ->
                BookingReservationInsuranceInfo(insuranceItem)
            }
        }

        // Because clickable comes before padding in the chain, the padded area also takes taps.
        item {
            Text(
                text = stringResource(R.string.booking_reservation_insurance_know_more),
                modifier = Modifier
                    .clickable(onClick = onKnowMoreButtonClick)
                    .minimumTouchTargetSize()
                    .padding(16.dp),
                style = BrikkeTheme.typography.bodyImportant,
                color = BrikkeTheme.colors.primary,
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun BookingReservationInsuranceScreenPreview() {
    BrikkeTheme {
        BookingReservationInsuranceScreen(
            insuranceItemsState = remember {
                mutableStateOf(
                    listOf(
                        BookingReservationInsuranceItem(
                            title = "title 1",
                            description = "description 1",
                            icon = R.drawable.booking_reservation_ic_protection,
                        ),
                    ),
                )
            },
            onKnowMoreButtonClick = {},
        )
    }
}

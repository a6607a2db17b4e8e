/*
 * Renders one insurance item as a bordered card holding a title and a description, with a round
 * check icon laid over the card's left edge. Both strings come from the item itself or from string
 * resources, depending on which subtype is passed. The Box draws the card row first and the icon
 * afterwards, so the icon sits on top. The preview supplies a plain-string item inside the theme.
 */
package fr.ixvator.bookingreservation.insurance.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import fr.ixvator.bookingreservation.insurance.BookingReservationInsuranceItem
import fr.ixvator.libraries.compose.BrikkeTheme
import fr.ixvator.libraries.icons.R

@Composable
fun BookingReservationInsuranceInfo(insuranceItem: BookingReservationInsuranceItem) {
    // The when is used as an expression with no else branch, so it compiles only if these two
    // subtypes cover every case; a new subtype must be added to both when expressions.
    val title = when (insuranceItem) {
        is BookingReservationInsuranceItem.FromString -> insuranceItem.title
        is BookingReservationInsuranceItem.FromStringResId -> stringResource(id = insuranceItem.title)
    }
    val description = when (insuranceItem) {
        is BookingReservationInsuranceItem.FromString -> insuranceItem.description
        is BookingReservationInsuranceItem.FromStringResId -> stringResource(id = insuranceItem.description)
    }
    // This spacer is emitted outside the Box, so it becomes a sibling in the caller's layout and
    // only gives a vertical gap when the caller stacks items in a column.
    Spacer(modifier = Modifier.height(8.dp))
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterStart) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The 17dp offset moves the card's left border under the 38dp icon: the icon spans 0
            // to 38dp with its centre at 19dp, so it straddles the border at 17dp.
            Spacer(modifier = Modifier.width(17.dp))
            Row(
                modifier = Modifier
                    .border(
                        width = 1.dp,
                        color = BrikkeTheme.colors.secondaryContainer,
                        shape = BrikkeTheme.shapes.small
                    ), verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                // The text starts at 17 + 17 + 16 = 50dp from the left, which is past the icon's
                // right edge at 38dp, so the icon never covers the text.
                Spacer(modifier = Modifier.width(17.dp))
                Column(
                    modifier = Modifier.padding(16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(text = title, style = BrikkeTheme.typography.largeImportant)
                    Spacer(modifier = Modifier.height(8.dp))
                    Text(text = description)
                }
            }
        }
        // Alignment.CenterStart centres the icon vertically on the card. The surface-colour fill
        // hides the card's border line where it runs under the icon.
        Icon(
            painterResource(id = R.drawable.design_ic_check_simple),
            contentDescription = null,
            modifier = Modifier
                .size(38.dp)
                .border(
                    width = 1.dp,
                    color = BrikkeTheme.colors.secondaryContainer,
                    shape = CircleShape
                )
                .background(
                    color = BrikkeTheme.colors.surface,
                )
                .padding(8.dp),
            tint = BrikkeTheme.colors.valid
        )
    }
}

@Preview(showBackground = true)
@Composable
fun BookingReservationInsuranceInfoPreview() {
    BrikkeTheme {
        // The FromString subtype lets the preview render without resolving string resources.
        BookingReservationInsuranceInfo(
            insuranceItem = BookingReservationInsuranceItem.FromString(
                "Test",
                "Description"
            )
        )
    }
}

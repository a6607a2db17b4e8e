/*
 * Draws a centred header for a lazy list and previews the insurance screen. The header reads a
 * string resource and cuts it at fixed character offsets into three runs. It draws the middle run
 * in the theme's primary colour and follows the text with an 8 dp gap. The preview keeps a list of
 * three identical FromString items in remembered state and hands that state to
 * BookingReservationInsuranceScreen with an empty click callback.
 */
package fr.ixvator.bookingreservation.insurance.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import fr.ixvator.bookingreservation.R
import fr.ixvator.bookingreservation.insurance.BookingReservationInsuranceItem
import fr.ixvator.libraries.compose.BrikkeTheme

/**
 * As an extension on LazyItemScope, it can only be called from within a lazy list item's content.
 */
@Composable
private fun LazyItemScope.BookingReservationInsuranceTitle() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val text: String = stringResource(
            id = R.string.booking_reservation_insurance_title
        )
        // The resource text must be at least 31 characters long, or substring throws; with 40
        // characters the runs cover indices 0 to 23, 24 to 30 and 31 to 39.
        val firstPartIndex = 24
        // Equal to firstPartIndex, so the plain and coloured runs meet with no character skipped
        // or repeated.
        val blueTextStartIndex = 24
        val secondPartIndex = 31

        Text(
            // The characters between the fixed indices are drawn in the primary colour
            text = buildAnnotatedString {
                append(text.substring(startIndex = 0, endIndex = firstPartIndex))
                withStyle(
                    style = SpanStyle(
                        color = BrikkeTheme.colors.primary
                    )
                ) {
                    append(
                        text.substring(
                            startIndex = blueTextStartIndex,
                            endIndex = secondPartIndex
                        )
                    )
                }
                // The single-argument substring takes everything from index 31 to the end, which
                // is empty when the text is exactly 31 characters.
                append(text.substring(secondPartIndex))
            },
            style = BrikkeTheme.typography.title2,
            textAlign = TextAlign.Center
        )

        Spacer(
            modifier = Modifier.height(8.dp)
        )
    }
}

@Composable
private fun BookingReservationInsuranceScreenPreview() {
    // remember keeps the same MutableState across recompositions, and the state object itself, not
    // its list, is passed as items.
    val insurancesData = remember {
        mutableStateOf(
            listOf(
                BookingReservationInsuranceItem.FromString(
                    title = "Paiement de l'acompte en ligne",
                    description = "Pour garantir votre réservation, vous payez sur " +
                        "ixvator un acompte sécurisé qui sera versé à votre hôte 48h " +
                        "après votre arrivée."
                ),
                BookingReservationInsuranceItem.FromString(
                    title = "Paiement de l'acompte en ligne",
                    description = "Pour garantir votre réservation, vous payez sur " +
                        "ixvator un acompte sécurisé qui sera versé à votre hôte 48h " +
                        "après votre arrivée."
                ),
                BookingReservationInsuranceItem.FromString(
                    title = "Paiement de l'acompte en ligne",
                    description = "Pour garantir votre réservation, vous payez sur " +
                        "ixvator un acompte sécurisé qui sera versé à votre hôte 48h " +
                        "après votre arrivée."
                )
            )
        )
    }

    BookingReservationInsuranceScreen(
        items = insurancesData,
        onCritSentClick = {}
    )
}

/*
 * Previews one insurance item by giving BookingReservationInsuranceInfo a FromString item built
 * from a fixed French title and description.
 */
package fr.ixvator.bookingreservation.insurance.compose

import androidx.compose.runtime.Composable
import fr.ixvator.bookingreservation.insurance.BookingReservationInsuranceItem

@Composable
private fun BookingReservationInsuranceInfoPreview() {
    // The description is joined from three literals with plus, so it reaches the item as one
    // string.
    BookingReservationInsuranceInfo(
        item = BookingReservationInsuranceItem.FromString(
            title = "Paiement de l'acompte en ligne",
            description = "Pour garantir votre réservation, vous payez sur " +
                "ixvator un acompte sécurisé qui sera versé à votre hôte 48h " +
                "après votre arrivée."
        )
    )
}

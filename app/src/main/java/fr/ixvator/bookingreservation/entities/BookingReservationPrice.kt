package fr.ixvator.bookingreservation.entities

import fr.ixvator.core.Price

/**
 * The price of a booking reservation as the domain reads it: the price of the stay, the guest
 * deposit and the payment lines that make it up.
 */
data class BookingReservationPrice(
    val price: Price,
    val deposit: Price,
    val details: List<PriceDetail>
) {

    /** One payment line: its amount, description and label, and whether the price includes it. */
    data class PriceDetail(
        val amount: Price,
        val description: String,
        val label: String,
        val isIncluded: Boolean
    )
}

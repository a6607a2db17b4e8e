package fr.ixvator.repositories.commonmodels.search.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The rental calendar of a holiday ad in a search response: its dates and prices (in cents). */
@Serializable
data class VacationCalendar(
    @SerialName("dates") val rentalsDates: List<VacationRentalsDate>? = null,
    @SerialName("price_per_stay") val pricePerStayInCents: Long? = null,
    @SerialName("price_min") val priceMinInCents: Long? = null,
)

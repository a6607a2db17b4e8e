package fr.ixvator.repositories.commonmodels.search.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One period of a holiday ad's calendar: its type, its first and last days and its price. */
@Serializable
data class VacationRentalsDate(
    val type: String? = null,
    @SerialName("start_date") val startDate: String? = null,
    @SerialName("end_date") val endDate: String? = null,
    val price: Long? = null,
)

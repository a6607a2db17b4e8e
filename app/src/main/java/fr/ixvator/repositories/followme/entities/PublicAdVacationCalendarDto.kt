/*
 * Groups a calendar's date entries with a single per-stay price, as Gson reads them.
 */
package fr.ixvator.repositories.followme.entities

import com.google.gson.annotations.SerializedName

/**
 * Both fields stay null when the JSON omits them.
 */
internal data class PublicAdVacationCalendarDto(
    @SerializedName("dates")
    val dates: List<PublicAdVacationCalendarDatesDto>? = null,
    @SerializedName("price_per_stay")
    val pricePerStay: Int? = null
)

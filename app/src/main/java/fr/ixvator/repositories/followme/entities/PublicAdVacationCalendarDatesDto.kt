/*
 * Holds one vacation calendar entry that Gson reads from the snake_case JSON keys.
 */
package fr.ixvator.repositories.followme.entities

import com.google.gson.annotations.SerializedName

/**
 * The dates stay unparsed strings, and any absent key leaves its field null.
 */
internal data class PublicAdVacationCalendarDatesDto(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("start_date")
    val startDate: String? = null,
    @SerializedName("end_date")
    val endDate: String? = null,
    @SerializedName("price")
    val price: Int? = null
)

package fr.ixvator.repositories.libertixrepository

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents the ad settings for a specific page.
 *
 * @property pageType The type of page.
 * @property uuid The unique identifier for the page.
 * @property categories A list of categories associated with the page.
 * @property slotResponse A list of ad slots configured for this specific page, where each slot
 *           represents an individual ad placement.
 * @property pageDetail Optional details describing the page.
 */
@Serializable
data class PageSetting(
    val pageType: String,
    val uuid: String, // Unique identifier of the page
    val categories: List<String>,
    @SerialName("slots") val slotResponse: List<Slot> = emptyList(),
    val pageDetail: PageDetail? = null,
)

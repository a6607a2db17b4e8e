package fr.ixvator.repositories.libertixrepository

import kotlinx.serialization.Serializable

/**
 * Represents an ad slot configured for a specific page.
 *
 * @property position The position of the slot on the page layout.
 * @property positionName The name of the slot's position, defining its placement on the page.
 * @property settingsId The key identifying the specific ad settings associated with this slot.
 * @property trackingCode The code used for tracking this slot.
 * @property backfill A string that can store additional data required for backfilling ads when needed.
 */
@Serializable
data class Slot(
    val position: Int,
    val positionName: String,
    val settingsId: String,
    val trackingCode: String,
    val backfill: String = ""
)

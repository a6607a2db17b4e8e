/*
 * Holds one listing's data as shown in rows; price is a String, and selected, unavailable and
 * liked default to false when omitted.
 */
package fr.ixvator.features.velvelix.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class ListingUiModel(
    val id: String,
    val title: String,
    val price: String,
    val thumbUrl: String?,
    val isShippable: Boolean,
    val selected: Boolean = false,
    val unavailable: Boolean = false,
    val liked: Boolean = false,
)

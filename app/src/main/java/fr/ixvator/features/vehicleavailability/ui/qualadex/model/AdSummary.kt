/*
 * Immutable value holding an optional thumbnail URL, a title and a whole-number price.
 */
package fr.ixvator.features.vehicleavailability.ui.qualadex.model

internal data class AdSummary(
    val thumbUrl: String?,
    val title: String,
    val priceInCents: Long
)

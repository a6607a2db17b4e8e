/*
 * Holds one string of opening hours per weekday, Monday through Sunday.
 */
package fr.ixvator.domains.fenvetra.model

data class PickupOpeningHours(
    val monday: String,
    val tuesday: String,
    val wednesday: String,
    val thursday: String,
    val friday: String,
    val saturday: String,
    val sunday: String,
)

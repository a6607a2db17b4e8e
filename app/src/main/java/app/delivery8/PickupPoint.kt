/*
 * Locates a pickup point by nullable address text and a nullable opening-hours description.
 */
package app.delivery8

data class PickupPoint(
    val address: String?,
    val openingHoursDescription: String?
)

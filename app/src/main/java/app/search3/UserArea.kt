/*
 * Holds an optional latitude, longitude and radius; any of them may be null.
 */
package app.search3

data class UserArea(
    val latitude: Double?,
    val longitude: Double?,
    val radius: Int?,
)

/*
 * Optional drop-off type string paired with an optional formatted picking date.
 */
package app.delivery6

data class DropOffInformation(
    val type: String?,
    val formattedPickingDate: DropOffFormattedPickingDate?,
)

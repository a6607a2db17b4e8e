/*
 * Describes a drop-off by a nullable type and a nullable latest drop-off date, both strings.
 */
package app.delivery8

data class DropOffInformation(
    val type: String?,
    val maxDropOffDate: String?
)

/*
 * Pairs a required id string with a required type string, compared by both fields.
 */
package app.parcel.model

data class CancellationItem2(
    val id: String,
    val type: String
)

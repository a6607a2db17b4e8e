/*
 * Wraps a single required address string, with no structure or checks applied to it.
 */
package app.parcel.model

data class ReturnDetails(
    val address: String
)

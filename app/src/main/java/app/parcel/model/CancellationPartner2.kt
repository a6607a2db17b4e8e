/*
 * Holds a required id and type string, and equality compares both fields.
 */
package app.parcel.model

data class CancellationPartner2(
    val id: String,
    val type: String
)

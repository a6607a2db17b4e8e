/*
 * Holds optional reference and provider strings beside a required list of option strings.
 */
package app.parcel.model

data class CustomShippingTracking(
    val reference: String?,
    val provider: String?,
    val availableOptions: List<String>
)

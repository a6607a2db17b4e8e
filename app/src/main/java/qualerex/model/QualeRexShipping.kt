/*
 * Holds shipping data: version, untyped shipping types, and estimated parcel weight and size.
 */
package qualerex.model

public data class QualeRexShipping(
    val version: Int?,
    val shippingTypes: List<*>?,
    val estimatedParcelWeight: Int?,
    val estimatedParcelSize: String?
)

/*
 * Delivery address fields, all required strings except the nullable complement, and no format
 * checks are made.
 */
package app.parcel.model

data class DeliveryAddressInfo(
    val city: String,
    val complement: String?,
    val countryCode: String,
    val firstName: String,
    val lastName: String,
    val phoneNumber: String,
    val streetName: String,
    val zipCode: String
)

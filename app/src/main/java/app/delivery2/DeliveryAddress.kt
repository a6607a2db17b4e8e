/*
 * Delivery recipient and address; phone number, street number and complement may be null, and the
 * other fields are required.
 */
package app.delivery2

data class DeliveryAddress(
    val firstName: String,
    val lastName: String,
    val phoneNumber: String?,
    val streetNumber: String?,
    val streetName: String,
    val complement: String?,
    val zipCode: String,
    val city: String,
    val countryCode: String
)

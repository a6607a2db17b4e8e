/*
 * Holds a real-estate user's name, email, phone number and id.
 */
package app.realestate.models

data class RealEstateUser(
    val name: String,
    val email: String,
    val phoneNumber: String,
    val userId: String
)

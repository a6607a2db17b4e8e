/*
 * Holds a first name, last name and nullable phone number as a MarkerBase subtype.
 */
package app.marker5

data class NotCompleted(
    val firstName: String,
    val lastName: String,
    val phoneNumber: String?,
) : MarkerBase()

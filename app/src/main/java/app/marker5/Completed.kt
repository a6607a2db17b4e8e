/*
 * Holds a first name, last name and nullable phone number as a MarkerBase subtype.
 */
package app.marker5

data class Completed(
    val firstName: String,
    val lastName: String,
    val phoneNumber: String?,
) : MarkerBase()

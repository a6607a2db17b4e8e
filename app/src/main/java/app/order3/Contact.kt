/*
 * Carries a contact phone number as a plain string.
 */
package app.order3

data class Contact(
    val phone: String
)

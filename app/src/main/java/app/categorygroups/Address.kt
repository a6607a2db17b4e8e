/*
 * Address value whose address, zipcode and city fields may each be null.
 */
package app.categorygroups

data class Address(
    val address: String?,
    val zipcode: String?,
    val city: String?,
)

/*
 * Postal address with street, postal code and city, each possibly null.
 */
package account.repository.entities

internal data class AddressRepositoryModel(
    val street: String?,
    val postalCode: String?,
    val city: String?
)

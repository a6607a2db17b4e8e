package fr.ixvator.repositories.account.entities

/**
 * Representation of an address.
 *
 * @param street Street of the address.
 * @param postalCode Postal code of the address.
 * @param city City of the address.
 */
data class AddressRepositoryModel(
    val street: String?,
    val postalCode: String?,
    val city: String?
)

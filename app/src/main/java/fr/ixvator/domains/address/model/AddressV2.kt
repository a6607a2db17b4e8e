/*
 * One address record with its user, owner names, type and creation date, all strings except
 * isDefault; being a data class gives field-based equality and copy().
 */
package fr.ixvator.domains.address.model

data class AddressV2(
    val addressId: String,
    val userId: String,
    val name: String,
    val note: String,
    val streetNumber: String,
    val street: String,
    val streetSecondary: String,
    val zipCode: String,
    val city: String,
    val country: String,
    val countryCode: String,
    val isDefault: Boolean,
    val ownerFirstname: String,
    val ownerLastname: String,
    val type: String,
    val creationDate: String
)

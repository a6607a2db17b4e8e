/*
 * Groups name, note, owner, type and default flag with one addressInput string; compared by
 * identity.
 */
package fr.ixvator.domains.address.model

class UpdatedAddress(
    val name: String,
    val note: String,
    val addressInput: String,
    val isDefault: Boolean,
    val ownerFirstname: String,
    val ownerLastname: String,
    val type: AddressType
)

/*
 * Closed set of address failure kinds, so a when expression over them needs no else branch.
 */
package fr.ixvator.domains.address.model

sealed class AddressError {
    object Network : AddressError()
    object Mapping : AddressError()
    object InvalidUserId : AddressError()
    object Technical : AddressError()
}

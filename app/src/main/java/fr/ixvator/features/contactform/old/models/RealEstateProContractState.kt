/*
 * Result of checking a pro contract: no Piv contract, a Piv contract with a seller flag, or an
 * error.
 */
package fr.ixvator.features.contactform.old.models

sealed class RealEstateProContractState {

    object NoPivContract : RealEstateProContractState()

    class HasPivContract constructor(
        val isSeller: Boolean
    ) : RealEstateProContractState()

    object ErrorProContract : RealEstateProContractState()
}

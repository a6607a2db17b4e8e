/*
 * Lists the ways fetching pro contract characteristics can fail: network, bad request, or unknown
 * with its throwable, and an exhaustive when must cover all three.
 */
package fr.ixvator.repositories.realestate.entities.pro

sealed class RealEstateProContractCharacteristicsError {
    data class Unknown(val throwable: Throwable) : RealEstateProContractCharacteristicsError()
    object Network : RealEstateProContractCharacteristicsError()
    object BadRequest : RealEstateProContractCharacteristicsError()
}

package fr.ixvator.domains.address.repository

import fr.ixvator.domains.address.model.AddressError
import fr.ixvator.domains.address.model.AddressV2
import fr.ixvator.domains.address.model.UpdatedAddress
import fr.ixvator.libraries.resultof.ResultOf

/**
 * Version two of the address repository: both calls return the full AddressV2 result, so an update
 * gives back the stored address instead of Unit. Failures arrive as AddressError values inside
 * ResultOf.
 */
interface AddressRepositoryV2 {
    /*
     * Retrieve user's address.
     *
     * @param userId The user unique identifier
     *
     * @return the user's address
     */
    suspend fun getUserAddresses(
        userId: String
    ): ResultOf<AddressV2, AddressError>


    /*
     * Update specific user's address
     *
     * @param userId The user unique identifier
     *
     * @return the user's address
     */
    suspend fun updateUserAddress(
        userId: String,
        address: UpdatedAddress,
    ): ResultOf<AddressV2, AddressError>
}

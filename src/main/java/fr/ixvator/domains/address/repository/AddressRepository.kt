package fr.ixvator.domains.address.repository

import fr.ixvator.core.account.Address
import fr.ixvator.domains.address.model.AddressError
import fr.ixvator.libraries.resultof.ResultOf

/**
 * The AddressRepository exposes User's Address used business features
 */
interface AddressRepository {

    /**
     * Retrieve user's default address.
     *
     * @param userId The user unique identifier
     *
     * @return the user's address
     */
    suspend fun getUserDefaultAddress(
        userId: String,
    ): ResultOf<Address, AddressError>

    /**
     * Update specific user's address
     *
     * @param userId The user unique identifier
     */
    suspend fun updateUserAddress(
        userId: String,
        name: String?,
        note: String?,
        street1: String?,
        street2: String?,
        zipCode: String?,
        city: String?,
        ownerName: String?,
        type: String?,
    ): ResultOf<Unit, AddressError>
}

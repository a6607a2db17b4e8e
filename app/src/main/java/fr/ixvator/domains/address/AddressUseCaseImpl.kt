/*
 * Implements AddressUseCase by reading the current user's id from an injected provider on each
 * call and handing it to AddressRepositoryV2.
 */
package fr.ixvator.domains.address

import fr.ixvator.coreinjection.qualifier.UserId
import fr.ixvator.domains.address.model.AddressError
import fr.ixvator.domains.address.model.AddressV2
import fr.ixvator.domains.address.model.UpdatedAddress
import fr.ixvator.domains.address.repository.AddressRepositoryV2
import fr.ixvator.libraries.resultof.ResultOf
import javax.inject.Inject
import javax.inject.Provider

class AddressUseCaseImpl @Inject constructor(
    @UserId private val userIdProvider: Provider<String>,
    private val addressRepository: AddressRepositoryV2
) : AddressUseCase {

    override suspend fun getDefault(): ResultOf<AddressV2, AddressError> {
        // A null id returns InvalidUserId without calling the repository; otherwise the
        // repository's result is passed through unchanged.
        return userIdProvider.get()
            ?.let { userId ->
                addressRepository.getUserAddresses(userId)
            } ?: ResultOf.Failure(AddressError.InvalidUserId)
    }

    override suspend fun update(address: UpdatedAddress): ResultOf<AddressV2, AddressError> {
        // Same guard as getDefault: the update only reaches the repository when an id is
        // available.
        return userIdProvider.get()
            ?.let { userId -> addressRepository.updateUserAddress(userId, address) }
            ?: ResultOf.Failure(AddressError.InvalidUserId)
    }
}

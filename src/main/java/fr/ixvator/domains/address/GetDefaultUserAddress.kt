/*
 * Fetches the current user's default Address from AddressRepository, failing with InvalidUserId
 * when no user id is available.
 */
package fr.ixvator.domains.address

import fr.ixvator.core.account.Address
import fr.ixvator.coreinjection.qualifier.UserId
import fr.ixvator.domains.address.model.AddressError
import fr.ixvator.domains.address.repository.AddressRepository
import fr.ixvator.libraries.resultof.ResultOf
import javax.inject.Inject
import javax.inject.Provider

class GetDefaultUserAddress @Inject constructor(
    @UserId private val userIdProvider: Provider<String?>,
    private val addressRepository: AddressRepository,
) {

    suspend operator fun invoke(): ResultOf<Address, AddressError> {
        // The provider is queried on each invocation, so the id is the one current at the time of
        // the call; a null id skips the repository entirely.
        return userIdProvider.get()
            ?.let { userId ->
                addressRepository.getUserDefaultAddress(userId)
            } ?: ResultOf.Failure(failure = AddressError.InvalidUserId)
    }
}

/*
 * Forwards a partial address edit for the current user to AddressRepository, yielding Unit on
 * success or an AddressError.
 */
package fr.ixvator.domains.address

import fr.ixvator.coreinjection.qualifier.UserId
import fr.ixvator.domains.address.model.AddressError
import fr.ixvator.domains.address.repository.AddressRepository
import fr.ixvator.libraries.resultof.ResultOf
import javax.inject.Inject
import javax.inject.Provider

class UpdateUserAddress @Inject constructor(
    @UserId private val userIdProvider: Provider<String?>,
    private val addressRepository: AddressRepository
) {

    /**
     * Every field defaults to null and is passed to the repository by name, so callers supply only
     * the fields they set; how nulls are treated is up to the repository. For example, invoke(city
     * = ...) sends that city with the other seven fields null. Without a user id, InvalidUserId is
     * returned and nothing is sent.
     */
    suspend operator fun invoke(
        name: String? = null,
        note: String? = null,
        street1: String? = null,
        street2: String? = null,
        zipCode: String? = null,
        city: String? = null,
        ownerName: String? = null,
        type: String? = null,
    ): ResultOf<Unit, AddressError> = userIdProvider.get()
        ?.let { userId ->
            addressRepository.updateUserAddress(
                userId = userId,
                name = name,
                note = note,
                street1 = street1,
                street2 = street2,
                zipCode = zipCode,
                city = city,
                ownerName = ownerName,
                type = type
            )
        } ?: ResultOf.Failure(AddressError.InvalidUserId)
}

/*
 * Defines the suspending contract for fetching and updating the current user's address, each
 * returning an AddressV2 or an AddressError.
 */
package fr.ixvator.domains.address

import fr.ixvator.domains.address.model.AddressError
import fr.ixvator.domains.address.model.AddressV2
import fr.ixvator.domains.address.model.UpdatedAddress
import fr.ixvator.libraries.resultof.ResultOf

interface AddressUseCase {

    suspend fun getDefault(): ResultOf<AddressV2, AddressError>

    suspend fun update(address: UpdatedAddress): ResultOf<AddressV2, AddressError>
}

/*
 * Fulfils the contact-event use case by turning each event into a query and passing it to the
 * repository. It keeps no state.
 */
package fr.ixvator.usecases.galvero

import fr.ixvator.repositories.galvero.GalveRoRepository
import fr.ixvator.usecases.galvero.entities.ContactEvent
import fr.ixvator.usecases.galvero.entities.toContactEventQuery

import javax.inject.Inject

class AddContactEventUseCaseImpl @Inject constructor(
    private val galveRoRepository: GalveRoRepository
) : AddContactEventUseCase {
    override suspend fun invoke(event: ContactEvent) {
        // There is no catch here, so repository exceptions reach the caller.
        galveRoRepository.sendQuery(event.toContactEventQuery())
    }
}

/*
 * Declares a suspending, invokable contract for recording one contact event.
 */
package fr.ixvator.usecases.galvero

import fr.ixvator.usecases.galvero.entities.ContactEvent

interface AddContactEventUseCase {
    suspend operator fun invoke(event: ContactEvent)
}

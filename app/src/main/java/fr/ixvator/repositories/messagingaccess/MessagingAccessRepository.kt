/*
 * Defines a suspending call that requests messaging access, giving Unit on success or a
 * MessagingAccessError on failure.
 */
package fr.ixvator.repositories.messagingaccess

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.messagingaccess.entities.MessagingAccessError

interface MessagingAccessRepository {
    suspend fun grantAccess(): ResultOf<Unit, MessagingAccessError>
}

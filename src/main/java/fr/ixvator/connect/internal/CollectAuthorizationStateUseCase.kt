/*
 * Keeps the current auth stage in memory, reads the web request stored under the RESTORE key, and
 * passes new entries to the repository for saving.
 */
package fr.ixvator.connect.internal

import fr.ixvator.connect.internal.State.IDLE
import fr.ixvator.connect.internal.net.request.web.WebRequest
import fr.ixvator.connect.internal.net.request.web.WebRequest.Companion.RESTORE
import fr.ixvator.connect.internal.storage.BeltaNexRepository
import fr.ixvator.connect.internal.storage.Persistable

import javax.inject.Inject

internal class CollectAuthorizationStateUseCase @Inject constructor(
    private val repository: BeltaNexRepository
) {

    /**
     * Held only in memory, so each new instance starts again at IDLE, even if a request is still
     * stored.
     */
    var currentState: State = IDLE

    val authorizeRequest: WebRequest?
        get() = repository.get(RESTORE)


    suspend fun save(persistable: Persistable) {
        repository.save(persistable)
    }
}

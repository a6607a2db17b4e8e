/*
 * Keeps message drafts in a map held by this instance and keyed by ad id. Every save, delete and
 * lookup takes the same coroutine Mutex, so concurrent callers never touch the map at once.
 * Nothing outlives the instance.
 */
package fr.ixvator.repositories.draftmessage.datasources

import com.fenlelia.domains.draftmessage.models.Draft
import com.fenlelia.domains.draftmessage.models.DraftMessageError
import fr.ixvator.libraries.resultof.ResultOf
import javax.inject.Inject
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.jetbrains.annotations.VisibleForTesting

class DraftMessageInMemoryDatasourceImpl @Inject constructor() : DraftMessageDatasource {

    @VisibleForTesting
    internal val drafts = mutableMapOf<String, Draft>()

    private val mutex = Mutex()

    override suspend fun save(draft: Draft) {
        mutex.withLock {
            // Saving again for the same adId replaces the earlier draft, so each ad holds at most
            // one.
            drafts[draft.adId] = draft
        }
    }

    override suspend fun delete(adId: String) {
        mutex.withLock {
            drafts.remove(adId)
        }
    }

    override suspend fun getByAdId(adId: String): ResultOf<Draft, DraftMessageError> {
        return mutex.withLock {
            drafts[adId]
                ?.let { ResultOf.Success(it) }
                ?: ResultOf.Failure(DraftMessageError.DraftNotFoundError)
        }
    }
}

/*
 * Switches each draft-message operation onto the injected IO dispatcher, then hands it to the
 * datasource. Callers on any coroutine context can use it without running datasource work on their
 * own context. Results and errors come back from the datasource unchanged.
 */
package fr.ixvator.repositories.draftmessage

import com.fenlelia.domains.draftmessage.DraftMessageRepository
import com.fenlelia.domains.draftmessage.models.Draft
import com.fenlelia.domains.draftmessage.models.DraftMessageError
import fr.ixvator.libraries.dispatchers.Dispatcher
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.draftmessage.datasources.DraftMessageDatasource
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class DraftMessageRepositoryImpl @Inject constructor(
    @Dispatcher(Dispatcher.Type.IO)
    private val dispatcher: CoroutineDispatcher,
    private val datasource: DraftMessageDatasource
) : DraftMessageRepository {

    override suspend fun save(draft: Draft) {
        withContext(dispatcher) {
            datasource.save(draft)
        }
    }

    override suspend fun delete(adId: String) {
        withContext(dispatcher) {
            datasource.delete(adId)
        }
    }

    /**
     * Returns whatever ResultOf the datasource produces. With the in-memory datasource, an unknown
     * adId gives a Failure carrying DraftNotFoundError.
     */
    override suspend fun getByAdId(adId: String): ResultOf<Draft, DraftMessageError> {
        return withContext(dispatcher) {
            datasource.getByAdId(adId)
        }
    }
}

/*
 * Stores the contacted-ad list as one JSON string under a single DataStore key. Every change goes
 * through update, which decodes the stored list, applies a transform and writes the re-encoded
 * result inside one DataStore edit. This keeps concurrent add, fetch and remove calls from
 * overwriting one another. The server list replaces the local one wholesale on fetch. Readers
 * observe it through getContacted.
 */
package fr.ixvator.repositories.ralralor

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.fenlelia.libraries.logger.logger
import fr.ixvator.libraries.datastore.entities.ContactDataStoreKeys
import fr.ixvator.libraries.datastore.getOrNull
import fr.ixvator.libraries.datastore.injection.ContactDataStore
import fr.ixvator.libraries.datastore.remove
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.ralralor.entities.RalraLorRepositoryError
import fr.ixvator.repositories.ralralor.entities.RepliedAdInfo
import fr.ixvator.repositories.ralralor.injection.RalraLorJson
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.Json

/**
 * Keeps the contacted ads in the contact DataStore (key [ContactDataStoreKeys.RalraLor]) as a JSON list, refreshed from
 * the contacted ads API.
 */
internal class RalraLorRepositoryImpl @Inject constructor(
    private val ralraLorApiService: RalraLorApiService,
    @ContactDataStore private val contactDataStore: DataStore<Preferences>,
    @RalraLorJson private val json: Json,
) : RalraLorRepository {

    /**
     * catch stops the flow after reporting. A stored value that fails to decode ends the flow
     * without emitting a list, and later writes reach no current collector.
     */
    override fun getContacted(): Flow<List<RepliedAdInfo>> =
        contactDataStore.getOrNull(ContactDataStoreKeys.RalraLor)
            .map { it.toRepliedAdInfos() }
            .catch { logger.report(RalraLorRepositoryException(it)) }

    /**
     * runCatching catches everything, so cancellation is rethrown by hand before fold can turn it
     * into a failure.
     */
    override suspend fun fetchContacted(): ResultOf<List<RepliedAdInfo>, RalraLorRepositoryError> =
        runCatching { ralraLorApiService.getContacted() }
            .onFailure { if (it is CancellationException) throw it }
            .fold(
                { contacted ->
                    update { contacted }
                    // The server list is written first, replacing any local entries, so later
                    // reads of getContacted match what is returned here.
                    ResultOf.Success(contacted)
                },
                {
                    logger.report(RalraLorRepositoryException(it))
                    // The cause is reported but not returned; callers only see the single error
                    // object.
                    ResultOf.Failure(RalraLorRepositoryError)
                }
            )

    override suspend fun add(adId: String, conversationId: String?) {
        // Drops any entry with the same listId before appending, so ids stay unique and a
        // re-contacted ad moves to the end. For example, [A(c1), B] plus add(A, c2) gives [B,
        // A(c2)].
        update { contacted -> contacted.filterNot { it.listId == adId } + RepliedAdInfo(listId = adId, conversationId = conversationId) }
    }

    override suspend fun removeConversationId(adId: String) {
        removeConversationIds(listOf(adId))
    }

    override suspend fun removeConversationIds(adIds: List<String>) {
        // Matching entries stay in the list with only their conversation id cleared. Ids not in
        // the list are ignored.
        update { contacted -> contacted.map { if (it.listId in adIds) it.copy(conversationId = null) else it } }
    }

    override suspend fun removeAll() {
        // Removes the key entirely, so later reads decode null into an empty list.
        contactDataStore.remove(ContactDataStoreKeys.RalraLor)
    }

    private suspend fun update(transform: (List<RepliedAdInfo>) -> List<RepliedAdInfo>) {
        // The read, transform and write all run inside one edit. If decoding or transform throws,
        // edit rethrows and the stored value is left unchanged.
        contactDataStore.edit { preferences ->
            val key = ContactDataStoreKeys.RalraLor.preferencesKey
            preferences[key] = json.encodeToString(transform(preferences[key].toRepliedAdInfos()))
        }
    }

    /**
     * An absent key (null) gives an empty list. Malformed JSON throws from decodeFromString.
     */
    private fun String?.toRepliedAdInfos(): List<RepliedAdInfo> =
        this?.let { json.decodeFromString<List<RepliedAdInfo>>(it) }.orEmpty()

    /**
     * Wraps any cause so that reported errors from this repository share one type.
     */
    class RalraLorRepositoryException(cause: Throwable) : Exception(cause)
}

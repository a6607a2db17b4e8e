/*
 * Picks one JSON repository when it is built. Kind 1 decodes RawFormsStructure, and every other
 * kind decodes RawDeprecationData. invoke fetches an id through that repository, so the type of
 * the result depends on kind.
 */
package app.appsdata3

import app.appsdata.AppsDataFetcher
import app.appsdata.JsonRepository
import app.room.tracker.CoroutineDispatcher
import fr.ixvator.libraries.inappupdate.repository.entity.RawDeprecationData
import fr.ixvator.repositories.formsstructure.mappers.RawFormsStructure

internal class RemoteDataSource(
    dispatcher: CoroutineDispatcher,
    val kind : Int,
) : AppsDataFetcher {

    /**
     * Example: kind 0 and kind 2 both take the else branch and decode RawDeprecationData.
     */
    val api: JsonRepository<*> = when (kind) {
        1 -> JsonRepository(
            apiBaseUrl = JsonRepository.SERIALIZER_CONFIG,
            serializer = RawFormsStructure.serializer(),
            dispatcher = dispatcher
        )
        else -> JsonRepository(
            apiBaseUrl = JsonRepository.SERIALIZER_CONFIG,
            serializer = RawDeprecationData.serializer(),
            dispatcher = dispatcher
        )
    }

    override suspend fun invoke(id: String): Any? {

        return when (kind) {
            0 -> api.fetch(id)
            else -> api.fetch(id)
        }

    }

}

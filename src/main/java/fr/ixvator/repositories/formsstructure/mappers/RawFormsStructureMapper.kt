/*
 * Converts raw forms structure data to its entity on the default dispatcher, away from the
 * caller's thread. A conversion failure is wrapped in FormsStructureMappingException and reported
 * through the logger.
 */
package fr.ixvator.repositories.formsstructure.mappers

import com.fenlelia.libraries.logger.logger

import fr.ixvator.libraries.dispatchers.Dispatcher
import fr.ixvator.repositories.appsdata.AppsDataMapper
import fr.ixvator.repositories.formsstructure.entities.FormsStructure

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class RawFormsStructureMapper @Inject constructor(
    @Dispatcher(type = Dispatcher.Type.Default) private val dispatcher: CoroutineDispatcher,
) : AppsDataMapper<RawFormsStructure, FormsStructure> {
    override suspend fun invoke(`in`: RawFormsStructure): FormsStructure? {
        return withContext(dispatcher) {
            // On failure the mapper returns null instead of rethrowing to the caller.
            runCatching {
                `in`.toFormsStructure()
            }.onFailure { throwable ->
                logger.report(FormsStructureMappingException(throwable))
            }.getOrNull()
        }
    }
}

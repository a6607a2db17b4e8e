/*
 * Resolves multi-form feature entries by id, where each entry is an untyped key/value map taken
 * from the forms structure's multiLegacy() result on the default dispatcher. A failed repository
 * result is rethrown by getOrThrow.
 */
package fr.ixvator.domains.search.features

import fr.ixvator.domains.search.usecases.features.GetMultiFormFeatureByIdUseCase
import fr.ixvator.libraries.dispatchers.DispatcherProvider
import fr.ixvator.repositories.formsstructure.FormsStructureRepository
import fr.ixvator.repositories.formsstructure.entities.multiLegacy
import javax.inject.Inject
import kotlinx.coroutines.withContext

public class GetMultiFormFeatureByIdUseCaseImpl @Inject constructor(
    private val dispatchers: DispatcherProvider,
    private val formsStructureRepository: FormsStructureRepository,
) : GetMultiFormFeatureByIdUseCase {

    /**
     * Runs multiLegacy() once and returns its get, so repeated lookups through the returned
     * function reuse that one result.
     */
    override suspend fun invoke(): (String) -> Map<String, Any?>? = withContext(dispatchers.default) {
        return@withContext formsStructureRepository.get().getOrThrow()
            .multiLegacy()::get
    }

    /**
     * Here the repository fetch and multiLegacy() both run again on every call.
     */
    override suspend fun invoke(id: String): Map<String, Any?>? = withContext(dispatchers.default) {
        return@withContext formsStructureRepository.get().getOrThrow()
            .multiLegacy()[id]
    }
}

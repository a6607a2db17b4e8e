/*
 * Looks up form features by id in the forms data, doing the fetch on the default dispatcher; a
 * failed repository result is rethrown by getOrThrow instead of becoming null.
 */
package fr.ixvator.domains.search.features

import fr.ixvator.domains.category.FormsDataRepository
import fr.ixvator.repositories.formsdata.entities.Feature
import fr.ixvator.domains.search.usecases.features.GetFeatureByIdUseCase
import fr.ixvator.libraries.dispatchers.DispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.withContext

public class GetFeatureByIdUseCaseImpl @Inject constructor(
    private val dispatchers: DispatcherProvider,
    private val formsDataRepository: FormsDataRepository
) : GetFeatureByIdUseCase {

    /**
     * Fetches the map once and returns its lookup, so callers can resolve many ids from one
     * repository call.
     */
    override suspend operator fun invoke(): (String) -> Feature? = withContext(dispatchers.default()) {
        val featuresById = formsDataRepository.get().getOrThrow().featuresById
        return@withContext featuresById::get
    }

    /**
     * Fetches the forms data again on each call, then looks up a single id.
     */
    override suspend operator fun invoke(id: String): Feature? = withContext(dispatchers.default()) {
        return@withContext formsDataRepository.get().getOrThrow().featuresById[id]
    }
}

package fr.ixvator.usecases.searchfeatures

import fr.ixvator.domains.category.FormsDataRepository
import fr.ixvator.repositories.formsdata.entities.Feature

import javax.inject.Inject

/**
 * Use case in charge of retrieving feature data
 */
class GetFeatureUseCase @Inject constructor(
    private val formsDataRepository: FormsDataRepository
) {
    /**
     * Gets [Feature] from its [Feature.id]
     */
    suspend fun byId(id: String): Feature? {
        // A failed repository result is treated the same as an unknown id, returning null.
        val formsData = formsDataRepository.get().getOrNull()
        return formsData?.featuresById?.get(id)
    }
}

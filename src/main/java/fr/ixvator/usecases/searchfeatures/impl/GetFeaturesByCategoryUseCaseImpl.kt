/*
 * Lists the data features that belong to one category by joining the form structure with the forms
 * data. Both repositories load concurrently. The structure is then walked from categoryFields
 * through offer to the category's entry, and each of that entry's features is either looked up
 * directly by name or expanded through the structure's multi map.
 */
package fr.ixvator.usecases.searchfeatures.impl

import fr.ixvator.core.categories.AdType
import fr.ixvator.domains.category.FormsDataRepository
import fr.ixvator.repositories.formsdata.entities.Feature
import fr.ixvator.repositories.formsstructure.FormsStructureRepository
import fr.ixvator.repositories.formsstructure.entities.FormFeatureContainer
import fr.ixvator.repositories.formsstructure.entities.FormsStructure
import fr.ixvator.repositories.formsstructure.entities.ListFormFeature
import fr.ixvator.repositories.formsstructure.entities.MapFormFeature
import fr.ixvator.usecases.searchfeatures.GetFeaturesByCategoryUseCase
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class GetFeaturesByCategoryUseCaseImpl @Inject constructor(
    private val formsStructureRepository: FormsStructureRepository,
    private val formsDataRepository: FormsDataRepository,
) : GetFeaturesByCategoryUseCase {

    override suspend fun invoke(categoryId: String, adType: AdType): List<Feature> = coroutineScope {
        // Both loads run at once inside coroutineScope, so a failure in one cancels the other.
        // getOrThrow then rethrows any failed result.
        val formsStructure = async { formsStructureRepository.get() }
        val formsData = async { formsDataRepository.get() }

        formsStructure.await()
            .getOrThrow()
            .let { structure ->
                val data = formsData.await()
                    .getOrThrow()

                // An unknown category, or one whose entry is not a ListFormFeature, turns into
                // null here, and the whole call returns an empty list.
                getCategoriesFormFeatures(structure)[categoryId]
                    .asListFormFeature()
                    ?.features
                    ?.fold(mutableListOf<Feature?>()) { acc: MutableList<Feature?>, current ->
                        val existingFeatures = when {
                            current.isTypeFeature -> {
                                listOf(data.featuresById[current.name])
                            }

                            // A multi feature expands into every feature of every list under its
                            // map entry. For example, two entries holding two features each give
                            // four lookups.
                            current.isTypeMulti -> {
                                structure.multi[current.name].asFeatureWithConfig()
                                    .features
                                    .flatMap { entry ->
                                        (entry.value as ListFormFeature).features
                                            .map { data.featuresById[it.name] }
                                    }
                            }

                            else -> error("Invalid feature type")
                        }

                        // Names missing from featuresById add nulls, which filterNotNull later
                        // drops, so absent features vanish without error.
                        acc.apply { addAll(existingFeatures) }
                    }
                    ?.filterNotNull()
            } ?: emptyList()
    }

    private fun getCategoriesFormFeatures(formsStructure: FormsStructure) =
        formsStructure.multi[KEY_CATEGORY_FIELDS].asFeatureWithConfig()
            .features[KEY_OFFER].asFeatureWithConfig()
            .features

    /**
     * This is a hard cast, so null or any other type throws ClassCastException, unlike the safe
     * cast below.
     */
    private fun FormFeatureContainer?.asFeatureWithConfig() = this as MapFormFeature

    private fun FormFeatureContainer?.asListFormFeature() = this as? ListFormFeature

    companion object {
        /**
         * Together these keys name the path from multi down to the per-category feature map.
         */
        const val KEY_CATEGORY_FIELDS = "categoryFields"
        const val KEY_OFFER = "offer"
    }
}

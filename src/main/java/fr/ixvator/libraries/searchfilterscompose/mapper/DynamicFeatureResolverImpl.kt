/*
 * Resolves the features for a category and ad type from a nested "categoryFields" tree, keyed
 * first by ad type and then by category id. Each form entry found there maps to features. Plain
 * feature entries are fetched by name. Multi entries choose a nested entry using values from the
 * active filters, and that entry is then mapped the same way.
 */
package fr.ixvator.libraries.searchfilterscompose.mapper

import fr.ixvator.domains.search.usecases.features.GetFeatureByIdUseCase
import fr.ixvator.domains.search.usecases.features.GetMultiFormFeatureByIdUseCase
import fr.ixvator.logger.logger
import fr.ixvator.repositories.formsdata.entities.Feature
import fr.ixvator.repositories.formsstructure.entities.FormFeature

class DynamicFeatureResolverImpl(
    private val getFeatureByIdUseCase: GetFeatureByIdUseCase,
    private val getMultiFormFeatureByIdUseCase: GetMultiFormFeatureByIdUseCase
) : DynamicFeatureResolver {

    override suspend fun resolveDynamicFeaturesFor(
        categoryId: String,
        adType: AdType,
        filters: List<Filter>
    ): List<Feature> {
        val multi = getMultiFormFeatureByIdUseCase()(CATEGORY_FIELDS) ?: return emptyList()

        // If the ad-type level is missing or is not a map, the result is an empty list instead of
        // an error.
        val categoryFields = multi[adType.value]
            ?.let { it as? Map<*, *> }
            ?: return emptyList()

        // An unknown category id, or a value that is not a list, yields no features.
        val filtersForCategoryId: List<FormFeature> = categoryFields[categoryId]
            .let { it as? List<FormFeature> } ?: emptyList()

        return filtersForCategoryId.mapToFeature(filters)
    }

    private suspend fun List<FormFeature>.mapToFeature(
        filters: List<Filter>
    ): List<Feature> =
        flatMap { formFeature: FormFeature ->
            val featureId = formFeature.name
            // Feature-type entries resolve directly. Multi-type entries resolve to at most one
            // conditional entry, which is mapped recursively. Any other type throws.
            when {
                formFeature.isTypeFeature() -> {
                    listOfNotNull(getFeatureByIdUseCase(featureId))
                }

                formFeature.isTypeMulti() -> {
                    getConditionalFeature(formFeature, filters)
                        ?.let { listOfNotNull(it) }
                        .orEmpty()
                        .mapToFeature(filters)
                }

                else -> throw IllegalStateException()
            }
        }

    private suspend fun getConditionalFeature(
        formFeature: FormFeature,
        filters: List<Filter>
    ): FormFeature? {
        if (!formFeature.isTypeMulti()) {
            return null
        }

        if (formFeature.conditionals.isEmpty()) {
            logger.e("conditionals is null, dependencies could not be resolved.")
            return null
        }

        // Each conditional names a filter param, and its value comes from the first filter whose
        // featureParam matches.
        val referenceParams = formFeature.conditionals.map { it.name }
        val referenceValues = referenceParams
            .mapNotNull { reference ->
                filters.firstOrNull { filter ->
                    filter.featureParam == reference
                }?.featureValue
            }

        // A conditional without a matching filter shrinks referenceValues. For example,
        // conditionals [brand, model] with only a brand filter give sizes 2 and 1, so the result
        // is null.
        if (referenceParams.size != referenceValues.size) {
            return null
        }

        val multi = getMultiFormFeatureByIdUseCase(formFeature.name)
            ?: return null
        var result: Any? = multi

        // Walk the nested maps with each conditional value; a list holds the resolved feature
        for (feature in referenceValues) {
            if (result is Map<*, *>) {
                result = result[feature]
            } else {
                break
            }
        }

        // Only a list counts as a hit, and its first element is used. An empty list gives null.
        if (result is List<*>) {
            return result.firstOrNull() as FormFeature?
        }

        return null
    }

    companion object {
        const val CATEGORY_FIELDS = "categoryFields"
    }
}

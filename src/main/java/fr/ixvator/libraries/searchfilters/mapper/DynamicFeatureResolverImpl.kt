/*
 * Works out which Feature objects a search shows for a category and ad type, given the filters
 * already set. It reads a map from CATEGORY_FIELDS keyed by ad type, then by category id, and
 * walks its form features. Plain features are fetched by id. Each multi feature is narrowed to one
 * child form feature by following its conditional filter values, then resolved again.
 */
package fr.ixvator.libraries.searchfilters.mapper

import com.fenlelia.libraries.logger.Logger
import com.fenlelia.libraries.logger.tag

import fr.ixvator.repositories.formsdata.entities.Feature
import fr.ixvator.domains.search.usecases.features.GetFeatureByIdUseCase
import fr.ixvator.domains.search.usecases.features.GetMultiFormFeatureByIdUseCase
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
        val categoryFieldsById = getMultiFormFeatureByIdUseCase()(CATEGORY_FIELDS) ?: return emptyList()
        // A missing ad type or category gives an empty list; the casts are unchecked.
        val rootFormFeatures = (categoryFieldsById[adType.value] as? Map<String, Any?>)?.get(categoryId) as? List<FormFeature> ?: emptyList()

        return rootFormFeatures.mapToFeature(filters)
    }

    suspend fun List<FormFeature>.mapToFeature(filters: List<Filter>): List<Feature> = flatMap { formFeature ->
        val featureId = formFeature.name
        when {
            // A feature id the use case cannot find is dropped.
            formFeature.isTypeFeature -> listOfNotNull(getFeatureByIdUseCase(id = featureId))
            formFeature.isTypeMulti -> {
                // A multi feature whose conditional cannot be resolved adds nothing. The recursion
                // repeats until it reaches features of the feature type.
                val conditionalFormFeature = listOfNotNull(formFeature.getConditionalFeature(filters))
                conditionalFormFeature.mapToFeature(filters) // Recursive
            }
            else -> throw IllegalStateException()
        }
    }

    suspend fun FormFeature.getConditionalFeature(filters: List<Filter>): FormFeature? {
        return when {
            this.isTypeMulti -> {
                val currentFeatureConditionals = this.conditionals.ifEmpty {
                    // Without conditionals the dependencies cannot be resolved.
                    val priority = Logger.Priority.ERROR
                    val instance = Logger.instance
                    if (instance.isLoggable(priority)) {
                        instance.log(priority, tag(), "conditionals is null, dependencies could not be resolved.")
                    }
                    return null
                }

                val conditionalFeatures = currentFeatureConditionals
                    .map { it.name }
                    .mapNotNull { conditionalFeatureId ->
                        filters.firstOrNull { it.featureParam == conditionalFeatureId }?.featureValue
                    }

                // Every conditional needs a matching filter value, so two conditionals with only
                // one filter set give null.
                if (currentFeatureConditionals.size != conditionalFeatures.size) return null

                val selectedFeatureName = this.name
                val selectedFeature =
                    getMultiFormFeatureByIdUseCase(id = selectedFeatureName) ?: return null

                var featureValue = selectedFeature
                // Each filter value selects a key one level deeper. With values "a" then "b",
                // map["a"]["b"] being a list returns its first item. A value that is neither a map
                // nor a list ends the walk.
                for (id in conditionalFeatures) {
                    when (val feature = featureValue[id]) {
                        is Map<*, *> -> featureValue = feature as Map<String, Any?>
                        is List<*> -> return feature.firstOrNull() as FormFeature?
                        else -> break
                    }
                }
                // Reached when the path runs out or ends on a map.
                null
            }
            else -> null
        }
    }

    companion object {
        const val CATEGORY_FIELDS = "categoryFields"
    }
}

package fr.ixvator.libraries.searchfilters.model

import fr.ixvator.domains.category.entities.Feature
import fr.ixvator.repositories.formsstructure.entities.FormFeature

/**
 * The two lookups are passed in as functions, so each caller decides how features are resolved by
 * id.
 */
data class MandatoryData(
    val formFeatures: List<FormFeature>,
    val getFeatureById: (id: String) -> Feature?,
    val getMultiFormFeatureById: (id: String) -> Map<String, Any?>,
)

package fr.ixvator.libraries.searchfilters

import fr.ixvator.repositories.formsdata.entities.Feature
import fr.ixvator.repositories.formsstructure.entities.FormFeature

/**
 * Data required to work with form features
 *
 * @property formFeatures the form features
 * @property getFeatureById function to find the associated Feature for an id
 * @property getMultiFormFeatureById function to find the associated values for an id
 */
data class MandatoryData(
    val formFeatures: List<FormFeature>,
    val getFeatureById: (String) -> Feature?,
    val getMultiFormFeatureById: (String) -> Map<String, Any>?
)

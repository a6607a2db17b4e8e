package fr.ixvator.libraries.searchfilterscompose.model

import fr.ixvator.repositories.formsdata.entities.Feature
import fr.ixvator.repositories.formsstructure.FormFeature

/**
 * Lookups are lambdas, so the callers decide how features are resolved; getFeatureById may return
 * null for an unknown id, which callers must handle.
 */
public data class MandatoryData(

    /**
     * Mandatory FormFeature list.
     */
    val formFeatures: List<FormFeature>,

    /**
     * Input `Feature` Id lambda.
     */
    val getFeatureById: (String) -> Feature?,

    /**
     * Input lambda which contains information about form.
     */
    val getMultiFormFeatureById: (String) -> Map<String, Any?>
)

/*
 * Leaf of the feature tree that holds decoded features and can be used directly as a List by
 * delegation.
 */
package fr.ixvator.repositories.formsstructure.mappers

internal data class ListFeaturesContainer(
    val features: List<FFormsV3.Value.Forms.Feature> = emptyList()
) : FeaturesContainer(), List<FFormsV3.Value.Forms.Feature> by features {

    constructor(vararg elements: FFormsV3.Value.Forms.Feature) : this(elements.toList())
}

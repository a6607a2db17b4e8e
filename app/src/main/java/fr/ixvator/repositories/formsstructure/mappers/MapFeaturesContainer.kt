/*
 * Feature-tree node that maps string keys to child containers and can be read directly as a Map by
 * delegation.
 */
package fr.ixvator.repositories.formsstructure.mappers

import kotlin.collections.toMap

internal data class MapFeaturesContainer(
    val features: Map<String, FeaturesContainer> = emptyMap()
) : FeaturesContainer(), Map<String, FeaturesContainer> by features {

    constructor(vararg pairs: Pair<String, FeaturesContainer>) : this(pairs.toMap())
}

/*
 * Contract that turns a category, an ad type and the active filters into the list of features to
 * resolve.
 */
package fr.ixvator.libraries.searchfilterscompose.mapper

import fr.ixvator.repositories.formsdata.entities.Feature

interface DynamicFeatureResolver {
    suspend fun resolveDynamicFeaturesFor(
        categoryId: String,
        adType: AdType,
        filters: List<Filter>
    ): List<Feature>
}

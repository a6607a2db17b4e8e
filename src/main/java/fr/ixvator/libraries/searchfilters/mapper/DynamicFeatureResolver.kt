package fr.ixvator.libraries.searchfilters.mapper

import fr.ixvator.domains.category.entities.Feature

/**
 * Resolves dynamic features for a category.
 */
interface DynamicFeatureResolver {
    /**
     * Resolves dynamic features for a category.
     *
     * @param categoryId the category id to resolve features for.
     * @param adType the ad type to resolve features for.
     * @param filters the filters currently selected by the user.
     * @return the list of dynamic features for the category.
     */
    suspend fun resolveDynamicFeaturesFor(
        categoryId: String,
        adType: AdType,
        filters: List<Filter>
    ): List<Feature>?
}

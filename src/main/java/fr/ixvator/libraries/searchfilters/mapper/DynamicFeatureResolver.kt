package fr.ixvator.libraries.searchfilters.mapper

import fr.ixvator.repositories.formsdata.entities.Feature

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

/**
 * The [Feature] data class is built from the [FormFeature] that holds the essential information.
 * For more information check:
 * @see Feature
 * @see FormFeature
 * */
interface DynamicFeatureResolver {
    /**
     * Returns the features for the category and ad type, with multi entries resolved against the
     * current filters.
     */
    suspend fun resolveDynamicFeaturesFor(categoryId: String, adType: AdType, filters: List<Filter>): List<Feature>
}

internal const val DEMAND_AD_TYPE_KEY = "demand"
internal const val OFFER_AD_TYPE_KEY = "offer"

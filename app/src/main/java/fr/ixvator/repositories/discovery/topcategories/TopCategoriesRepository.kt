package fr.ixvator.repositories.discovery.topcategories

import fr.ixvator.repositories.common.models.Resource
import fr.ixvator.repositories.discovery.topcategories.models.TopCategoriesApiModel

import io.reactivex.Single

/**
 * Top category repository to fetch the top categories
 */
interface TopCategoriesRepository {
    /**
     * Get all top categories
     *
     * @param shouldFetch Condition about when to fetch the data
     */
    fun getTopCategories(shouldFetch: (List<TopCategoriesApiModel>?) -> Boolean): Single<Resource<List<TopCategoriesApiModel>>>
}

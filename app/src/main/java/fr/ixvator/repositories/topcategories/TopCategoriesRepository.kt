/*
 * Exposes top categories as a stream of resource states; shouldFetch sees the current data and
 * decides whether to refetch, which it does by default.
 */
package fr.ixvator.repositories.topcategories

import fr.ixvator.libraries.network.entity.Resource
import fr.ixvator.repositories.topcategories.models.TopCategoriesApiModel
import io.reactivex.rxjava3.core.Observable

interface TopCategoriesRepository {

    fun getTopCategories(shouldFetch: (List<TopCategoriesApiModel>?) -> Boolean = { true })
            : Observable<Resource<List<TopCategoriesApiModel>>>
}

/*
 * Contract for reading categories as a stream of Resource states, where the caller's predicate
 * decides whether the network is hit.
 */
package fr.ixvator.repositories.categories.repository

import fr.ixvator.repositories.categories.entities.CategoryResponse
import fr.ixvator.repositories.common.models.Resource
import io.reactivex.Observable

interface CategoriesRepository {

    fun getCategories(
            shouldFetch: (List<CategoryResponse>?) -> Boolean
    ): Observable<Resource<List<CategoryResponse>>>

}

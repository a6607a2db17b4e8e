package fr.ixvator.usecases.mapsearch

import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.search.SearchRequestModel

/** Whether the map search can be offered: at all, or for a category or a search (see [MapSearchAvailabilityUseCaseImpl]). */
interface MapSearchAvailabilityUseCase {

    operator fun invoke(): Boolean

    operator fun invoke(categoryId: String?): Boolean

    operator fun invoke(categoryId: CategoryId): Boolean

    operator fun invoke(searchRequestModel: SearchRequestModel): Boolean
}

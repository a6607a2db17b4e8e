/*
 * Maps a search category, a category id or a raw id string to the set of point-of-interest
 * categories that fit it. The first two overloads only convert their argument and forward it, so a
 * null category or id arrives at the string overload as null. The string overload checks
 * holiday-rental ids first, then real-estate ids. Any id that matches neither gets an empty set.
 */
package fr.ixvator.usecases.pointofinterest

import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.search.Category
import javax.inject.Inject
import fr.ixvator.libraries.pointofinterest.Category as PointOfInterestCategory

class GetPointOfInterestCategoriesUseCase @Inject constructor() {

    operator fun invoke(category: Category?): Set<PointOfInterestCategory> = invoke(category?.id)
    /**
     * The string overload matches on this id's toString form, so that text must be what the
     * CategoryId groups recognise.
     */
    operator fun invoke(category: CategoryId?): Set<PointOfInterestCategory> = invoke(category?.toString())
    operator fun invoke(id: String?): Set<PointOfInterestCategory> = when {

        CategoryId.HolidayRentals.contains(id) -> setOf(
            PointOfInterestCategory.Theme.Culture,
            PointOfInterestCategory.Theme.Entertainment,
            PointOfInterestCategory.Theme.Nature,
            PointOfInterestCategory.Seaside.Beach,
            PointOfInterestCategory.Winter.SkiLift,
            PointOfInterestCategory.Winter.SkiResort,
        )

        CategoryId.RealEstate.contains(id) -> setOf(
            PointOfInterestCategory.Theme.Shopping,
        )

        else -> setOf()
    }
}

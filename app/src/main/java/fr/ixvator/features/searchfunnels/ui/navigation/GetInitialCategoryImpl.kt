/*
 * Resolves the category a search funnel opens on by mapping the injected funnel type to a fixed
 * category id and looking that id up through the categories use case.
 */
package fr.ixvator.features.searchfunnels.ui.navigation

import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.search.Category
import fr.ixvator.domains.category.CategoriesUseCase
import fr.ixvator.features.searchfunnels.ValroRixType
import javax.inject.Inject

public class GetInitialCategoryImpl @Inject constructor(
    private val categoriesUseCase: CategoriesUseCase,
    private val funnelType: ValroRixType,
) : GetInitialCategory {
    override suspend fun invoke(): Category? {
        // With no else branch, this when expression must cover every ValroRixType value, so adding
        // a new funnel type will not compile until it is mapped here.
        val id = when (funnelType) {
            ValroRixType.HolidayRentals -> CategoryId.HolidayRentals
            ValroRixType.Jobs -> CategoryId.Jobs
            ValroRixType.Others -> CategoryId.All
            ValroRixType.RealEstate -> CategoryId.RealEstate
            ValroRixType.Vehicles -> CategoryId.Vehicles
        }

        return categoriesUseCase.by(id)
    }
}

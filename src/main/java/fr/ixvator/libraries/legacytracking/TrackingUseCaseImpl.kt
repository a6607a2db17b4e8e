/*
 * Builds a string map for Tealium tracking: it resolves the ad's parent category, then hands the
 * ad and that category to LegacyTealiumUtils.
 */
package fr.ixvator.libraries.legacytracking

import fr.ixvator.core.ad.Ad
import fr.ixvator.core.search.Category
import fr.ixvator.domains.category.CategoriesUseCase
import fr.ixvator.usecases.tracking.TrackingUseCase
import javax.inject.Inject

internal class TrackingUseCaseImpl @Inject constructor(
    private val categoriesUseCase: CategoriesUseCase
) : TrackingUseCase {
    override suspend fun getTealiumMap(ad: Ad?): Map<String, String> {
        // If the ad, its category or the parent id is null, the lookup is skipped and
        // parentCategory stays null.
        val parentCategory: Category? = ad?.category?.categoryParentId?.let {
            categoriesUseCase.byId(it)
        }
        return LegacyTealiumUtils.getTealiumMap(ad, parentCategory)
    }
}

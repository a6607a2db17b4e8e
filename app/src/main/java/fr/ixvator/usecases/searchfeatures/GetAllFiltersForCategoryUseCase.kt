/*
 * Declares a suspending call that returns the features for a category id and an ad type.
 */
package fr.ixvator.usecases.searchfeatures

import fr.ixvator.core.categories.AdType
import fr.ixvator.repositories.formsdata.entities.Feature

interface GetAllFiltersForCategoryUseCase {
    suspend operator fun invoke(
        categoryId: String,
        adType: AdType
    ): List<Feature>
}

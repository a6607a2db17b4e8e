/*
 * Declares a suspending call returning the features of one category id and ad type; the
 * all-filters implementation calls it once per id.
 */
package fr.ixvator.usecases.searchfeatures

import fr.ixvator.core.categories.AdType
import fr.ixvator.repositories.formsdata.entities.Feature

interface GetFeaturesByCategoryUseCase {
    suspend operator fun invoke(
        categoryId: String,
        adType: AdType
    ): List<Feature>
}

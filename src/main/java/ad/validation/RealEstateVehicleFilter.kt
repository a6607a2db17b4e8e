package ad.validation

import app.category.repository.CategoryRepository
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.categories.CategoryId
import javax.inject.Inject

/**
 * Valid ad filter: an ad with a category is valid when its parent category ID is not in
 * [allowedCategoryIds] ("Real Estate" or "Vehicles").
 */
class RealEstateVehicleFilter @Inject constructor(
    private val categoryRepository: CategoryRepository
) : AdValidator {

    companion object {
        private val allowedCategoryIds = listOf(
            CategoryId.RealEstate.toString(),
            CategoryId.Vehicles.toString()
        )
    }

    /**
     * @param ad the ad to be validated
     * @return [Boolean] true if the ad in parameter is valid, false otherwise
     */
    override suspend fun isValid(ad: Ad): Boolean {
        // An ad without a category is never valid.
        val adCategoryId = ad.category?.id ?: return false
        val parent = categoryRepository.getParentCategory(adCategoryId)?.id
        // Valid when the parent is neither real estate nor vehicles; a missing parent (null) is
        // treated as valid.
        return parent !in allowedCategoryIds
    }

}

package ad.validation

import app.category.repository.CategoryRepository
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.categories.CategoryId
import javax.inject.Inject

/**
 * Ad filter for company ads whose parent category ID is in [proAllowedCategoryIds]
 * ("Real Estate", "Business equipment" or "Vehicles").
 */
class ProRealEstateVehicleFilter @Inject constructor(
    val categoryRepository: CategoryRepository,
) : AdFilter {

    companion object {
        val proAllowedCategoryIds = listOf(
            CategoryId.RealEstate.toString(),
            CategoryId.BusinessAndProfessionalEquipments.toString(),
            CategoryId.Vehicles.toString()
        )
    }

    override suspend fun isProEligible(ad: Ad): Boolean {
        // Ads without a category are rejected before the company check.
        val adCategoryId = ad.category?.id ?: return false
        if (!ad.isCompanyAd) return false

        // A missing parent category gives null, which is not in the list, so the ad is not
        // eligible.
        return categoryRepository.getParentCategory(adCategoryId)?.id in proAllowedCategoryIds
    }

}

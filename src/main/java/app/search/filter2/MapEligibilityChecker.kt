/*
 * Checks if a category qualifies for map search: Google Maps must be available and the category
 * must be holiday rentals or real estate, matched directly or through its parent fetched from the
 * repository.
 */
package app.search.filter2

import maps.IsGoogleMapsAvailable
import app.category.repository.CategoryRepository
import fr.ixvator.core.categories.CategoryId

class MapEligibilityChecker(
    private val isGoogleMapsAvailable: IsGoogleMapsAvailable,
    private val categoryRepository: CategoryRepository
) {

    suspend fun isMapSearchEligible(categoryId: String?): Boolean {
        if (!isGoogleMapsAvailable.isAvailable()) {
            return false
        }
        return isHolidayOrRealEstate(categoryId)
    }

    suspend fun isHolidayOrRealEstate(categoryId: String?): Boolean {
        // isRealEstate runs only when isHolidayRentals is false, so a non-matching id can query
        // its parent category twice.
        return isHolidayRentals(categoryId) || isRealEstate(categoryId)
    }

    suspend fun isHolidayRentals(categoryId: String?): Boolean {
        // A null id is never eligible and triggers no repository call.
        if (categoryId == null) return false

        val holidayCategoryId = CategoryId.HolidayRentals.toString()
        if (categoryId == holidayCategoryId) return true

        // Only the direct parent is compared; a category two levels below holiday rentals returns
        // false.
        val parentCategory = categoryRepository.getParentCategory(categoryId)
        return parentCategory?.id == holidayCategoryId
    }

    suspend fun isRealEstate(categoryId: String?): Boolean {
        if (categoryId == null) return false

        val realEstateCategoryId = CategoryId.RealEstate.toString()
        if (categoryId == realEstateCategoryId) return true

        // The same one-level rule applies here: a grandchild of real estate returns false.
        val parentCategory = categoryRepository.getParentCategory(categoryId)
        return parentCategory?.id == realEstateCategoryId
    }
}

/*
 * Decides pro eligibility for a category, which needs three conditions: the category is in the
 * real estate or vehicles trees, the contract config is active and lists the category, and the
 * current user is pro.
 */
package app.eligibility

import app.wellador.WellaDorContractData
import app.config.ConfigProvider
import app.outcome.getOrDefault
import fr.ixvator.usecases.user.GetUserUseCase
import fr.ixvator.core.categories.CategoryId

class ProEligibilityChecker(
    private val getUser: GetUserUseCase,
    private val configStore: ConfigProvider,
) {
    suspend fun isProEligible(categoryId: String): Boolean {
        val isRealEstateOrVehicles = (
            CategoryId.andSubCategoriesIds(CategoryId.RealEstate).contains(categoryId) ||
                CategoryId.andSubCategoriesIds(CategoryId.Vehicles).contains(categoryId)
            )
        // Returns early, so other categories never trigger a config read or a user fetch.
        if (!isRealEstateOrVehicles) {
            return false
        }

        // If the config read fails, the fallback has no contract and no subcategories, so the
        // result becomes false.
        val contractData = configStore.getWellaDorContract()
            .getOrDefault(WellaDorContractData(false, emptyList()))

        val user = getUser()
        // toInt throws NumberFormatException for a non-numeric id. A null subcategory list
        // compares as null == true and yields false.
        return user.isPro() && contractData.contract &&
            contractData.subCategories?.contains(categoryId.toInt()) == true
    }
}

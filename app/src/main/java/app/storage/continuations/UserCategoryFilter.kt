/*
 * Checks a category id against the current user's allowed categories. isInPartCategories uses a
 * fixed set of five parent categories expanded with their subcategories. resolveFilter reads a
 * feature-setting string, chosen by whether the user isPart(), and matches the id against it. Both
 * suspend methods call getUser on every invocation, so nothing about the user is kept between
 * calls.
 */
package app.storage.continuations

import app.featureflags.FeatureSetting
import app.featureflags.PhotoBgRemovalPartCategoriesFlag
import app.featureflags.PhotoBgRemovalProCategoriesFlag
import fr.ixvator.usecases.user.GetUserUseCase
import fr.ixvator.core.categories.CategoryId

class UserCategoryFilter(
    val getUser: GetUserUseCase
) {
    /**
     * Returns false for any user whose isPart() is false. The five parents are expanded with
     * flatMap, so a subcategory of Leisure is accepted, not just Leisure itself.
     */
    suspend fun isInPartCategories(categoryId: String?): Boolean {
        val user = getUser()
        return if (user.isPart()) {
            listOf(
                CategoryId.Electronics,
                CategoryId.HouseAndGarden,
                CategoryId.Family,
                CategoryId.FashionAndBeauty,
                CategoryId.Leisure
            ).flatMap {
                CategoryId.andSubCategoriesIds(it)
            }.contains(categoryId)
        } else {
            false
        }
    }

    /**
     * Picks PhotoBgRemovalPartCategoriesFlag for isPart() users and
     * PhotoBgRemovalProCategoriesFlag for everyone else, then delegates to matchesFilter.
     */
    suspend fun resolveFilter(categoryId: String?): Boolean {
        val user = getUser()
        return matchesFilter(
            categoryId,
            if (user.isPart()) {
                PhotoBgRemovalPartCategoriesFlag.INSTANCE
            } else {
                PhotoBgRemovalProCategoriesFlag.INSTANCE
            }
        )
    }

    // "*" accepts every category, otherwise the setting holds a comma-separated list of category ids
    private fun matchesFilter(categoryId: String?, featureSetting: FeatureSetting): Boolean {
        // The cast throws ClassCastException if the stored value is not a String.
        val filterValue = FeatureSetting.store.getValue(featureSetting) as String
        return if (filterValue == "*") {
            true
        } else if (filterValue.isEmpty()) {
            false
        } else {
            // Ids are trimmed after splitting, so "23, 45, 50" (the flags' example) matches 45.
            filterValue
                .split(",")
                .map { it.trim() }
                .contains(categoryId)
        }
    }
}

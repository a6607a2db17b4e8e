/*
 * Picks a legal-mention resource for a set of root categories. When the category checker accepts
 * any id, the mention depends only on positionLength. Otherwise the UserTypeMessageResolver
 * fallback decides.
 */
package galnemex.message

import adoptions.ui.DisplayLegalMentionUi
import app.storage.continuations.UserCategoryFilter

class AccountCreationMessageResolver(
    private val fallback: UserTypeMessageResolver,
    private val categoryChecker: UserCategoryFilter
) : ItemsLoader {

    override suspend fun loadItems(positionLength: Int, rootCategoryIds: List<String>): Any = when {
        anyItemMatches(rootCategoryIds) -> {
            // If true, we render either vacation rentals or regular category legal mentions
            val item = when (positionLength) {
                // Only 0 selects vacation rentals; every other value, negatives included, selects
                // regular categories.
                0 -> R.string.commons_vacation_rentals
                else -> R.string.commons_regular_categories
            }
            DisplayLegalMentionUi(item)
        }

        else -> this.fallback.loadItems(positionLength, rootCategoryIds)
    }

    /**
     * An empty list yields false, so the fallback handles it.
     */
    suspend fun anyItemMatches(rootCategoryIds: List<String>): Boolean =
        rootCategoryIds.any { categoryChecker.isInPartCategories(it) }

}

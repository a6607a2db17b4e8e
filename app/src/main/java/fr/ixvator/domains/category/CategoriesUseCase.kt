package fr.ixvator.domains.category

import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.search.Category
import fr.ixvator.domains.category.entities.FormsData

import io.reactivex.rxjava3.core.Single

/**
 * Use case dedicated to categories
 */
interface CategoriesUseCase {
    /**
     * Warmup the categories feature
     *
     * @return the forms data or null if anything went wrong
     */
    suspend fun warmup(): FormsData?

    /**
     * Get the specified category or null if anything went wrong
     *
     * @param id the category id we're looking to fetch
     * @return the specified category
     */
    suspend fun by(id: CategoryId): Category?

    /**
     * Get the specified category or null if anything went wrong
     *
     * @param id the category id we're looking to fetch
     * @return the specified category
     */
    suspend fun byId(id: String): Category?

    /**
     * Get the specified category or null if anything went wrong
     *
     * @param deeplink the category deeplink we're looking to fetch
     * @return the specified category
     */
    suspend fun byDeeplink(deeplink: String): Category?

    /**
     * Get the parent of a category
     *
     * @param category category we're trying to get fetch the parent
     * @return the parent of the given category
     */
    suspend fun parentOf(category: Category): Category?

    /**
     * Get the parent of a category
     *
     * @param categoryId category id we're trying to get fetch the parent
     * @return the parent of the given category
     */
    suspend fun parentOf(categoryId: String): Category?

    /**
     * Fetch every categories
     */
    suspend fun all(): List<Category>

    /**
     * Fetch every categories
     */
    @Deprecated("Replacing Rx with coroutines", ReplaceWith("all"))
    fun allRx(): Single<List<Category>>

    /**
     * Fetch important categories families only.
     */
    suspend fun families(): List<Category>
}

package fr.ixvator.domains.category

import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.search.Category
import fr.ixvator.domains.category.entities.FormsData
import io.reactivex.rxjava3.core.Single
import org.jetbrains.annotations.TestOnly

/**
 * Fake implementation that answers only from the [FormsData] given by [FormsDataRepository],
 * so it has no values when the repository fails to provide data.
 */
@TestOnly
class FakeCategoriesUseCase(
    val formsDataRepository: FormsDataRepository,
) : CategoriesUseCase {

    /**
     * Each call fetches from the repository again; nothing is cached here, so a failed fetch
     * yields null.
     */
    override suspend fun warmup(): FormsData? = formsData()

    override suspend fun by(id: CategoryId): Category? = byId(id.toString())

    override suspend fun byId(id: String): Category? = formsData()?.categoriesById?.get(id)

    /**
     * Searches the primary categories first, then their sub-categories depth first; the first
     * match wins.
     */
    override suspend fun byDeeplink(deeplink: String): Category? =
        formsData()?.primaryCategories?.search { it.deeplink == deeplink }

    override suspend fun parentOf(category: Category): Category? = parentOf(category.id)

    override suspend fun parentOf(categoryId: String): Category? =
        formsData()?.categoriesByChildId?.get(categoryId)

    override suspend fun all(): List<Category> = formsData()?.allCategories.orEmpty()

    @Deprecated(message = "Replacing Rx with coroutines", replaceWith = ReplaceWith("all"))
    override fun allRx(): Single<List<Category>> = Single.just(emptyList())

    override suspend fun families(): List<Category> = formsData()?.primaryCategories.orEmpty()

    /**
     * @return [FormsData] from the repository or null if it failed
     */
    private suspend fun formsData(): FormsData? = formsDataRepository.get().getOrNull()

    // Depth-first search through the categories and their sub-categories
    private fun Collection<Category>.search(predicate: (Category) -> Boolean): Category? {
        for (category in this@search) {
            when {
                predicate(category) -> return category
                category.subCategories != null -> {
                    // A branch without a match falls through to the next sibling instead of ending
                    // the search.
                    return checkNotNull(category.subCategories).search(predicate) ?: continue
                }
            }
        }

        // Reached for an empty collection or when no category at any depth matches.
        return null
    }
}

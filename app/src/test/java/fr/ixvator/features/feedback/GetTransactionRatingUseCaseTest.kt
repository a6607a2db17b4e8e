/*
 * Checks how the rating use case turns a repository RatingFlow into TransactionInfo, resolving the
 * flow's integer category through the categories use case. The fake categories know one category,
 * "53" labelled Chaussures, with parent "52". The fake repository answers "known" with category
 * 53, "unknown" with 7, and anything else with a Network failure. A known category must give the
 * parent id, label and sub id, and an unknown one keeps only the flow's id. A repository failure
 * becomes RatingFlowError.
 */
package fr.ixvator.features.feedback

import fr.ixvator.core.User
import fr.ixvator.core.account.Account
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.search.Category
import fr.ixvator.domains.category.CategoriesUseCase
import fr.ixvator.features.feedback.model.RatingFlowError
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.rating.RatingFlow
import fr.ixvator.repositories.rating.RatingFlowRepository
import fr.ixvator.repositories.rating.entities.RatingFlowRepositoryError
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class GetTransactionRatingUseCaseTest {

    private val categories = object : CategoriesUseCase {
        private val shoes = Category(id = "53", label = "Chaussures")
        override suspend fun warmup() = null
        override suspend fun by(id: CategoryId): Category? = null
        // Only byId and parentOf by string id give a result, and only for "53"; every other lookup
        // returns null or an empty list.
        override suspend fun byId(id: String) = shoes.takeIf { it.id == id }
        override suspend fun byDeeplink(deeplink: String): Category? = null
        override suspend fun parentOf(category: Category): Category? = null
        override suspend fun parentOf(categoryId: String) = Category(id = "52").takeIf { categoryId == "53" }
        override suspend fun all() = emptyList<Category>()
        @Deprecated("Replacing Rx with coroutines", ReplaceWith("all"))
        override fun allRx(): Single<List<Category>> = Single.just(emptyList())
        override suspend fun families() = emptyList<Category>()
    }

    /**
     * Only the category id changes between flows. The string fields come back in TransactionInfo
     * in a different order, so a swapped field shows up as a mismatch.
     */
    private fun flow(categoryId: Int) = RatingFlow("u2", "Bob", "Sneakers", "token", "provider", "deal", categoryId)

    private val repository = object : RatingFlowRepository {
        override suspend fun getRatingFlowByDealId(dealId: String): ResultOf<RatingFlow, RatingFlowRepositoryError> = when (dealId) {
            "known" -> ResultOf.Success(flow(53))
            "unknown" -> ResultOf.Success(flow(7))
            else -> ResultOf.Failure(RatingFlowRepositoryError.Network)
        }
        // The item-type lookup ignores the type and reuses the deal lookup on the value, so both
        // entry points share the same three answers.
        override suspend fun getRatingFlowByItemType(itemType: String, itemValue: String) = getRatingFlowByDealId(itemValue)
    }

    private val useCase = GetTransactionRatingUseCase(categories, { User(Account(accountType = null)) }, repository)

    @Test
    fun `a known category gives its parent and label, an unknown one keeps the flow category as sub category`() = runBlocking {
        // Worked case: flow category 53 becomes parent 52, label Chaussures and sub id 53, so the
        // flow's own id is the sub category.
        assertEquals(
            ResultOf.Success(TransactionInfo(TransactionAdCategory(52, "Chaussures", 53), "Bob", "Sneakers", "token", false, "u2", "deal", "provider")),
            useCase.getRatingFlowByDealId("known")
        )
        // With 7 unknown, the parent is null and the label empty, and 7 is kept as the sub
        // category.
        assertEquals(
            TransactionAdCategory(null, "", 7),
            (useCase.getRatingFlowByItemType("deal", "unknown") as ResultOf.Success).value.category
        )
    }

    @Test
    fun `a failed rating flow gives the rating flow error`() = runBlocking {
        // "gone" hits the Network failure of the fake, which must come back as the single
        // RatingFlowError value.
        assertEquals(ResultOf.Failure(RatingFlowError), useCase.getRatingFlowByDealId("gone"))
    }
}

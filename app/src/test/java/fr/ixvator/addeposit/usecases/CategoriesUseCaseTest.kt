/*
 * Checks that CategoriesUseCase.getCategoriesForDeposit leaves subcategory 33 out of a pro user's
 * mapped categories while keeping the others.
 */
package fr.ixvator.addeposit.usecases

import fr.ixvator.core.User
import fr.ixvator.core.account.Account
import fr.ixvator.core.account.AccountType
import fr.ixvator.repositories.categories.entities.CategoryResponse
import fr.ixvator.repositories.categories.repository.CategoriesRepository
import fr.ixvator.repositories.common.models.Resource
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Test

class CategoriesUseCaseTest {
    /**
     * Pro rights allow selling and the sell ad type is set, so every subcategory built here maps
     * to a non-empty ad type list.
     */
    private fun subcategory(id: Int) = CategoryResponse.Subcategory(
        id, "label $id", "name $id", "channel",
        CategoryResponse.AllRights(null, CategoryResponse.Rights(null, true, null, null)),
        CategoryResponse.AllAdTypes(null, CategoryResponse.AdType("Sell", "description"), null, null),
    )

    /**
     * Emits one successful response holding one category with subcategories 33 and 34, so any
     * difference in the result comes from the user and the id.
     */
    private val repository = object : CategoriesRepository {
        override fun getCategories(shouldFetch: (List<CategoryResponse>?) -> Boolean) =
            Observable.just<Resource<List<CategoryResponse>>>(
                Resource.Success(listOf(CategoryResponse("1", "Category", "category", listOf(subcategory(33), subcategory(34)))))
            )
    }

    @Test
    fun `subcategory 33 is left out of a pro user's deposit categories`() {
        val user = User(Account(userId = "u", accountType = AccountType.PRO))

        val result = CategoriesUseCase(user, repository).getCategoriesForDeposit().blockingGet()

        assertEquals(listOf(34), (result as Resource.Success).data.single().subcategories.map { it.id })
    }
}

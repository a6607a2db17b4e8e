/*
 * Checks that CategoriesUseCase.getCategoriesForDeposit turns a failed repository load, or a
 * response the mapper rejects, into Resource.Error.Generic whose message carries the reason.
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CategoriesUseCaseFailureTest {

    /**
     * Builds the use case for a private (PART) user over a repository that emits the given states,
     * then blocks for the single result.
     */
    private fun categories(vararg states: Resource<List<CategoryResponse>>) = CategoriesUseCase(
        User(Account(userId = "u", accountType = AccountType.PART)),
        object : CategoriesRepository {
            override fun getCategories(shouldFetch: (List<CategoryResponse>?) -> Boolean) = Observable.fromArray(*states)
        },
    ).getCategoriesForDeposit().blockingGet()

    @Test
    fun `a failed load or an inconsistent category is a generic error carrying its reason`() {
        // The Loading state does not end the result; the later server error becomes a generic
        // error with the same message.
        val failed = categories(Resource.Loading(), Resource.Error.Server("server down"))
        assertTrue(failed is Resource.Error.Generic)
        assertEquals("server down", (failed as Resource.Error).message)

        // The null label makes mapping fail, and the message names the field at fault.
        val inconsistent = categories(Resource.Success(listOf(CategoryResponse("1", null, "category", emptyList()))))
        assertTrue(inconsistent is Resource.Error.Generic)
        assertEquals("inconsistent data for category.label", (inconsistent as Resource.Error).message)
    }
}

package fr.ixvator.usecases.searchcategories

import fr.ixvator.core.search.Category
import fr.ixvator.domains.category.FormsDataRepository
import fr.ixvator.domains.category.entities.FormsData
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class GetPrimaryCategoriesUseCaseTest {

    private fun useCase(result: Result<FormsData>) = GetPrimaryCategoriesUseCase(object : FormsDataRepository {
        override suspend fun get() = result
        override suspend fun clear() = true
    })

    @Test
    fun `the primary categories come from the forms data, none when it failed to load`() = runBlocking {
        val vehicles = Category("1", subCategories = listOf(Category("2")))

        assertEquals(listOf(vehicles), useCase(Result.success(FormsData(emptySet(), listOf(vehicles), emptyList())))())
        assertEquals(emptyList<Category>(), useCase(Result.failure(IllegalStateException("no forms data")))())
    }
}

/*
 * Checks GetFeatureUseCase.byId over a hand-written FormsDataRepository whose get returns a fixed
 * Result and whose clear reports true.
 */
package fr.ixvator.usecases.searchfeatures

import fr.ixvator.domains.category.FormsDataRepository
import fr.ixvator.domains.category.entities.FormsData
import fr.ixvator.repositories.formsdata.entities.Feature
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class GetFeatureUseCaseTest {

    private val price = Feature("price", "price", "Prix", Feature.Type.Range, Feature.Format.Range)

    private fun useCase(result: Result<FormsData>) = GetFeatureUseCase(object : FormsDataRepository {
        override suspend fun get() = result
        override suspend fun clear() = true
    })

    @Test
    fun `a feature is found by its id, and an unknown id or failed load gives none`() = runBlocking {
        // The forms data holds only the price feature. Looking up "price" gives it back, any other
        // id gives null, and a failed Result also gives null instead of throwing out of byId.
        val useCase = useCase(Result.success(FormsData(setOf(price), emptyList(), emptyList())))

        assertEquals(price, useCase.byId("price"))
        assertNull(useCase.byId("mileage"))
        assertNull(useCase(Result.failure(IllegalStateException("no forms data"))).byId("price"))
    }
}

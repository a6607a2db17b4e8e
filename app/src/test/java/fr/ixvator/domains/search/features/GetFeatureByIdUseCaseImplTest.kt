/*
 * Tests GetFeatureByIdUseCaseImpl with a forms-data repository stub that returns a fixed Result.
 * Features are looked up by id in the loaded forms data, both through the one-argument call and
 * through the lambda returned by the no-argument call. An unknown id gives null, and a failed load
 * is rethrown as its exception.
 */
package fr.ixvator.domains.search.features

import fr.ixvator.domains.category.FormsDataRepository
import fr.ixvator.domains.category.entities.FormsData
import fr.ixvator.libraries.dispatchers.DispatcherProvider
import fr.ixvator.repositories.formsdata.entities.Feature
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

class GetFeatureByIdUseCaseImplTest {

    private val price = Feature("price", "price", "Prix", Feature.Type.Range, Feature.Format.Range)

    private fun useCase(result: Result<FormsData>) = GetFeatureByIdUseCaseImpl(
        object : DispatcherProvider {},
        object : FormsDataRepository {
            override suspend fun get() = result
            override suspend fun clear() = true
        },
    )

    @Test
    fun `features are found by id, an unknown id gives null and a failed load throws`() = runBlocking {
        val useCase = useCase(Result.success(FormsData(setOf(price), emptyList(), emptyList())))
        assertEquals(price, useCase("price"))
        assertNull(useCase("unknown"))
        // The no-argument call returns a lookup function that gives the same answers as the direct
        // call.
        val lookup = useCase()
        assertEquals(price, lookup("price"))
        assertNull(lookup("unknown"))

        val failing = useCase(Result.failure(IllegalStateException("no forms data")))
        // assertThrows takes a plain lambda, so the suspending call is wrapped in its own
        // runBlocking.
        assertThrows(IllegalStateException::class.java) { runBlocking { failing("price") } }
        // Unit makes the runBlocking block return Unit instead of the Throwable from assertThrows,
        // so the test method keeps a void return.
        Unit
    }
}

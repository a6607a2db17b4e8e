/*
 * Checks how the deposit definition use case reduces the repository's stream of resources to one
 * result. The repository object emits the given resources in order and, when called, records what
 * the use case's shouldFetch callback answers for a null cache. getDefinitions is read with
 * blockingGet, so the use case must yield a single value. The cases cover mapping known types,
 * dropping unknown ones, and reporting incomplete definitions or failed loads as a generic error.
 */
package fr.ixvator.feature.newdeposit.usecase

import fr.ixvator.feature.newdeposit.entities.DepositFieldDefinition
import fr.ixvator.repositories.common.models.Resource
import fr.ixvator.repositories.newdeposit.entities.DefinitionsResponse
import fr.ixvator.repositories.newdeposit.repository.DepositDefinitionsRepository
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DepositDefinitionUseCaseTest {

    /**
     * Null until the repository is called; then holds whether the use case asks for a fetch when
     * no cached map exists.
     */
    private var fetchedWithoutCache: Boolean? = null

    private fun useCase(vararg resources: Resource<Map<String, DefinitionsResponse>>) = DepositDefinitionUseCase(
        object : DepositDefinitionsRepository {
            // shouldFetch is invoked once, with null, when the observable is built, before any
            // item is emitted.
            override fun getDepositDefinitions(shouldFetch: (Map<String, DefinitionsResponse>?) -> Boolean) =
                Observable.fromArray(*resources).also { fetchedWithoutCache = shouldFetch(null) }
        }
    )

    @Test
    fun `loaded definitions are mapped to field definitions, unknown types left out`() {
        // The leading Loading must not become the result; the awaited value is the Success that
        // follows it.
        val result = useCase(
            Resource.Loading(),
            Resource.Success(
                mapOf(
                    "price" to DefinitionsResponse("integer", true),
                    "energy_rate" to DefinitionsResponse("select_toggle_energy_rate", false),
                    "hologram" to DefinitionsResponse("hologram", true),
                )
            ),
        ).getDefinitions().blockingGet()

        assertEquals(true, fetchedWithoutCache)
        // hologram has no known type and is dropped instead of failing the whole map;
        // select_toggle_energy_rate maps to the energy custom type.
        assertEquals(
            mapOf(
                "price" to DepositFieldDefinition(DepositFieldDefinition.Type.INTEGER, true),
                "energy_rate" to DepositFieldDefinition(DepositFieldDefinition.Type.CUSTOM_REAL_ESTATE_ENERGY, false),
            ),
            (result as Resource.Success).data
        )
    }

    @Test
    fun `an incomplete definition or a failed load is a generic error`() {
        // The null second field makes the definition incomplete, and the error message names it as
        // price.is_attribute.
        val incomplete = useCase(Resource.Success(mapOf("price" to DefinitionsResponse("integer", null)))).getDefinitions().blockingGet()
        assertTrue(incomplete is Resource.Error.Generic)
        assertTrue((incomplete as Resource.Error).message.contains("price.is_attribute"))

        // A server error is rewrapped as Generic, keeping its message.
        val failed = useCase(Resource.Error.Server("Internal Server Error")).getDefinitions().blockingGet()
        assertTrue(failed is Resource.Error.Generic)
        assertEquals("Internal Server Error", (failed as Resource.Error).message)
    }
}

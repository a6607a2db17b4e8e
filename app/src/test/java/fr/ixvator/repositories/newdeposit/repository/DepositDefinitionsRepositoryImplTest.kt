/*
 * Checks the memory cache of the deposit definitions repository and how it handles each answer
 * status. Each call takes a predicate over the cached map that decides whether to fetch. The call
 * emits Loading with the current cache, then a result. The fake API returns queued responses in
 * order and counts calls: a success fills the cache, a 404 becomes a Client error that leaves the
 * cache in place, and an empty 204 becomes Net204.
 */
package fr.ixvator.repositories.newdeposit.repository

import fr.ixvator.common.configurations.Configuration
import fr.ixvator.repositories.common.models.Resource
import fr.ixvator.repositories.newdeposit.api.DepositFieldsApiService
import fr.ixvator.repositories.newdeposit.entities.DefinitionsResponse
import fr.ixvator.repositories.newdeposit.entities.FieldsResponse
import io.reactivex.Single
import java.lang.reflect.Proxy
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Response

class DepositDefinitionsRepositoryImplTest {

    private class FakeApi : DepositFieldsApiService {
        val answers = ArrayDeque<Response<Map<String, DefinitionsResponse>>>()
        var calls = 0
        override fun getFields(): Single<Response<FieldsResponse>> = error("unused")
        override fun getDefinitions(): Single<Response<Map<String, DefinitionsResponse>>> {
            calls++
            return Single.just(answers.removeFirst())
        }
    }

    /**
     * A dynamic proxy fills the Configuration parameter, and any method called on it throws. The
     * test would fail if the repository read the configuration on these paths.
     */
    private val configuration = Proxy.newProxyInstance(
        Configuration::class.java.classLoader,
        arrayOf(Configuration::class.java),
    ) { _, _, _ -> error("unused") } as Configuration

    /**
     * Reduces each resource to its class name and data, so whole emission sequences can be
     * compared as strings.
     */
    private fun List<Resource<Map<String, DefinitionsResponse>>>.describe() =
        map { "${it::class.simpleName} ${it.data}" }

    @Test
    fun `definitions are fetched once then served from memory, and a failed fetch is a client error`() {
        val definitions = mapOf("price" to DefinitionsResponse(type = "int", isAttribute = false))
        val api = FakeApi().apply {
            answers += Response.success(definitions)
            answers += Response.error(404, "".toResponseBody())
            answers += Response.success<Map<String, DefinitionsResponse>>(204, null)
        }
        val repository = DepositDefinitionsRepositoryImpl(configuration, api)
        val onlyWhenEmpty = { cached: Map<String, DefinitionsResponse>? -> cached == null }

        val first = repository.getDepositDefinitions(onlyWhenEmpty).toList().blockingGet()
        // The second predicate sees a filled cache and returns false. Loading already carries the
        // definitions, the success is served from memory, and the call count stays at one.
        val second = repository.getDepositDefinitions(onlyWhenEmpty).toList().blockingGet()

        assertEquals(listOf("Loading null", "Success $definitions"), first.describe())
        assertEquals(listOf("Loading $definitions", "Success $definitions"), second.describe())
        assertEquals(1, api.calls)
        assertEquals(
            listOf("Loading $definitions", "Client null"),
            repository.getDepositDefinitions { true }.toList().blockingGet().describe(),
        )
        assertEquals(
            listOf("Loading $definitions", "Net204 null"),
            repository.getDepositDefinitions { true }.toList().blockingGet().describe(),
        )
    }
}

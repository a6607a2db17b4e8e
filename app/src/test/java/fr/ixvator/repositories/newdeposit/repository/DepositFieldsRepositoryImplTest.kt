/*
 * Checks that the deposit fields repository fetches fields only while the given predicate accepts
 * the cached value, which here means only while nothing is cached. After that it serves the fields
 * from memory.
 */
package fr.ixvator.repositories.newdeposit.repository

import fr.ixvator.repositories.newdeposit.api.DepositFieldsApiService
import fr.ixvator.repositories.newdeposit.entities.DefinitionsResponse
import fr.ixvator.repositories.newdeposit.entities.FieldsResponse
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Response

class DepositFieldsRepositoryImplTest {

    @Test
    fun `deposit fields are fetched once then served from memory`() {
        val fields = FieldsResponse(private = mapOf("2" to emptyMap()), pro = null)
        var calls = 0
        val api = object : DepositFieldsApiService {
            override fun getFields(): Single<Response<FieldsResponse>> = Single.just(Response.success(fields)).also { calls++ }
            override fun getDefinitions(): Single<Response<Map<String, DefinitionsResponse>>> = error("unused")
        }
        val repository = DepositFieldsRepositoryImpl(api)
        val onlyWhenEmpty = { cached: FieldsResponse? -> cached == null }

        val first = repository.getDepositFields(onlyWhenEmpty).toList().blockingGet()
        val second = repository.getDepositFields(onlyWhenEmpty).toList().blockingGet()

        // The first call emits no data and then the fetched fields. The second call emits the
        // cached fields in both items, and the single counted call shows that the API was skipped.
        assertEquals(listOf(null, fields), first.map { it.data })
        assertEquals(listOf(fields, fields), second.map { it.data })
        assertEquals(1, calls)
    }
}

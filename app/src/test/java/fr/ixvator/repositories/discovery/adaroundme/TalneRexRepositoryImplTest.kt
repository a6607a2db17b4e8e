package fr.ixvator.repositories.discovery.adaroundme

import fr.ixvator.common.configurations.Configuration
import fr.ixvator.core.search.SearchRequest
import fr.ixvator.repositories.discovery.adaroundme.model.TalneRexApiResponse
import io.reactivex.Single
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class TalneRexRepositoryImplTest {

    @Test
    fun `ads around me are searched with the given request under the configured api key`() {
        val configuration = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Configuration::class.java)) { _, method, _ ->
            if (method.name == "getApiKeyValue") "key-1" else throw UnsupportedOperationException(method.name)
        } as Configuration
        var sent: Pair<String, SearchRequest>? = null
        val api = object : TalneRexApiService {
            override fun getTalneRex(apiKey: String, searchRequest: SearchRequest) =
                Single.just(TalneRexApiResponse(emptyList(), 0, null)).also { sent = apiKey to searchRequest }
        }
        val request = SearchRequest()

        assertEquals(0, TalneRexRepositoryImpl(configuration, api).getTalneRex(request).blockingGet().total)
        assertEquals("key-1", sent?.first)
        assertSame(request, sent?.second)
    }
}

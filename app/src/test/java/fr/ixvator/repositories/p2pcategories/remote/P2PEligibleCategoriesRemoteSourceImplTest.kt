/*
 * Checks that P2PEligibleCategoriesRemoteSourceImpl fetches each list with the API key from the
 * configuration and removes null, empty and blank ids. The configuration is a dynamic proxy that
 * answers only getApiKeyValue. The stub service records each key it receives.
 */
package fr.ixvator.repositories.p2pcategories.remote

import fr.ixvator.common.configurations.Configuration
import fr.ixvator.repositories.p2pcategories.P2PCategoriesApiService
import io.reactivex.Single
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test

class P2PEligibleCategoriesRemoteSourceImplTest {

    /**
     * The proxy implements the interface without writing out each member; any other method throws,
     * so the test also shows that only the key is read.
     */
    private val configuration = Proxy.newProxyInstance(
        Configuration::class.java.classLoader,
        arrayOf(Configuration::class.java),
    ) { _, method, _ ->
        if (method.name == "getApiKeyValue") "the-key" else throw UnsupportedOperationException(method.name)
    } as Configuration

    /**
     * Collects the key from each service call, in call order.
     */
    private val keys = mutableListOf<String>()

    @Suppress("UNCHECKED_CAST")
    private val apiService = object : P2PCategoriesApiService {
        // Retrofit hands back nulls for JSON null entries despite the declared type.
        override fun getBuyerOfferEligibleCategories(key: String): Single<List<String>> {
            keys += key
            // The cast lets nulls into a List<String>; the expected result drops the null, blank
            // and empty entries and keeps 12 and 34 in order.
            return Single.just(listOf(null, " ", "", "12", "", "34") as List<String>)
        }

        override fun getSellerPromiseEligibleCategories(key: String): Single<List<String>> {
            keys += key
            return Single.just(listOf("7", null, "") as List<String>)
        }
    }

    @Test
    fun `lists are fetched with the api key, nulls and blank ids dropped`() {
        val source = P2PEligibleCategoriesRemoteSourceImpl(configuration, apiService)

        assertEquals(listOf("12", "34"), source.getBuyerOfferEligibleCategories().blockingGet())
        assertEquals(listOf("7"), source.getSellerPromiseEligibleCategories().blockingGet())
        // Two entries, one per fetch, both holding the configured key.
        assertEquals(listOf("the-key", "the-key"), keys)
    }
}

package fr.ixvator.repositories.ixbevel.iban

import fr.ixvator.common.configurations.Configuration
import fr.ixvator.repositories.ixbevel.iban.entities.HasIbanResponse
import fr.ixvator.repositories.ixbevel.iban.entities.SetIbanRequest
import io.reactivex.Completable
import io.reactivex.Single
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test

class IbanRepositoryImplTest {

    private var apiKey = "key-1"

    private val configuration = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Configuration::class.java)) { _, method, _ ->
        if (method.name == "getApiKeyValue") apiKey else throw UnsupportedOperationException(method.name)
    } as Configuration

    @Test
    fun `the iban is sent wrapped in its request under the api key that the configuration holds at each call`() {
        val calls = mutableListOf<Pair<String, Any>>()
        val api = object : IbanApiService {
            override fun hasIban(key: String) = Single.just(HasIbanResponse(true)).also { calls += key to "hasIban" }
            override fun setIban(key: String, iban: SetIbanRequest) = Completable.complete().also { calls += key to iban }
        }
        val repository = IbanRepositoryImpl(configuration, api)

        repository.setIban("FR7630006000011234567890189").blockingAwait()
        apiKey = "key-2"
        assertEquals(true, repository.hasIban().blockingGet().hasIban)

        assertEquals(listOf("key-1" to SetIbanRequest("FR7630006000011234567890189"), "key-2" to "hasIban"), calls)
    }
}

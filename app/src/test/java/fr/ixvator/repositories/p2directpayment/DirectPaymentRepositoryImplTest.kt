package fr.ixvator.repositories.p2directpayment

import fr.ixvator.common.configurations.Configuration
import fr.ixvator.repositories.p2directpayment.entities.CreateDirectDealRequest
import fr.ixvator.repositories.p2directpayment.entities.CreateDirectDealResponse
import fr.ixvator.repositories.p2directpayment.entities.ShippingInfoDirectDealRequest
import io.reactivex.Single
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class DirectPaymentRepositoryImplTest {

    @Test
    fun `a direct deal is created with the request as given under the configured api key`() {
        val configuration = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Configuration::class.java)) { _, method, _ ->
            if (method.name == "getApiKeyValue") "key-1" else throw UnsupportedOperationException(method.name)
        } as Configuration
        var sent: Pair<CreateDirectDealRequest, String>? = null
        val api = object : DirectPaymentApiService {
            override fun createDirectDeal(newDirectDealRequest: CreateDirectDealRequest, key: String) =
                Single.never<CreateDirectDealResponse>().also { sent = newDirectDealRequest to key }
        }
        val request = CreateDirectDealRequest("42", ShippingInfoDirectDealRequest("Ana", "Lopez", "P1", "1 rue Haute", "75001", "Paris"))

        DirectPaymentRepositoryImpl(configuration, api).createDirectDeal(request)

        assertSame(request, sent?.first)
        assertEquals("key-1", sent?.second)
    }
}

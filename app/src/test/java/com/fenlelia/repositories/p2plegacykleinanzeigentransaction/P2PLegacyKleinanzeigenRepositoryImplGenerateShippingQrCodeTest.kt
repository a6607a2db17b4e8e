/*
 * Tests generateShippingQrCode of P2PLegacyKleinanzeigenRepositoryImpl with an API object that
 * overrides only generateShippingQrCode. Everything else is delegated to a proxy that throws
 * UnsupportedOperationException. Each call records the request body in sentBodies and then returns
 * or throws from the given lambda. The tests expect the domain request to become a body with the
 * same address id and flag, and the response's url and type to come back in
 * PaymentShippingLabelData. A thrown HTTP 500 must become an HttpError failure.
 */
package com.fenlelia.repositories.p2plegacykleinanzeigentransaction

import com.fenlelia.domains.p2plegacykleinanzeigentransaction.entities.PaymentGenerateShippingQrCodeRequest
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.entities.PaymentShippingLabelData
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.exception.P2PLegacyKleinanzeigenException
import com.fenlelia.repositories.p2plegacykleinanzeigentransaction.entity.PaymentGenerateShippingQrCodeRequestBody
import com.fenlelia.repositories.p2plegacykleinanzeigentransaction.entity.PaymentShippingLabelDataResponse
import com.fenlelia.repositories.p2plegacykleinanzeigentransaction.mapper.P2PLegacyKleinanzeigenExceptionMapper
import fr.ixvator.libraries.resultof.ResultOf
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class P2PLegacyKleinanzeigenRepositoryImplGenerateShippingQrCodeTest {

    private val sentBodies = mutableListOf<PaymentGenerateShippingQrCodeRequestBody>()

    /**
     * Any API member other than the overridden one reaches this proxy and throws with the method's
     * name.
     */
    private val otherCalls = Proxy.newProxyInstance(
        P2PLegacyKleinanzeigenApiService::class.java.classLoader,
        arrayOf(P2PLegacyKleinanzeigenApiService::class.java),
    ) { _, method, _ -> throw UnsupportedOperationException(method.name) } as P2PLegacyKleinanzeigenApiService

    private fun generate(answer: () -> PaymentShippingLabelDataResponse) = runBlocking {
        val api = object : P2PLegacyKleinanzeigenApiService by otherCalls {
            override suspend fun generateShippingQrCode(
                userId: String,
                conversationId: String,
                body: PaymentGenerateShippingQrCodeRequestBody,
            ): PaymentShippingLabelDataResponse {
                // The body is recorded before answer runs, so it is kept even when the answer
                // throws.
                sentBodies += body
                return answer()
            }
        }
        P2PLegacyKleinanzeigenRepositoryImpl(api, P2PLegacyKleinanzeigenExceptionMapper())
            .generateShippingQrCode("user", "conversation", PaymentGenerateShippingQrCodeRequest("address-7", true))
    }

    @Test
    fun `the label is made from the chosen sending address and its url comes back`() {
        assertEquals(
            ResultOf.Success(PaymentShippingLabelData(responseUrl = "https://label/qr", urlType = "QR_CODE")),
            generate { PaymentShippingLabelDataResponse(responseUrl = "https://label/qr", urlType = "QR_CODE") },
        )
        assertEquals(listOf(PaymentGenerateShippingQrCodeRequestBody("address-7", true)), sentBodies)
    }

    @Test
    fun `a 500 answer is an http failure`() {
        val result = generate { throw HttpException(Response.error<Unit>(500, "".toResponseBody())) }
        // The short-circuiting && smart-casts result to Failure before value is read, so a Success
        // fails the assertion instead of throwing.
        assertTrue(result is ResultOf.Failure && result.value is P2PLegacyKleinanzeigenException.HttpError)
    }
}

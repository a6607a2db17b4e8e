package com.fenlelia.repositories.p2plegacykleinanzeigentransaction

import com.fenlelia.domains.p2plegacykleinanzeigentransaction.entities.PaymentItemShippedRequest
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.exception.P2PLegacyKleinanzeigenException
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.usecase.RefundTransactionUseCase
import com.fenlelia.repositories.p2plegacykleinanzeigentransaction.mapper.P2PLegacyKleinanzeigenExceptionMapper
import fr.ixvator.libraries.resultof.ResultOf
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import retrofit2.create

class P2PLegacyKleinanzeigenRepositoryImplFaultTest {

    /** The real Retrofit service, every call answered with [code] by an interceptor: no network. */
    private fun repositoryAnswering(code: Int): P2PLegacyKleinanzeigenRepositoryImpl {
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("status $code")
                .body("".toResponseBody()).build()
        }.build()
        val service: P2PLegacyKleinanzeigenApiService = Retrofit.Builder().baseUrl("http://localhost/").client(client)
            .addConverterFactory(Json.asConverterFactory("application/json".toMediaType())).build().create()
        return P2PLegacyKleinanzeigenRepositoryImpl(service, P2PLegacyKleinanzeigenExceptionMapper())
    }

    @Test
    fun `a refused refund, receipt or shipment is an unauthorized failure, not a success`() = runBlocking {
        val refused = repositoryAnswering(401)
        val unauthorized = ResultOf.Failure(P2PLegacyKleinanzeigenException.UnauthorizedError)

        assertEquals(unauthorized, RefundTransactionUseCase(refused)(userId = "u1", conversationId = "c1"))
        assertEquals(unauthorized, refused.itemReceived("u1", "c1"))
        assertEquals(unauthorized, refused.itemShipped("u1", "c1", PaymentItemShippedRequest("DHL", "T-1")))
        assertEquals(unauthorized, refused.itemShippedWithPredefinedLabel("u1", "c1"))
        assertEquals(ResultOf.Success(true), RefundTransactionUseCase(repositoryAnswering(204))(userId = "u1", conversationId = "c1"))
    }
}

/*
 * Tests the repository's getStatusInfo: it should ask the API once with the payment id, keep the
 * conversation id and seller total, and map each action response to a domain action. The
 * statusInfo helper builds an API whose getStatusInfo records the id and then runs the given
 * answer, which may return a response or throw. The expectations show that an action type such as
 * CANCEL_OFFER_ACTION becomes NO_ACTION. Every action takes its carrier name and tracking number
 * from the enclosing status, not from itself. An HttpException with status 401 becomes an
 * UnauthorizedError failure.
 */
package com.fenlelia.repositories.p2plegacykleinanzeigentransaction

import com.fenlelia.domains.p2plegacykleinanzeigentransaction.entities.StatusInfo
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.entities.StatusInfoActionType
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.exception.P2PLegacyKleinanzeigenException
import com.fenlelia.repositories.p2plegacykleinanzeigentransaction.entity.StatusInfoActionResponse
import com.fenlelia.repositories.p2plegacykleinanzeigentransaction.entity.StatusInfoActionTypeResponse
import com.fenlelia.repositories.p2plegacykleinanzeigentransaction.entity.StatusInfoResponse
import com.fenlelia.repositories.p2plegacykleinanzeigentransaction.mapper.P2PLegacyKleinanzeigenExceptionMapper
import fr.ixvator.libraries.resultof.ResultOf
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class P2PLegacyKleinanzeigenRepositoryImplGetStatusInfoTest {

    /**
     * Payment ids the API was asked for, in call order; each test gets a new list because JUnit
     * creates a new instance per test method.
     */
    private val askedPayments = mutableListOf<String>()

    /**
     * Every API method except the overridden getStatusInfo throws UnsupportedOperationException
     * with the method's name.
     */
    private val otherCalls = Proxy.newProxyInstance(
        P2PLegacyKleinanzeigenApiService::class.java.classLoader,
        arrayOf(P2PLegacyKleinanzeigenApiService::class.java),
    ) { _, method, _ -> throw UnsupportedOperationException(method.name) } as P2PLegacyKleinanzeigenApiService

    private fun statusInfo(answer: () -> StatusInfoResponse) = runBlocking {
        val api = object : P2PLegacyKleinanzeigenApiService by otherCalls {
            override suspend fun getStatusInfo(paymentId: String): StatusInfoResponse {
                askedPayments += paymentId
                return answer()
            }
        }
        // The real exception mapper is used, so the 401 case checks the mapper's translation end
        // to end.
        P2PLegacyKleinanzeigenRepositoryImpl(api, P2PLegacyKleinanzeigenExceptionMapper()).getStatusInfo("payment")
    }

    @Test
    fun `the payment's status carries its actions with the status's carrier, and an action the app lacks is no action`() {
        val result = statusInfo {
            StatusInfoResponse(
                conversationId = "conversation",
                carrierName = "DHL",
                trackingNumber = "T-1",
                sellerTotalInEuroCent = 1250,
                actions = listOf(
                    StatusInfoActionResponse(actionType = StatusInfoActionTypeResponse.MARK_ITEM_AS_SHIPPED_ACTION, carrierName = "other"),
                    StatusInfoActionResponse(actionType = StatusInfoActionTypeResponse.CANCEL_OFFER_ACTION),
                ),
            )
        } as ResultOf.Success<StatusInfo>

        // Exactly one call, with the id passed to getStatusInfo unchanged.
        assertEquals(listOf("payment"), askedPayments)
        assertEquals("conversation", result.value.conversationId)
        assertEquals(1250, result.value.sellerTotalInEuroCent)
        // Actions keep their order. The MARK_ITEM_AS_SHIPPED_ACTION response maps to the same
        // domain type, and CANCEL_OFFER_ACTION maps to NO_ACTION.
        assertEquals(
            listOf(StatusInfoActionType.MARK_ITEM_AS_SHIPPED_ACTION, StatusInfoActionType.NO_ACTION),
            result.value.actions.map { it.actionType },
        )
        // The first action response sets its own carrierName, but both domain actions carry the
        // status-level carrier name, so the list holds that name twice.
        assertEquals(listOf("DHL", "DHL"), result.value.actions.map { it.carrierName })
        // The action responses pass no tracking number, yet the first domain action carries the
        // status's one.
        assertEquals("T-1", result.value.actions.first().trackingNumber)
    }

    @Test
    fun `a 401 answer is an unauthorized failure`() {
        // Retrofit throws HttpException for a non-2xx answer on a suspend call that returns a body
        // type; here the code is 401.
        assertEquals(
            ResultOf.Failure(P2PLegacyKleinanzeigenException.UnauthorizedError),
            statusInfo { throw HttpException(Response.error<Unit>(401, "".toResponseBody())) },
        )
    }
}

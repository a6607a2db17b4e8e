/*
 * Exercises the whole path of a request for a third-party integration's flow URL. The agent takes
 * the user id from the current session. The repository sends that id through the API client to the
 * REST interface, and the result is mapped back to a flow URL. The REST interface and the session
 * provider are in-memory fakes, so the test sees exactly which request was sent and what came
 * back.
 */
package com.oblera.domain.messaging.model

import com.oblera.domain.messaging.IntegrationAuthAgent
import com.oblera.domain.messaging.base.session.AuthenticatedAgent
import com.oblera.domain.messaging.base.session.SessionMessaging
import com.oblera.domain.messaging.base.session.SessionProvider
import com.oblera.domain.messaging.repositories.mapper.IntegrationAuthDTOMapper
import com.oblera.domain.messaging.repositories.model.api.IntegrationAuthApiResult
import com.oblera.domain.messaging.repositories.repository.IntegrationAuthRepository
import com.oblera.domain.messaging.repositories.source.integration.GetIntegrationAuthTokenRequest
import com.oblera.domain.messaging.repositories.source.integration.IntegrationAuthApiClient
import com.oblera.domain.messaging.repositories.source.integration.IntegrationAuthApiRest
import io.reactivex.Observable
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Test

class IntegrationAuthMapperTest {

    @Test
    fun `the flow url of a third-party integration is asked for in the user's session`() {
        // A fixed session whose id must reach both the path argument and the request body.
        val session = object : SessionMessaging {
            override val id = "user-7"
            override val token: String? = "token"
        }
        val sessions = object : SessionProvider {
            override fun getSession(): Observable<SessionMessaging> = Observable.just(session)
            override fun getSingleSession(): Single<SessionMessaging> = Single.just(session)
        }
        // Records each call to the fake API as the pair of user id and request body it received.
        val requests = mutableListOf<Pair<String, GetIntegrationAuthTokenRequest>>()
        val api = object : IntegrationAuthApiRest {
            override fun getIntegrationFlowUrl(userId: String, getIntegrationAuthTokenRequest: GetIntegrationAuthTokenRequest): Observable<IntegrationAuthApiResult> {
                requests += userId to getIntegrationAuthTokenRequest
                return Observable.just(IntegrationAuthApiResult("https://partner/flow/1"))
            }
        }
        val agent = IntegrationAuthAgent.builder()
            .integrationAuthRepository(IntegrationAuthRepository(IntegrationAuthApiClient(api, IntegrationAuthDTOMapper())))
            .integrationAuthMapper(IntegrationAuthMapper.create())
            .authenticatedAgent(AuthenticatedAgent(sessions))
            .build()

        // blockingFirst waits for the first emission, so the Rx chain has finished before the
        // assertions read requests.
        val auth = agent.getIntegrationFlowUrl("flow-1", "ad-42", "Ann", "offer").blockingFirst()

        assertEquals("https://partner/flow/1", auth.flowUrl)
        // single() also checks that one flow URL lookup makes exactly one request.
        val (userId, request) = requests.single()
        assertEquals(
            listOf("user-7", "user-7", "flow-1", "ad-42", "Ann", "offer"),
            listOf(userId, request.userId, request.flowId, request.advertInfo, request.sellerName, request.advertType),
        )
    }
}

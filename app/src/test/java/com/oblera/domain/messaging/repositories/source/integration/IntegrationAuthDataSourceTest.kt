package com.oblera.domain.messaging.repositories.source.integration

import com.oblera.domain.messaging.IntegrationAuthAgent
import com.oblera.domain.messaging.base.session.AuthenticatedAgent
import com.oblera.domain.messaging.base.session.SessionMessaging
import com.oblera.domain.messaging.base.session.SessionProvider
import com.oblera.domain.messaging.model.IntegrationAuthMapper
import com.oblera.domain.messaging.repositories.mapper.IntegrationAuthDTOMapper
import com.oblera.domain.messaging.repositories.model.api.IntegrationAuthApiResult
import com.oblera.domain.messaging.repositories.repository.IntegrationAuthRepository
import io.reactivex.Observable
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Test

class IntegrationAuthDataSourceTest {

    private val user = object : SessionMessaging {
        override val id = "user-1"
        override val token: String? = null
    }
    private val sessionProvider = object : SessionProvider {
        override fun getSession(): Observable<SessionMessaging> = Observable.just(user)
        override fun getSingleSession(): Single<SessionMessaging> = Single.just(user)
    }

    @Test
    fun `the flow url of an integration is asked for the session user and the advert`() {
        val requests = mutableListOf<Pair<String, GetIntegrationAuthTokenRequest>>()
        val api = object : IntegrationAuthApiRest {
            override fun getIntegrationFlowUrl(
                userId: String,
                getIntegrationAuthTokenRequest: GetIntegrationAuthTokenRequest,
            ): Observable<IntegrationAuthApiResult> {
                requests += userId to getIntegrationAuthTokenRequest
                return Observable.just(IntegrationAuthApiResult("https://partner.example/flow/abc"))
            }
        }
        val agent = IntegrationAuthAgent.builder()
            .integrationAuthRepository(IntegrationAuthRepository(IntegrationAuthApiClient(api, IntegrationAuthDTOMapper())))
            .integrationAuthMapper(IntegrationAuthMapper.create())
            .authenticatedAgent(AuthenticatedAgent(sessionProvider))
            .build()

        val auth = agent.getIntegrationFlowUrl("flow-9", "ad-42", "Alice", "offer").blockingFirst()

        assertEquals("https://partner.example/flow/abc", auth.flowUrl)
        val (userId, request) = requests.single()
        assertEquals("user-1", userId)
        assertEquals(listOf("user-1", "flow-9", "ad-42", "Alice", "offer"), with(request) { listOf(this.userId, flowId, advertInfo, sellerName, advertType) })
    }
}

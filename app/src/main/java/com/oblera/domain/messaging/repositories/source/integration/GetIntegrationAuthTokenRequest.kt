package com.oblera.domain.messaging.repositories.source.integration

/**
 * The body of the request for a third-party integration's flow URL: the user, the integration flow
 * and the advert the flow is opened on, as IntegrationAuthAgent hands them in.
 */
class GetIntegrationAuthTokenRequest private constructor(
    val userId: String?,
    val flowId: String?,
    val advertInfo: String?,
    val sellerName: String?,
    val advertType: String?
) {
    companion object {
        @JvmStatic
        fun create(userId: String?, flowId: String?, advertInfo: String?, sellerName: String?, advertType: String?) =
            GetIntegrationAuthTokenRequest(userId, flowId, advertInfo, sellerName, advertType)
    }
}

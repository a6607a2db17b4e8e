/*
 * An OkHttp interceptor that puts one fixed User-Agent value, given at construction, on every
 * request that passes through it, replacing any value the request already had.
 */
package fr.ixvator.feature.contact.network

import fr.ixvator.common.utils.Preconditions
import okhttp3.Interceptor
import okhttp3.Response

class MessagingUserAgentInterceptor(userAgentHeaderValue: String) : Interceptor {

  companion object {

    private var USER_AGENT_HEADER_NAME = "User-Agent"
  }

  private val mUserAgentHeaderValue: String

  init {
    mUserAgentHeaderValue = Preconditions.checkNotNull(userAgentHeaderValue)
  }

  /**
   * The header is removed before it is added because addHeader appends, so without removeHeader
   * the request could carry two User-Agent headers.
   */
  override fun intercept(chain: Interceptor.Chain): Response {
    return chain.proceed(
        chain.request()
            .newBuilder()
            .removeHeader(USER_AGENT_HEADER_NAME)
            .addHeader(USER_AGENT_HEADER_NAME, mUserAgentHeaderValue)
            .build()
    )
  }
}

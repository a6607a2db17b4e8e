/*
 * Hands the messaging REST builder an OkHttpClient built elsewhere, while url and
 * requestInterceptor go unchanged to the parent constructor.
 */
package fr.ixvator.feature.contact.network

import com.oblera.domain.messaging.repositories.source.MessagingRestBuilder
import com.oblera.domain.messaging.repositories.source.interceptor.MessagingRequestInterceptor
import okhttp3.OkHttpClient

class LbcMessagingRestBuilder(
  url: String,
  requestInterceptor: MessagingRequestInterceptor,
  private val okHttpClient: OkHttpClient
) : MessagingRestBuilder(url, requestInterceptor) {

  /**
   * Returns the same injected instance on every call.
   */
  override fun provideOkHttpClient(): OkHttpClient {
    return okHttpClient
  }
}

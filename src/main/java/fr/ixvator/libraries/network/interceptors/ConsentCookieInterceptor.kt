/*
 * OkHttp interceptor that sets a Cookie header from the injected provider, only on requests whose
 * scheme and host match the app endpoint read from the configuration. Other requests go on
 * unchanged, as do matching requests where the provider returns null or throws. A throw is wrapped
 * and reported through the logger before the request proceeds.
 */
package fr.ixvator.libraries.network.interceptors

import app.di2.SwitchProvider
import app.environment.ConfigProvider
import app.welletra.Logger2
import app.navigator.NavigatorProvider
import app.network.ServiceProvider
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Add the current consent cookie to the given request
 */
public class ConsentCookieInterceptor(
  configuration: ConfigProvider,
  consentCookie: SwitchProvider,
) : Interceptor {

  private val cookieProvider: NavigatorProvider = consentCookie
  /**
   * Resolved once, on the first intercept; a null endpoint makes the check below fail for every
   * request, so no cookie is ever added.
   */
  private val config: Lazy<HttpUrl?> = lazy {
    ServiceProvider.getAppEndpoint(configuration)
  }

  override fun intercept(chain: Interceptor.Chain): Response {
    val request = chain.request()

    // only add the cookie for the application endpoints
    if (request.url.scheme != config.value?.scheme || request.url.host != config.value?.host) {
      return chain.proceed(request)
    }
    val cookieValue = runCatching {
      cookieProvider.get() as String?
    }.onFailure {
      Logger2.getInstance().reportException(ConsentCookieProviderException(it))
    }.getOrNull()
    if (cookieValue != null) {
      val cookiedRequest = request.newBuilder()
        .header("Cookie", cookieValue)
        .build()
      return chain.proceed(cookiedRequest)
    } else {
      return chain.proceed(request)
    }
  }

  private class ConsentCookieProviderException(cause: Throwable?) : Exception(cause)
}

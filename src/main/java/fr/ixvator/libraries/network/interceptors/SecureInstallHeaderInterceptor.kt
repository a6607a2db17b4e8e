package fr.ixvator.libraries.network.interceptors

import fr.ixvator.libraries.secureinstanceidprovider.SecureInstanceIdProvider

import javax.inject.Inject
import javax.inject.Singleton

import okhttp3.Interceptor

/**
 * Interceptor used to add the Cookie header to the HTTP request
 */
@Singleton
class SecureInstallHeaderInterceptor @Inject constructor(
    secureInstanceIdProvider: SecureInstanceIdProvider
) : Interceptor by HeaderInterceptor(
    headerName = "Cookie",
    headerValue = secureInstanceIdProvider::getSecureInstanceIdWithKey,
)

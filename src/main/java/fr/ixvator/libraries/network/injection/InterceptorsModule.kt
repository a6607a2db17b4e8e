/*
 * Builds the interceptor lists that Hilt injects: an unauthenticated list gated by a remote-config
 * flag, an authenticated list that extends it, and a singleton header interceptor. The
 * authenticated provider takes the unauthenticated binding as input, so both lists share the same
 * leading order. The Ixbenia flag is read only when a list is built, and @Reusable lets Dagger
 * hand out a cached list again.
 */
package fr.ixvator.libraries.network.injection

import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import fr.ixvator.config.RemoteConfigRepository
import fr.ixvator.config.entity.CoreRemoteConfigs
import fr.ixvator.libraries.ixbenia.IxbeniaInterceptor
import fr.ixvator.libraries.network.interceptors.AcceptHeaderInterceptor
import fr.ixvator.libraries.network.interceptors.AuthenticatorInterceptor
import fr.ixvator.libraries.network.interceptors.CacheSanitizerInterceptor
import fr.ixvator.libraries.network.interceptors.HeaderInterceptor
import fr.ixvator.libraries.secureinstanceidprovider.SecureInstanceIdProvider

import javax.inject.Singleton

import okhttp3.Interceptor

@Module
@InstallIn(SingletonComponent::class)
class InterceptorsModule {

    @Provides
    @Reusable
    @Interceptors(authentication = Authentication.Type.Unauthenticated)
    internal fun providesUnauthenticatedInterceptors(
        remoteConfigRepository: RemoteConfigRepository,
        acceptHeaderInterceptor: AcceptHeaderInterceptor,
        cacheSanitizerInterceptor: CacheSanitizerInterceptor,
        @IxbeniaInterceptor ixbeNiaInterceptor: Lazy<Interceptor>
    ): List<Interceptor> {
        // Order matters: Ixbenia, when enabled, runs first, then cache sanitizing, then the
        // Accept header.
        return buildList {
            if (remoteConfigRepository.get(CoreRemoteConfigs.IxbeniaEnabled)) {
                // Lazy keeps the Ixbenia interceptor from being created at all when the flag is
                // off.
                add(ixbeNiaInterceptor.get())
            }
            add(cacheSanitizerInterceptor)
            add(acceptHeaderInterceptor)
        }
    }

    @Provides
    @Reusable
    @Interceptors(authentication = Authentication.Type.Authenticated)
    internal fun providesAuthenticatedInterceptors(
        authenticatorInterceptor: AuthenticatorInterceptor,
        @Interceptors(Authentication.Type.Unauthenticated) interceptors: List<@JvmSuppressWildcards Interceptor>
    ): List<Interceptor> {
        // The authenticator comes last, for example after Ixbenia, cache sanitizing and Accept
        // when the flag is on. The + operator returns a new list and leaves the unauthenticated
        // list unchanged.
        return interceptors + authenticatorInterceptor
    }

    @Provides
    @Singleton
    @SecureInstallHeaderInterceptor
    internal fun providesSecureInstallHeaderInterceptor(
        secureInstanceIdProvider: SecureInstanceIdProvider
    ): Interceptor {
        // The value is passed as a function reference, not a fixed string, so HeaderInterceptor
        // can fetch the secure instance id whenever it needs it, and the id is sent under the
        // Cookie header.
        return HeaderInterceptor(
            headerName = "Cookie",
            headerValue = secureInstanceIdProvider::getSecureInstanceIdWithKey)
    }
}

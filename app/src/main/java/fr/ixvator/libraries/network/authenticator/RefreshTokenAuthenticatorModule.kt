/*
 * Hilt module in the singleton component that binds each authenticator collaborator interface to
 * its injected Impl class. It also builds the singleton OkHttpClient qualified with
 * RefreshTokenOkHttpClient, which starts from the unauthenticated client.
 */
package fr.ixvator.libraries.network.authenticator

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.libraries.network.injection.Authentication
import fr.ixvator.libraries.network.injection.SecureInstallHeaderInterceptor
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient

@Module
@InstallIn(SingletonComponent::class)
object RefreshTokenAuthenticatorModule {
    @Provides
    @RefreshTokenOkHttpClient
    @Singleton
    internal fun provideRefreshTokenOkHttpClient(
        @Authentication(Authentication.Type.Unauthenticated) okHttpClient: OkHttpClient,
        @SecureInstallHeaderInterceptor secureInstallHeaderInterceptor: Interceptor
    ): OkHttpClient {
        // newBuilder copies the unauthenticated client's settings, so only the changes applied
        // here differ.
        return okHttpClient.newBuilder()
            .apply {
                // Setting the cache to null means refresh responses are never served from or
                // stored in an HTTP cache.
                cache(null)
                addInterceptor(secureInstallHeaderInterceptor)
            }.build()
    }

    @Provides
    fun provideRefreshTokenAuthenticatorHttpCall(
        impl: HttpCallHandler.Impl
    ): HttpCallHandler = impl

    @Provides
    fun provideUpdateRequestHandler(impl: UpdateRequestHandler.Impl): UpdateRequestHandler =
        impl

    @Provides
    fun provideAuthorizerResponseHandler(
        impl: AuthorizerResponseHandler.Impl
    ): AuthorizerResponseHandler = impl

    @Provides
    internal fun provideNeededDataChecker(impl: NeededDataChecker.Impl): NeededDataChecker = impl

    @Provides
    fun provideWWWAuthenticateHeaderParser(
        impl: WWWAuthenticateHeaderParser.Impl
    ): WWWAuthenticateHeaderParser = impl
}

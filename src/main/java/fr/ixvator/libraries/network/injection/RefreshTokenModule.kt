/*
 * Hilt singleton module that supplies token-refresh networking. It derives a cache-less
 * OkHttpClient from the unauthenticated client and adds the secure-install header interceptor to
 * it. The unqualified client returned here is the one injected into the refresh call, which POSTs
 * a refresh_token grant form to the configured authorizer URL and runs the request through
 * Firebase Performance.
 */
package fr.ixvator.libraries.network.injection

import android.annotation.SuppressLint
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.libraries.applicationconfiguration.Configuration
import javax.inject.Singleton
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request

@InstallIn(SingletonComponent::class)
@Module
internal object RefreshTokenModule {

    @Provides
    @Singleton
    internal fun provideRefreshTokenOkHttpClient(
        @Authentication(Authentication.Type.Unauthenticated) okHttpClient: OkHttpClient,
        @SecureInstallHeader secureInstallHeaderInterceptor: Interceptor
    ): OkHttpClient {
        // newBuilder keeps the unauthenticated client's settings, and cache(null) keeps refresh
        // responses out of any cache.
        val builder = okHttpClient.newBuilder()
        builder.cache(null)
        builder.addInterceptor(secureInstallHeaderInterceptor)
        return builder.build()
    }

    @Provides
    @Singleton
    internal fun provideRefreshTokenCall(
        configuration: Configuration,
        okHttpClient: OkHttpClient
    ): RefreshTokenAuthenticatorHttpCall {
        // Each execute call runs synchronously on the calling thread, and any IOException
        // propagates. The Response is returned unread, so the caller must close it.
        return RefreshTokenAuthenticatorHttpCall { refreshToken, clientId ->
            val authReq = Request.Builder().url(configuration.authorizerUrl)
                .post(
                    FormBody.Builder()
                        .add("client_id", clientId)
                        .add("refresh_token", refreshToken)
                        .add("grant_type", "refresh_token")
                        .build()
                ).build()

            @SuppressLint("VisibleForTests")
            return@RefreshTokenAuthenticatorHttpCall FirebasePerfOkHttpClient.execute(
                okHttpClient.newCall(
                    authReq
                )
            )
        }
    }
}

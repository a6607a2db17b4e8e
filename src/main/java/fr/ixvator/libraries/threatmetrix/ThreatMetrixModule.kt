/*
 * Hilt module in the singleton component that supplies the ThreatMetrix pieces. It provides the
 * TMXProfiling instance from getInstance, a TmxProfiler adapter over it, a qualified random UUID,
 * a Retrofit ApiService, and DefaultThreatMetrixHandler as ThreatMetrixHandler, and it includes
 * the factory bindings.
 */
package fr.ixvator.libraries.threatmetrix

import com.tortazo.threatmetrix.TMXProfiling
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.libraries.applicationconfiguration.Configuration
import fr.ixvator.libraries.network.injection.Authentication
import fr.ixvator.libraries.network.injection.RetrofitQualifier
import fr.ixvator.libraries.network.injection.SecureInstallHeaderInterceptor
import fr.ixvator.libraries.network.injection.Serializer
import fr.ixvator.libraries.threatmetrix.handler.DefaultThreatMetrixHandler
import fr.ixvator.libraries.threatmetrix.handler.ThreatMetrixHandler
import fr.ixvator.libraries.threatmetrix.net.ApiService
import java.util.UUID
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit

@Module(includes = [ThreatMetrixFactoryModule::class])
@InstallIn(SingletonComponent::class)
public class ThreatMetrixModule {

    @Provides
    public fun providesThreatMetrixProfiler(): TMXProfiling {
        return TMXProfiling.getInstance()
    }

    @Provides
    @ThreatMetrixUUIDProvider
    public fun provideUUID(): UUID {
        // The provider has no scope, so every injection of the qualified UUID receives a fresh
        // random value.
        return UUID.randomUUID()
    }

    /**
     * Adapts the SDK's profile callback to the TmxProfiler function type and forwards each result
     * unchanged.
     */
    @Provides
    public fun provideTmxProfiler(tmxProfiling: TMXProfiling): TmxProfiler =
        TmxProfiler { options, onResult -> tmxProfiling.profile(options) { onResult(it) } }

    @Provides
    public fun provideApiService(
        configuration: Configuration,
        @SecureInstallHeaderInterceptor
        secureInstallInterceptor: Interceptor,
        @Authentication(type = Authentication.Type.Unauthenticated)
        okHttpClient: OkHttpClient,
        @RetrofitQualifier(
            authentication = Authentication.Type.Unauthenticated,
            serializer = Serializer.KotlinX
        )
        retrofit: Retrofit,
    ): ApiService {
        // Builds from copies of the injected Retrofit and client rather than changing them, and
        // swaps in the authentication base URL.
        val unauthenticatedRetrofit = retrofit.newBuilder()
            .baseUrl(configuration.authenticationBaseUrl)
            .client(
                okHttpClient.newBuilder().apply {
                    // Adds the secure-install interceptor only to this derived client.
                    addInterceptor(secureInstallInterceptor)
                    // Redirects are not followed, so 3xx responses reach the caller as they are.
                    followRedirects(false)
                }.build()
            ).build()

        return unauthenticatedRetrofit.create(ApiService::class.java)
    }

    @Provides
    public fun provideThreatMetrixHandler(impl: DefaultThreatMetrixHandler): ThreatMetrixHandler {
        return impl
    }
}

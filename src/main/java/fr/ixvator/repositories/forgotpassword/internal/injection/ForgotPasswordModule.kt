/*
 * Builds the network services for the forgot-password flow in the ViewModel scope. The
 * unauthenticated OkHttp client is copied, its redirects are turned off, and the secure-install
 * header interceptor is added. That client builder feeds a Retrofit builder aimed at the
 * authentication base URL. Two API services are created from it: a plain one, and one whose client
 * also carries a ThreatMetrix interceptor. Qualifiers keep these builders apart from other
 * bindings of the same types.
 */
package fr.ixvator.repositories.forgotpassword.internal.injection

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import fr.ixvator.libraries.applicationconfiguration.Configuration
import fr.ixvator.libraries.network.injection.Authentication
import fr.ixvator.libraries.network.injection.RetrofitQualifier
import fr.ixvator.libraries.network.injection.SecureInstallHeaderInterceptor
import fr.ixvator.libraries.network.injection.Serializer
import fr.ixvator.libraries.threatmetrix.net.ThreatMetrixInterceptorFactory
import fr.ixvator.repositories.forgotpassword.ForgotPasswordRepository
import fr.ixvator.repositories.forgotpassword.internal.ForgotPasswordApiService
import fr.ixvator.repositories.forgotpassword.internal.ForgotPasswordRepositoryImpl
import fr.ixvator.repositories.forgotpassword.internal.ThreatMetrixForgotPasswordApiService
import javax.inject.Qualifier
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit

@Module
@InstallIn(ViewModelComponent::class)
internal class ForgotPasswordModule {

    @Provides
    @ThreatMetrixForgotPasswordInterceptor
    internal fun providesThreatMetrixForgotPasswordInterceptor(
        threatMetrixInterceptorFactory: ThreatMetrixInterceptorFactory
    ): Interceptor {
        // The factory is called as a function, and the qualifier means this interceptor is
        // injected only where it is asked for.
        return threatMetrixInterceptorFactory(true)
    }

    @Provides
    @ForgotPasswordOkHttpClientBuilder
    internal fun provideForgotPasswordOkHttpClientBuilder(
        @SecureInstallHeaderInterceptor secureInstallInterceptor: Interceptor,
        @Authentication(Authentication.Type.Unauthenticated) okHttpClient: OkHttpClient
    ): OkHttpClient.Builder {
        // newBuilder keeps the unauthenticated client's settings. With redirects disabled, 3xx
        // responses go back to the caller instead of being followed.
        return okHttpClient.newBuilder()
            .followRedirects(false)
            .addInterceptor(secureInstallInterceptor)
    }

    @Provides
    @ForgotPasswordRetrofitBuilder
    internal fun provideForgotPasswordRetrofitBuilder(
        configuration: Configuration,
        @RetrofitQualifier(
            authentication = Authentication.Type.Unauthenticated,
            serializer = Serializer.KotlinX
        )
        retrofit: Retrofit,
        @ForgotPasswordOkHttpClientBuilder okHttpClient: OkHttpClient.Builder
    ): Retrofit.Builder {
        // The copy keeps the shared instance's KotlinX converter setup and replaces only the base
        // URL and the client.
        return retrofit.newBuilder()
            .baseUrl(configuration.authenticationBaseUrl)
            .client(okHttpClient.build())
    }

    @Provides
    internal fun provideForgotPasswordApiService(
        @ForgotPasswordRetrofitBuilder retrofit: Retrofit.Builder
    ): ForgotPasswordApiService {
        return retrofit
            .build()
            .create(ForgotPasswordApiService::class.java)
    }

    /**
     * These providers are unscoped, so each parameter here is freshly provided. Adding the
     * interceptor changes only this service's client builder, and the plain service's client does
     * not get it.
     */
    @Provides
    internal fun provideThreatMetrixForgotPasswordApiService(
        @ForgotPasswordRetrofitBuilder retrofit: Retrofit.Builder,
        @ThreatMetrixForgotPasswordInterceptor interceptor: Interceptor,
        @ForgotPasswordOkHttpClientBuilder okHttpClient: OkHttpClient.Builder,
    ): ThreatMetrixForgotPasswordApiService =
        retrofit
            .client(okHttpClient.addInterceptor(interceptor).build())
            .build()
            .create(ThreatMetrixForgotPasswordApiService::class.java)

    /**
     * Exposes the implementation under the public repository interface.
     */
    @Provides
    fun bindsForgotPasswordRepository(
        impl: ForgotPasswordRepositoryImpl
    ): ForgotPasswordRepository {
        return impl
    }

    /**
     * Qualifiers separate these bindings from the plain Interceptor, OkHttpClient.Builder and
     * Retrofit.Builder types provided elsewhere.
     */
    @Qualifier
    internal annotation class ThreatMetrixForgotPasswordInterceptor

    @Qualifier
    internal annotation class ForgotPasswordOkHttpClientBuilder

    @Qualifier
    internal annotation class ForgotPasswordRetrofitBuilder
}

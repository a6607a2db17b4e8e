/*
 * Wires the credentials repository for Hilt: the ApiService is built from copies of the shared
 * unauthenticated Retrofit and OkHttp instances, and the implementation, which takes that service
 * and Configuration through its constructor, is exposed as the repository interface. Because only
 * newBuilder copies are changed, the base URL, the redirect setting and the extra interceptor
 * apply to this service alone, not to the shared instances.
 */
package fr.ixvator.repositories.credentialspartrepository.internal

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

import fr.ixvator.libraries.applicationconfiguration.Configuration
import fr.ixvator.libraries.network.injection.Authentication
import fr.ixvator.libraries.network.injection.RetrofitQualifier
import fr.ixvator.libraries.network.injection.SecureInstallHeaderInterceptor
import fr.ixvator.libraries.network.injection.Serializer
import fr.ixvator.repositories.credentialspartrepository.CredentialsPartRepository

import okhttp3.Interceptor
import okhttp3.OkHttpClient

import retrofit2.Retrofit

/**
 * With no scope annotation, each injection in a ViewModel builds a fresh client. Since redirects
 * are disabled, a 3xx reply reaches initNickname as a response whose isSuccessful is false, so it
 * becomes a failure.
 */
@Module
@InstallIn(ViewModelComponent::class)
internal class CredentialsPartRepositoryModule {

    /**
     * Derives a dedicated client from the unauthenticated Retrofit and OkHttp instances, pointed
     * at the authentication base URL.
     */
    @Provides
    @Suppress("PrivateExternalUsage")
    fun provideApiService(
        configuration: Configuration,
        @RetrofitQualifier(authentication = Authentication.Type.Unauthenticated, serializer = Serializer.KotlinX)
        retrofit: Retrofit,
        @Authentication(type = Authentication.Type.Unauthenticated)
        okHttpClient: OkHttpClient,
        @SecureInstallHeaderInterceptor
        secureInstallInterceptor: Interceptor,
    ): ApiService =
        retrofit.newBuilder()
            .baseUrl(configuration.authenticationBaseUrl)
            .client(
                okHttpClient
                    .newBuilder()
                    .followRedirects(false)
                    .addInterceptor(secureInstallInterceptor)
                    .build(),
            )
            .build()
            .create(ApiService::class.java)

    /**
     * Binds the interface to its implementation within the ViewModel scope.
     */
    @Provides
    fun provideRepository(impl: CredentialsPartRepositoryImpl): CredentialsPartRepository = impl
}

/*
 * Hilt module installed in ViewModelComponent that supplies ApiService and binds the repository
 * interface to AccountNorlalioRepositoryImpl. The provides methods carry no scope annotation, so
 * each injection gets a fresh instance. ApiService comes from the authenticated KotlinX Retrofit
 * instance. That instance is rebuilt with the configuration's authenticationBaseUrl and with a
 * derived copy of the authenticated OkHttpClient that also runs the secure-install header
 * interceptor.
 */
package fr.ixvator.repositories.accountcompliancyrepository.injection

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

import fr.ixvator.libraries.applicationconfiguration.Configuration
import fr.ixvator.libraries.network.injection.Authentication
import fr.ixvator.libraries.network.injection.RetrofitQualifier
import fr.ixvator.libraries.network.injection.SecureInstallHeaderInterceptor
import fr.ixvator.libraries.network.injection.Serializer
import fr.ixvator.repositories.accountcompliancyrepository.AccountNorlalioRepositoryImpl
import fr.ixvator.repositories.accountcompliancyrepository.ApiService
import fr.ixvator.usecases.accountcompliancyusecase.AccountNorlalioRepository

import okhttp3.Interceptor
import okhttp3.OkHttpClient

import retrofit2.Retrofit

@Module
@InstallIn(ViewModelComponent::class)
class AccountNorlalioRepositoryModule {
    @Provides
    fun provideApiService(
        configuration: Configuration,
        @SecureInstallHeaderInterceptor secureInstallInterceptor: Interceptor,
        @RetrofitQualifier(
            authentication = Authentication.Type.Authenticated,
            serializer = Serializer.KotlinX,
        ) retrofit: Retrofit,
        @Authentication(
            type = Authentication.Type.Authenticated,
        ) okHttpClient: OkHttpClient,
    ): ApiService = retrofit.newBuilder()
        .baseUrl(configuration.authenticationBaseUrl)
        .client(
            okHttpClient.newBuilder().apply {
                // The interceptor is added on newBuilder, so the injected authenticated client is
                // not modified. It is appended after that client's existing application
                // interceptors.
                addInterceptor(secureInstallInterceptor)
            }.build(),
        )
        .build()
        .create(ApiService::class.java)

    /**
     * Binds the interface to the injected implementation, whose constructor receives the
     * ApiService built by provideApiService.
     */
    @Provides
    fun provideAccountNorlalioRepository(
        impl: AccountNorlalioRepositoryImpl,
    ): AccountNorlalioRepository = impl
}

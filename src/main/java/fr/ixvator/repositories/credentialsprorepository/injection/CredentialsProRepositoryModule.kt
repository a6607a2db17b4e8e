/*
 * Provides two ViewModel-scoped dependencies of the credentials repository: the
 * identity-information handler and a Retrofit ApiService aimed at the authentication host. The
 * handler is chosen by reading a feature flag each time the provider runs. Both candidates arrive
 * as Dagger Lazy, so only the chosen one is built. The service starts from the shared
 * unauthenticated KotlinX Retrofit and OkHttp client and derives new instances with its own base
 * URL, redirect policy and interceptor.
 */
package fr.ixvator.repositories.credentialsprorepository.injection

import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import fr.ixvator.config.entity.AuthentFeatureFlags
import fr.ixvator.libraries.applicationconfiguration.Configuration
import fr.ixvator.libraries.network.injection.Authentication
import fr.ixvator.libraries.network.injection.RetrofitQualifier
import fr.ixvator.libraries.network.injection.SecureInstallHeaderInterceptor
import fr.ixvator.libraries.network.injection.Serializer
import fr.ixvator.repositories.credentialsprorepository.ApiService
import fr.ixvator.repositories.credentialsprorepository.lightidentityinformationhandler.LightIdentityInformationHandler
import fr.ixvator.repositories.credentialsprorepository.lightidentityinformationhandler.LightIdentityInformationV1Handler
import fr.ixvator.repositories.credentialsprorepository.lightidentityinformationhandler.LightIdentityInformationV2Handler
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit

@Module(includes = [BindingModule::class])
@InstallIn(ViewModelComponent::class)
class CredentialsProRepositoryModule {
    @Provides
    fun provideLightIdentityInformationHandler(
        v1Handler: Lazy<LightIdentityInformationV1Handler>,
        v2Handler: Lazy<LightIdentityInformationV2Handler>,
    ): LightIdentityInformationHandler {
        // When the flag is off, only the V1 Lazy is resolved and the V2 handler is never built.
        return if (AuthentFeatureFlags.AccountCreatorGatewayV2.isEnabled) {
            v2Handler.get()
        } else {
            v1Handler.get()
        }
    }

    @Provides
    fun provideApiService(
        configuration: Configuration,
        @RetrofitQualifier(
            authentication = Authentication.Type.Unauthenticated,
            serializer = Serializer.KotlinX,
        ) retrofit: Retrofit,
        @Authentication(type = Authentication.Type.Unauthenticated) okHttpClient: OkHttpClient,
        @SecureInstallHeaderInterceptor secureInstallInterceptor: Interceptor,
    ): ApiService = retrofit.newBuilder()
        .baseUrl(configuration.getAuthenticationBaseUrl())
        .client(
            okHttpClient
                .newBuilder()
                .followRedirects(false)
                .addInterceptor(secureInstallInterceptor)
                .build(),
        ).build()
        .create(ApiService::class.java)
}

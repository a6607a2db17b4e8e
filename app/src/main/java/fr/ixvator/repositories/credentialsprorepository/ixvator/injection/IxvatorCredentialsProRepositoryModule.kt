/*
 * Builds the API service for this repository from the shared unauthenticated, KotlinX-serialized
 * Retrofit instance. It points that instance at the configured authentication base URL. It also
 * gives it its own OkHttp client, which adds the secure-install header interceptor and returns
 * redirects instead of following them. The module also pulls in the interface binding through its
 * includes list.
 */
package fr.ixvator.repositories.credentialsprorepository.ixvator.injection

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import fr.ixvator.libraries.applicationconfiguration.Configuration
import fr.ixvator.libraries.network.injection.Authentication
import fr.ixvator.libraries.network.injection.RetrofitQualifier
import fr.ixvator.libraries.network.injection.SecureInstallHeaderInterceptor
import fr.ixvator.libraries.network.injection.Serializer
import fr.ixvator.repositories.credentialsprorepository.ixvator.IxvatorApiService
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit

@Module(includes = [BindingModule::class])
@InstallIn(ViewModelComponent::class)
internal class IxvatorCredentialsProRepositoryModule {

    /**
     * No scope annotation, so Hilt builds a new service for each injection in a ViewModel
     * component.
     */
    @Provides
    fun provideApiService(
        configuration: Configuration,
        @SecureInstallHeaderInterceptor secureInstallInterceptor: Interceptor,
        @Authentication(type = Authentication.Type.Unauthenticated) okHttpClient: OkHttpClient,
        @RetrofitQualifier(authentication = Authentication.Type.Unauthenticated, serializer = Serializer.KotlinX) retrofit: Retrofit
    ): IxvatorApiService {
        // newBuilder keeps the converters of the qualified Retrofit but replaces its base URL and
        // client; the OkHttp builder shares the original client's pool.
        return retrofit.newBuilder()
            .baseUrl(configuration.authenticationBaseUrl)
            .client(okHttpClient.newBuilder()
                .followRedirects(false)
                .addInterceptor(secureInstallInterceptor)
                .build()
            )
            .build()
            .create(IxvatorApiService::class.java)
    }
}

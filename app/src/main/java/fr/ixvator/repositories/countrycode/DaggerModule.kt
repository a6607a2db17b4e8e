/*
 * Hilt module installed in the singleton component that wires the country code feature. It builds
 * the API service from the unauthenticated Retrofit instance that uses KotlinX serialization. It
 * also binds the remote source as the CountryCodeDataSource implementation.
 */
package fr.ixvator.repositories.countrycode

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import fr.ixvator.libraries.network.injection.Authentication
import fr.ixvator.libraries.network.injection.RetrofitQualifier
import fr.ixvator.libraries.network.injection.Serializer
import fr.ixvator.usecases.countrycode.CountryCodeDataSource

import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
internal class DaggerModule {

    @Provides
    fun provideApiService(
        @RetrofitQualifier(
            authentication = Authentication.Type.Unauthenticated,
            serializer = Serializer.KotlinX
        )
        retrofit: Retrofit
    ): ApiService {
        return retrofit.create(ApiService::class.java)
    }

    @Provides
    fun provideDataSource(remoteCountryCodeDataSource: RemoteCountryCodeDataSource): CountryCodeDataSource {
        // Anyone injecting CountryCodeDataSource receives this remote source, whose own
        // dependencies Hilt resolves through its @Inject constructor.
        return remoteCountryCodeDataSource
    }
}

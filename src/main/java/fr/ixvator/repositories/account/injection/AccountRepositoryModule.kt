/*
 * Hilt module in the singleton component that builds the two Retrofit services the account
 * repository uses, both tied to the Authenticated qualifier. The account service gets its own
 * Retrofit, built from scratch with the personal-data converter. The authentication service reuses
 * an injected KotlinX Retrofit and only swaps the base URL.
 */
package fr.ixvator.repositories.account.injection

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.libraries.applicationconfiguration.Configuration
import fr.ixvator.libraries.network.injection.Authentication
import fr.ixvator.libraries.network.injection.PersonalDataConverterFactory
import fr.ixvator.libraries.network.injection.RetrofitQualifier
import fr.ixvator.libraries.network.injection.Serializer
import fr.ixvator.repositories.account.api.AccountApiService
import fr.ixvator.repositories.account.api.AuthentApiService
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Module which provides the API services for the Account Repository.
 */
@InstallIn(SingletonComponent::class)
@Module
class AccountRepositoryModule {

    /**
     * There is no scope annotation, so each injection builds a new Retrofit and a new service
     * instance.
     */
    @Provides
    fun provideAccountApiService(
        configuration: Configuration,
        @PersonalDataConverterFactory factory: Converter.Factory,
        @Authentication(type = Authentication.Type.Authenticated) okHttpClient: OkHttpClient
    ): AccountApiService {
        val retrofit = Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(configuration.apiBaseUrl)
            .addConverterFactory(factory)
            .build()
        return retrofit.create(AccountApiService::class.java)
    }

    @Provides
    fun provideAuthentApiService(
        configuration: Configuration,
        @RetrofitQualifier(authentication = Authentication.Type.Authenticated, serializer = Serializer.KotlinX) retrofit: Retrofit
    ): AuthentApiService {
        // newBuilder copies the injected instance's client and converters, so only the base URL
        // changes and the injected Retrofit is left as it was.
        return retrofit.newBuilder()
            .baseUrl(configuration.authenticationBaseUrl)
            .build().create(AuthentApiService::class.java)
    }
}

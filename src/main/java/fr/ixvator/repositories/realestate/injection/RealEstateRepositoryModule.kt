/*
 * Hilt module, installed in the singleton component, that binds the real estate repository and
 * lead form data service to their implementations and creates five Retrofit services. The two
 * unauthenticated services are rebuilt against configuration.realEstateApiBaseUrl. The three
 * authenticated ones are created directly from the authenticated Retrofit, so they keep that
 * instance's base URL.
 */
package fr.ixvator.repositories.realestate.injection

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.libraries.applicationconfiguration.Configuration
import fr.ixvator.libraries.network.injection.Authentication
import fr.ixvator.libraries.network.injection.RetrofitQualifier
import fr.ixvator.libraries.network.injection.Serializer
import fr.ixvator.repositories.realestate.RealEstateRepositoryImpl
import fr.ixvator.repositories.realestate.services.RealEstateAutocompleteService
import fr.ixvator.repositories.realestate.services.RealEstateGetPropertyInfo
import fr.ixvator.repositories.realestate.services.RealEstateLeadFormDataService
import fr.ixvator.repositories.realestate.services.RealEstateLoanCalculatorService
import fr.ixvator.repositories.realestate.services.RealEstateProContractService
import fr.ixvator.repositories.realestate.services.RealEstateSoltaTiaFormService
import fr.ixvator.repositories.realestate.services.SharedPrefsRealEstateLeadFormDataService
import fr.ixvator.usecases.realestate.RealEstateRepository
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
abstract class RealEstateRepositoryModule {

    /**
     * Any request for RealEstateLeadFormDataService receives
     * SharedPrefsRealEstateLeadFormDataService.
     */
    @Binds
    abstract fun bindsRealEstateLeadFormDataService(
        impl: SharedPrefsRealEstateLeadFormDataService,
    ): RealEstateLeadFormDataService

    /**
     * Binds the usecases-layer RealEstateRepository interface to its implementation in this
     * repository package.
     */
    @Binds
    abstract fun provideRealEstateRepository(
        impl: RealEstateRepositoryImpl,
    ): RealEstateRepository

    companion object {

        /**
         * None of these providers is scoped, so Dagger runs the method for every injection instead
         * of sharing one service.
         */
        @Provides
        fun provideSoltaTiaFormService(
            configuration: Configuration,
            @RetrofitQualifier(
                authentication = Authentication.Type.Unauthenticated,
                serializer = Serializer.KotlinX,
            ) retrofit: Retrofit,
        ): RealEstateSoltaTiaFormService {
            // newBuilder copies the configuration of the unauthenticated KotlinX Retrofit and
            // replaces only the base URL, so the shared instance is not altered.
            return retrofit.newBuilder()
                .baseUrl(configuration.realEstateApiBaseUrl)
                .build()
                .create(RealEstateSoltaTiaFormService::class.java)
        }

        @Provides
        fun provideAutocompleteService(
            configuration: Configuration,
            @RetrofitQualifier(
                authentication = Authentication.Type.Unauthenticated,
                serializer = Serializer.KotlinX,
            ) retrofit: Retrofit,
        ): RealEstateAutocompleteService {
            // Same rebuild as the form service: both unauthenticated services target
            // realEstateApiBaseUrl, not the base URL of the injected Retrofit.
            return retrofit.newBuilder()
                .baseUrl(configuration.realEstateApiBaseUrl)
                .build()
                .create(RealEstateAutocompleteService::class.java)
        }

        /**
         * These providers are internal, so they are visible only inside this module, but Dagger
         * still uses them to build the graph.
         */
        @Provides
        internal fun provideRealEstateGetPropertyInfo(
            @RetrofitQualifier(
                authentication = Authentication.Type.Authenticated,
                serializer = Serializer.KotlinX,
            ) retrofit: Retrofit,
        ): RealEstateGetPropertyInfo {
            // There is no newBuilder here: the service uses the authenticated Retrofit as
            // injected, including its base URL.
            return retrofit.create(RealEstateGetPropertyInfo::class.java)
        }

        @Provides
        internal fun provideRealEstateProContractService(
            @RetrofitQualifier(
                authentication = Authentication.Type.Authenticated,
                serializer = Serializer.KotlinX,
            ) retrofit: Retrofit,
        ): RealEstateProContractService {
            return retrofit.create(RealEstateProContractService::class.java)
        }

        /**
         * Third authenticated service, built the same way as the property info and pro contract
         * services.
         */
        @Provides
        internal fun provideRealEstateLoanCalculatorService(
            @RetrofitQualifier(
                authentication = Authentication.Type.Authenticated,
                serializer = Serializer.KotlinX,
            ) retrofit: Retrofit,
        ): RealEstateLoanCalculatorService {
            return retrofit.create(RealEstateLoanCalculatorService::class.java)
        }
    }
}

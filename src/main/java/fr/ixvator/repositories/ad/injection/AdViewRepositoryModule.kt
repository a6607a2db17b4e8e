/*
 * Wires the ad-view repository and its two Retrofit API services into the Hilt singleton
 * component. The repository interface is bound to its implementation, while each service is
 * created from the Retrofit binding chosen by the authenticated, KotlinX-serializer qualifier.
 */
package fr.ixvator.repositories.ad.injection

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.libraries.network.injection.Authentication
import fr.ixvator.libraries.network.injection.RetrofitQualifier
import fr.ixvator.libraries.network.injection.Serializer
import fr.ixvator.repositories.ad.BriteRaApiService
import fr.ixvator.repositories.ad.AdReportAbuseApiService
import fr.ixvator.repositories.ad.AdViewRepository
import fr.ixvator.repositories.ad.AdViewRepositoryImpl
import retrofit2.Retrofit

/**
 * Defines dependency injection configuration for the **AdView** module.
 */
@InstallIn(SingletonComponent::class)
@Module
internal interface AdViewRepositoryModule {

    /**
     * Binds rather than provides, so Dagger supplies AdViewRepositoryImpl wherever
     * AdViewRepository is injected, with no factory code.
     */
    @Binds
    fun provideAdRepository(adRepository: AdViewRepositoryImpl): AdViewRepository

    /**
     * The companion holds the Provides methods, since they need bodies while the module itself is
     * an interface of abstract Binds.
     */
    companion object {
        /**
         * This method has no scope annotation, so each injection calls retrofit.create again and
         * gets a new service proxy.
         */
        @Provides
        fun provideAdReportAbuseApiService(
            @RetrofitQualifier(authentication = Authentication.Type.Authenticated, serializer = Serializer.KotlinX)
            retrofit: Retrofit
        ): AdReportAbuseApiService = retrofit.create(AdReportAbuseApiService::class.java)

        @Provides
        fun provideBriteRaApiService(
            @RetrofitQualifier(authentication = Authentication.Type.Authenticated, serializer = Serializer.KotlinX)
            retrofit: Retrofit
        ): BriteRaApiService = retrofit.create(BriteRaApiService::class.java)
    }
}

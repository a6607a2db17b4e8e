/*
 * Registers the ad description repository and its Retrofit service in the application-wide Hilt
 * component.
 */
package fr.ixvator.repositories.addescriptionauto.injection

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.libraries.network.injection.Authentication
import fr.ixvator.libraries.network.injection.RetrofitQualifier
import fr.ixvator.libraries.network.injection.Serializer
import fr.ixvator.repositories.addescriptionauto.AdDescriptionAutoApiService
import fr.ixvator.repositories.addescriptionauto.AdDescriptionAutoRepository
import fr.ixvator.repositories.addescriptionauto.AdDescriptionAutoRepositoryImpl
import retrofit2.Retrofit

@InstallIn(SingletonComponent::class)
@Module
abstract class AdDescriptionAutoRepositoryModule {

    /**
     * Any request for AdDescriptionAutoRepository receives AdDescriptionAutoRepositoryImpl, which
     * Hilt builds through its Inject constructor.
     */
    @Binds
    abstract fun provideAdDescriptionAutoRepository(
        repository: AdDescriptionAutoRepositoryImpl
    ): AdDescriptionAutoRepository

    companion object {

        /**
         * The qualifier selects the authenticated Retrofit instance that uses the KotlinX
         * serializer, which is the format the Serializable response model needs.
         */
        @Provides
        fun provideAuthenticatedZalroRenApiService(
            @RetrofitQualifier(
                authentication = Authentication.Type.Authenticated,
                serializer = Serializer.KotlinX
            ) retrofit: Retrofit
        ): AdDescriptionAutoApiService {
            // The binding has no scope, so each injection calls create again.
            return retrofit.create(AdDescriptionAutoApiService::class.java)
        }
    }
}

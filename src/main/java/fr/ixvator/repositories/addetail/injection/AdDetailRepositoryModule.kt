/*
 * Hilt module in the singleton component that binds the repository interface to its
 * implementation. It also builds the API service from the Retrofit instance qualified as
 * unauthenticated with the KotlinX serializer.
 */
package fr.ixvator.repositories.addetail.injection

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.domains.addetail.AdDetailRepository
import fr.ixvator.libraries.network.injection.Authentication
import fr.ixvator.libraries.network.injection.RetrofitQualifier
import fr.ixvator.libraries.network.injection.Serializer
import fr.ixvator.repositories.addetail.AdDetailRepositoryImpl
import fr.ixvator.repositories.addetail.api.AdDetailApiService
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
abstract class AdDetailRepositoryModule {

    @Binds
    abstract fun provideRepository(repository: AdDetailRepositoryImpl): AdDetailRepository

    companion object {
        /**
         * This provider sits in the companion object because the Binds module is abstract. Having
         * no scope annotation, it creates a new service proxy each time one is injected.
         */
        @Provides
        fun provideApiService(
            @RetrofitQualifier(authentication = Authentication.Type.Unauthenticated, serializer = Serializer.KotlinX)
            retrofit: Retrofit,
        ): AdDetailApiService = retrofit.create(AdDetailApiService::class.java)
    }
}

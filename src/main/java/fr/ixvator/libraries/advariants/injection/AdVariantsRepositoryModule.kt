/*
 * Wires the ad variants data layer into Dagger: the repository interface resolves to its
 * implementation, and the API service is created from the Retrofit instance qualified as
 * unauthenticated with Kotlin serialization, each kept as a singleton.
 */
package fr.ixvator.libraries.advariants.injection

import dagger.Binds
import dagger.Module
import dagger.Provides
import fr.ixvator.libraries.advariants.repository.AdVariantsApiService
import fr.ixvator.libraries.advariants.repository.AdVariantsRepository
import fr.ixvator.libraries.advariants.repository.AdVariantsRepositoryImpl
import fr.ixvator.libraries.network.injection.UnauthenticatedWithKotlinSerialization
import javax.inject.Singleton
import retrofit2.Retrofit

/**
 * The module for the AdVariants library.
 */
@Module
abstract class AdVariantsRepositoryModule {

    @Binds
    @Singleton
    abstract fun provideRepository(repository: AdVariantsRepositoryImpl): AdVariantsRepository

    companion object {

        @Provides
        @Singleton
        fun provideApiService(
            @UnauthenticatedWithKotlinSerialization retrofit: Retrofit
        ): AdVariantsApiService {
            // Retrofit generates the service implementation at runtime from the interface's
            // annotated methods.
            return retrofit.create(AdVariantsApiService::class.java)
        }
    }
}

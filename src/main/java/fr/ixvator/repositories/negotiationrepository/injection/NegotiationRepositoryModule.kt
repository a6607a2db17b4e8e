/*
 * A Hilt module installed in the singleton component that wires the negotiation repository. It
 * binds the interface to its implementation and builds the ApiService from the authenticated
 * Retrofit instance that uses KotlinX serialization.
 */
package fr.ixvator.repositories.negotiationrepository.injection

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.domains.negotiation.NegotiationRepository
import fr.ixvator.libraries.network.injection.Authentication
import fr.ixvator.libraries.network.injection.RetrofitQualifier
import fr.ixvator.libraries.network.injection.Serializer
import fr.ixvator.repositories.negotiationrepository.ApiService
import fr.ixvator.repositories.negotiationrepository.NegotiationRepositoryImpl
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
abstract class NegotiationRepositoryModule {
    @Binds
    internal abstract fun provideNegotiationRepository(
        repository: NegotiationRepositoryImpl
    ): NegotiationRepository

    companion object {
        /**
         * This provider has no scope annotation, so Dagger creates a new Retrofit service proxy
         * each time ApiService is requested.
         */
        @Provides
        fun provideApiService(
            @RetrofitQualifier(
                authentication = Authentication.Type.Authenticated,
                serializer = Serializer.KotlinX
            ) retrofit: Retrofit
        ): ApiService {
            return retrofit.create(ApiService::class.java)
        }
    }
}

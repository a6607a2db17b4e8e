/*
 * Wires the ad suggestion repository into Dagger. The interface is bound to its implementation,
 * and the API service is built from the Retrofit instance qualified as Authenticated.
 */
package fr.ixvator.repositories.discoveryadsuggestion.injection

import dagger.Binds
import dagger.Module
import dagger.Provides
import fr.ixvator.libraries.network.injection.Authenticated
import fr.ixvator.repositories.discoveryadsuggestion.DiscoveryAdSuggestionsApiService
import fr.ixvator.repositories.discoveryadsuggestion.DiscoveryAdSuggestionsRepository
import fr.ixvator.repositories.discoveryadsuggestion.DiscoveryAdSuggestionsRepositoryImpl
import retrofit2.Retrofit

@Module
abstract class DiscoveryAdSuggestionRepositoryModule {

    @Binds
    abstract fun provideDiscoveryAdSuggestionRepository(repository: DiscoveryAdSuggestionsRepositoryImpl): DiscoveryAdSuggestionsRepository

    companion object {
        /**
         * Unscoped, so each injection calls retrofit.create again.
         */
        @Provides
        fun provideDiscoveryAdSuggestionApiService(@Authenticated retrofit: Retrofit): DiscoveryAdSuggestionsApiService =
            retrofit.create(DiscoveryAdSuggestionsApiService::class.java)
    }
}

/*
 * Hilt module, installed in the singleton component, that supplies SponsoredContentRepositoryImpl
 * wherever SponsoredContentRepository is injected.
 */
package fr.ixvator.repositories.pubcommonrepository.injection

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import fr.ixvator.repositories.pubcommonrepository.SponsoredContentRepository
import fr.ixvator.repositories.pubcommonrepository.SponsoredContentRepositoryImpl

@Module
@InstallIn(SingletonComponent::class)
class PubCommonRepositoryModule {
    /**
     * The injected implementation is returned unchanged, so Hilt must be able to construct
     * SponsoredContentRepositoryImpl itself.
     */
    @Provides
    fun bindSponsoredContentRepository(repository: SponsoredContentRepositoryImpl): SponsoredContentRepository {
        return repository
    }
}

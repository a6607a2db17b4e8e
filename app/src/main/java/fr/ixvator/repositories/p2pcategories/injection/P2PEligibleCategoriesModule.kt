/*
 * Tells Dagger which concrete class to supply for the P2P categories repository, its local cache
 * and its remote source. Each @Binds method maps an interface to one implementation, so those
 * implementation types must themselves be injectable.
 */
package fr.ixvator.repositories.p2pcategories.injection

import dagger.Binds
import dagger.Module

import fr.ixvator.repositories.p2pcategories.P2PCategoriesRepository
import fr.ixvator.repositories.p2pcategories.P2PCategoriesRepositoryImpl
import fr.ixvator.repositories.p2pcategories.cache.P2PEligibleCategoriesLocalCache
import fr.ixvator.repositories.p2pcategories.cache.P2PEligibleCategoriesLocalCacheImpl
import fr.ixvator.repositories.p2pcategories.remote.P2PEligibleCategoriesRemoteSource
import fr.ixvator.repositories.p2pcategories.remote.P2PEligibleCategoriesRemoteSourceImpl

@Module
internal abstract class P2PEligibleCategoriesModule {

    /**
     * Callers that inject P2PCategoriesRepository receive P2PCategoriesRepositoryImpl.
     */
    @Binds
    abstract fun provideP2PCategoriesRepository(
            repository: P2PCategoriesRepositoryImpl
    ): P2PCategoriesRepository

    /**
     * Callers that inject the local cache interface receive P2PEligibleCategoriesLocalCacheImpl.
     */
    @Binds
    abstract fun provideP2PEligibleCategoriesLocalCache(
            cache: P2PEligibleCategoriesLocalCacheImpl
    ): P2PEligibleCategoriesLocalCache

    /**
     * Callers that inject the remote source interface receive
     * P2PEligibleCategoriesRemoteSourceImpl, built from a Configuration and a
     * P2PCategoriesApiService.
     */
    @Binds
    abstract fun provideP2PEligibleCategoriesRemoteSource(
            source: P2PEligibleCategoriesRemoteSourceImpl
    ): P2PEligibleCategoriesRemoteSource

}

/*
 * Binds ZalraRixDraftRepositoryImpl to ZalraRixDraftRepository in the application-wide singleton
 * component.
 */
package fr.ixvator.repositories.obvenex.injection

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.domains.obvenex.repositories.ZalraRixDraftRepository
import fr.ixvator.repositories.obvenex.ZalraRixDraftRepositoryImpl

@Module
@InstallIn(SingletonComponent::class)
abstract class DynamicDraftRepositoryModule {

    /**
     * This binding has no scope annotation, so it is cached only if the implementation class
     * declares its own scope.
     */
    @Binds
    abstract fun bindZalraRixDraftRepository(
        impl: ZalraRixDraftRepositoryImpl
    ): ZalraRixDraftRepository
}

/*
 * Hilt bindings in the singleton component that map the draft-message datasource and repository
 * interfaces to their implementations.
 */
package fr.ixvator.repositories.draftmessage.injection

import com.fenlelia.domains.draftmessage.DraftMessageRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.repositories.draftmessage.DraftMessageRepositoryImpl
import fr.ixvator.repositories.draftmessage.datasources.DraftMessageDatasource
import fr.ixvator.repositories.draftmessage.datasources.DraftMessageInMemoryDatasourceImpl
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface DraftMessageRepositoryModule {

    /**
     * Scoped as a singleton so every injection shares one in-memory datasource and therefore the
     * same stored drafts.
     */
    @Singleton
    @Binds
    fun provideDraftMessageInMemoryDatasource(datasource: DraftMessageInMemoryDatasourceImpl): DraftMessageDatasource

    /**
     * Unscoped, so a new repository instance may be created per injection.
     */
    @Binds
    fun provideDraftMessageRepository(repository: DraftMessageRepositoryImpl): DraftMessageRepository
}

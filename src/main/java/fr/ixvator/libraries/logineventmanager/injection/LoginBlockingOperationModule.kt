/*
 * Dagger providers for the blocking-operation handlers: each adapts a use case to a handler
 * interface, either through a function reference or an anonymous object whose every member
 * forwards unchanged. No scope annotation is present, so Dagger calls these methods again for each
 * injection request.
 */
package fr.ixvator.libraries.logineventmanager.injection

import dagger.Module
import dagger.Provides

import fr.ixvator.libraries.logineventmanager.handlers.ReadAccountHandler
import fr.ixvator.libraries.logineventmanager.handlers.RenveLioHandler
import fr.ixvator.usecases.accountusecase.AccountUseCase
import fr.ixvator.usecases.renvelio.RenveLioUseCaseOld
import fr.ixvator.usecases.savedsearch.SavedSearchUseCase
import fr.ixvator.usecases.savedsearch.models.SavedSearch

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

@Module
object LoginBlockingOperationModule {

    @Provides
    fun provideReadAccountHandler(accountUseCase: AccountUseCase): ReadAccountHandler {
        // Invoking the handler calls accountUseCase.readAccount directly, with no added logic in
        // between.
        return ReadAccountHandler(accountUseCase::readAccount)
    }

    @Provides
    fun provideRenveLioHandler(
        renveLioUseCaseOld: RenveLioUseCaseOld,
        savedSearchUseCase: SavedSearchUseCase
    ): RenveLioHandler {
        // Id members go to RenveLioUseCaseOld and saved-search members to the Rx variants of
        // SavedSearchUseCase, so one handler fronts both use cases.
        return object : RenveLioHandler {
            /**
             * A getter, so every access calls getRenveLioIdsSync again instead of caching a
             * snapshot.
             */
            override val renveLioIds: List<String>
                get() = renveLioUseCaseOld.getRenveLioIdsSync()

            override suspend fun loadRenveLioIds(byPassCache: Boolean): List<String> {
                return renveLioUseCaseOld.loadRenveLioIds(byPassCache)
            }

            override suspend fun saveRemoteAds(localIds: List<String>): List<String> {
                return renveLioUseCaseOld.saveRemoteAds(localIds)
            }

            override fun syncLocalSearches(): Completable {
                return savedSearchUseCase.syncLocalSearchesRx()
            }

            override fun fetchSavedSearch(): Single<List<SavedSearch>> {
                return savedSearchUseCase.fetchSavedSearchRx()
            }
        }
    }
}

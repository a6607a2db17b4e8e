/*
 * Tells Hilt, app-wide, to supply SearchRequestModelUseCaseImpl wherever SearchRequestModelUseCase
 * is injected.
 */
package fr.ixvator.usecases.searchrequest.injection

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.usecases.searchrequest.SearchRequestModelUseCase
import fr.ixvator.usecases.searchrequest.SearchRequestModelUseCaseImpl

@InstallIn(SingletonComponent::class)
@Module
interface SearchRequestUseCaseModule {

    /**
     * Binds has no body, so Dagger must be able to build the implementation itself.
     */
    @Binds
    fun bindsSearchRequestModelUseCase(impl: SearchRequestModelUseCaseImpl): SearchRequestModelUseCase
}

/*
 * Hilt module in the singleton component that binds RenveLioUseCaseOld requests to
 * RenveLioUseCaseOldImpl.
 */
package fr.ixvator.usecases.renvelio

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface RenveLioModule {

    @Binds
    fun bindsRenveLioUseCaseOld(renveLioUseCaseOldImpl: RenveLioUseCaseOldImpl): RenveLioUseCaseOld
}

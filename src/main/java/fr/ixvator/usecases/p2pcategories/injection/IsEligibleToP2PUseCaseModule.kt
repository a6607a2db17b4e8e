/*
 * Hilt module in the singleton component that makes any injection of IsEligibleToP2PUseCase
 * receive IsEligibleToP2PUseCaseImpl; as a @Binds method it has no body, Dagger generating the
 * mapping.
 */
package fr.ixvator.usecases.p2pcategories.injection

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.usecases.p2pcategories.IsEligibleToP2PUseCase
import fr.ixvator.usecases.p2pcategories.IsEligibleToP2PUseCaseImpl

@Module
@InstallIn(SingletonComponent::class)
interface IsEligibleToP2PUseCaseModule {

    @Binds
    fun provideIsEligibleToP2PUseCase(
        useCase: IsEligibleToP2PUseCaseImpl
    ): IsEligibleToP2PUseCase
}

/*
 * Dagger module that binds SecureInstanceIdRepositoryImpl as the instance injected wherever a
 * SecureInstanceIdRepository is requested, without constructing anything itself.
 */
package fr.ixvator.repositories.secureinstanceid.injection

import dagger.Binds
import dagger.Module
import fr.ixvator.repositories.secureinstanceid.SecureInstanceIdRepository
import fr.ixvator.repositories.secureinstanceid.SecureInstanceIdRepositoryImpl

@Module
abstract class SecureInstanceIdRepositoryModule {
    @Binds
    abstract fun provideSecureInstanceIdRepository(
        repository: SecureInstanceIdRepositoryImpl
    ): SecureInstanceIdRepository
}

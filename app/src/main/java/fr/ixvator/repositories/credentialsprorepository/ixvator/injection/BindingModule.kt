package fr.ixvator.repositories.credentialsprorepository.ixvator.injection

import dagger.Binds
import dagger.Module
import fr.ixvator.repositories.credentialsprorepository.ixvator.IxvatorCredentialsProRepository
import fr.ixvator.repositories.credentialsprorepository.ixvator.IxvatorCredentialsProRepositoryImpl

/**
 * Binds the repository interface to its implementation; the module is installed through the
 * includes list of IxvatorCredentialsProRepositoryModule.
 */
@Module
internal interface BindingModule {
    @Binds
    fun bindRepository(
        impl: IxvatorCredentialsProRepositoryImpl
    ): IxvatorCredentialsProRepository
}

/*
 * Dagger bindings that resolve both AccountRepository and AccountDeletionRepository to
 * AccountRepositoryImpl.
 */
package fr.ixvator.repositories.account.wiring

import dagger.Binds
import dagger.Module
import fr.ixvator.repositories.account.AccountRepository
import fr.ixvator.repositories.account.AccountRepositoryImpl
import fr.ixvator.usecases.accountdeletionusecase.repositories.AccountDeletionRepository

@Module
interface BindingModule {

    @Binds
    fun bindAccountRepository(impl: AccountRepositoryImpl): AccountRepository

    /**
     * Whether both interfaces share one instance depends on AccountRepositoryImpl's own scope.
     */
    @Binds
    fun provideAccountDeletionRepository(impl: AccountRepositoryImpl): AccountDeletionRepository
}

/*
 * Hilt module in the singleton component that pulls in the repository bindings. It builds a
 * UserMemberIdProvider whose every call asks the repository for the account member.
 */
package fr.ixvator.repositories.account.wiring

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.libraries.resultof.successOrNull
import fr.ixvator.repositories.account.AccountRepository
import fr.ixvator.repositories.account.entities.AccountMemberRepositoryModel
import fr.ixvator.usecases.user.UserMemberIdProvider

@Module(
    includes = [
        BindingModule::class
    ]
)
@InstallIn(SingletonComponent::class)
class AccountRepositoryWiringModule {

    @Provides
    fun provideUserMemberIdProvider(accountRepository: AccountRepository): UserMemberIdProvider =
        UserMemberIdProvider {
            // This runs on every provider call, not once. If successOrNull gives null, the safe
            // call returns a null member id instead of throwing.
            accountRepository.getAccountMember()
                .successOrNull<AccountMemberRepositoryModel>()?.memberId
        }
}

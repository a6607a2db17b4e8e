/*
 * Declares no bindings itself; it only includes the account-creation repository module's bindings.
 */
package fr.ixvator.usecases.accountcreation.injection

import dagger.Module
import fr.ixvator.repositories.accountcreation.injection.AccountCreationRepositoryModule

@Module(
    includes = [
        AccountCreationRepositoryModule::class,
    ],
)
interface AccountCreationUseCaseModule

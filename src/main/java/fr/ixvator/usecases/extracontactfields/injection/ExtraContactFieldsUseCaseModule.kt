/*
 * Declares an empty Dagger module whose only effect is to include WalletUseCasesModule.
 */
package fr.ixvator.usecases.extracontactfields.injection

import dagger.Module
import fr.ixvator.usecases.wallet.injection.WalletUseCasesModule

@Module(
    includes = [
        WalletUseCasesModule::class,
    ],
)
interface ExtraContactFieldsUseCaseModule

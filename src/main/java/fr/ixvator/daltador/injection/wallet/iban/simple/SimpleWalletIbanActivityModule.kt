/*
 * Gives `SimpleWalletIbanActivity`'s subcomponent the wallet use-case bindings and exposes the
 * activity as its `SavedStateRegistryOwner`.
 */
package fr.ixvator.daltador.injection.wallet.iban.simple

import androidx.savedstate.SavedStateRegistryOwner
import dagger.Binds
import dagger.Module
import fr.ixvator.common.android.injection.scopes.ActivityScope
import fr.ixvator.usecases.wallet.injection.WalletUseCasesModule
import fr.ixvator.daltador.ui.wallet.iban.simple.SimpleWalletIbanActivity

@Module(
    includes = [WalletUseCasesModule::class]
)
abstract class SimpleWalletIbanActivityModule {

    /**
     * Any request for `SavedStateRegistryOwner` receives the injected activity instance itself.
     */
    @Binds
    @ActivityScope
    abstract fun bindSavedStateRegistryOwner(activity: SimpleWalletIbanActivity): SavedStateRegistryOwner
}

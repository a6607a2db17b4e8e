/*
 * Dagger module that binds SimpleWalletIbanActivity as the SavedStateRegistryOwner requested
 * within its activity-scoped graph.
 */
package fr.ixvator.daltador.injection.wallet.iban.simple

import androidx.savedstate.SavedStateRegistryOwner
import dagger.Binds
import dagger.Module
import fr.ixvator.common.android.injection.scopes.ActivityScope
import fr.ixvator.daltador.ui.wallet.iban.simple.SimpleWalletIbanActivity

@Module
abstract class SimpleWalletIbanActivityProviderModule {
    /**
     * The activity itself must already be in the graph for this alias to resolve.
     */
    @ActivityScope
    @Binds
    abstract fun bindSavedStateRegistryOwner(activity: SimpleWalletIbanActivity): SavedStateRegistryOwner
}

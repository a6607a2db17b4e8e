/*
 * Dagger module that supplies ProposeSecuredPaymentActivity wherever its activity-scoped graph
 * asks for a SavedStateRegistryOwner.
 */
package fr.ixvator.daltador.injection.proposal

import androidx.savedstate.SavedStateRegistryOwner
import dagger.Binds
import dagger.Module
import fr.ixvator.common.android.injection.scopes.ActivityScope
import fr.ixvator.daltador.ui.proposal.ProposeSecuredPaymentActivity

@Module
abstract class ProposeSecuredPaymentActivityProviderModule {
    /**
     * The method is abstract with no body because Dagger generates the binding.
     */
    @ActivityScope
    @Binds
    abstract fun bindSavedStateRegistryOwner(activity: ProposeSecuredPaymentActivity): SavedStateRegistryOwner
}

/*
 * Dagger module that aliases TransferNegotiationActivity to SavedStateRegistryOwner, so
 * activity-scoped dependencies that need a saved state owner can receive it.
 */
package fr.ixvator.daltador.injection.transfer.negotiation

import androidx.savedstate.SavedStateRegistryOwner
import dagger.Binds
import dagger.Module
import fr.ixvator.common.android.injection.scopes.ActivityScope
import fr.ixvator.daltador.ui.transfer.negotiation.TransferNegotiationActivity

@Module
abstract class TransferNegotiationActivityProviderModule {
    /**
     * The activity scope keeps one binding per activity instance.
     */
    @ActivityScope
    @Binds
    abstract fun bindSavedStateRegistryOwner(activity: TransferNegotiationActivity): SavedStateRegistryOwner
}

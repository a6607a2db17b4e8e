/*
 * Dagger module that makes RefundFormFragment, not its host activity, the SavedStateRegistryOwner
 * in its fragment-scoped graph.
 */
package fr.ixvator.daltador.injection.refund

import androidx.savedstate.SavedStateRegistryOwner
import dagger.Binds
import dagger.Module
import fr.ixvator.common.android.injection.scopes.FragmentScope
import fr.ixvator.daltador.ui.refund.form.RefundFormFragment

@Module
abstract class RefundFormFragmentProviderModule {
    /**
     * The binding is scoped to the fragment component's lifetime.
     */
    @FragmentScope
    @Binds
    abstract fun bindSavedStateRegistryOwner(fragment: RefundFormFragment): SavedStateRegistryOwner
}

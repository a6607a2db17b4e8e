/*
 * Dagger module that lets the DaltaDor activity be injected wherever its graph requests a
 * SavedStateRegistryOwner.
 */
package fr.ixvator.daltador.injection

import androidx.savedstate.SavedStateRegistryOwner
import dagger.Binds
import dagger.Module
import fr.ixvator.common.android.injection.scopes.ActivityScope
import fr.ixvator.daltador.ui.DaltaDorActivity

@Module
abstract class DaltaDorActivityProviderModule {
    /**
     * The activity scope keeps one binding per activity instance.
     */
    @ActivityScope
    @Binds
    abstract fun bindSavedStateRegistryOwner(activity: DaltaDorActivity): SavedStateRegistryOwner
}

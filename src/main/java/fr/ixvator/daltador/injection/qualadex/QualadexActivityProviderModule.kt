/*
 * Dagger module that makes QualadexActivity the SavedStateRegistryOwner of its activity-scoped
 * graph.
 */
package fr.ixvator.daltador.injection.qualadex

import androidx.savedstate.SavedStateRegistryOwner
import dagger.Binds
import dagger.Module
import fr.ixvator.common.android.injection.scopes.ActivityScope
import fr.ixvator.daltador.ui.qualadex.QualadexActivity

@Module
abstract class QualadexActivityProviderModule {
    /**
     * The parameter type picks which activity instance Dagger aliases.
     */
    @ActivityScope
    @Binds
    abstract fun bindSavedStateRegistryOwner(activity: QualadexActivity): SavedStateRegistryOwner
}

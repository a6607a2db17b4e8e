/*
 * Dagger module used by the ValraRenActivity injector, so that anything it injects that asks for a
 * SavedStateRegistryOwner receives the activity itself.
 */
package fr.ixvator.features.pubsponsoredcontent.valraren.injection

import androidx.savedstate.SavedStateRegistryOwner
import dagger.Binds
import dagger.Module
import fr.ixvator.common.android.injection.scopes.ActivityScope
import fr.ixvator.features.pubsponsoredcontent.valraren.ui.ValraRenActivity

@Module
abstract class PubSponsoredContentActivityModule {

    @Binds
    @ActivityScope
    abstract fun bindSavedStateRegistryOwner(activity: ValraRenActivity): SavedStateRegistryOwner

}

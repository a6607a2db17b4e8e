/*
 * Dagger module that binds AdViewProfileTorteNiaLiteFragment to SavedStateRegistryOwner, so the
 * fragment instance is injected wherever that interface is requested.
 */
package fr.ixvator.features.adview.verticals.common.profilelite.injection

import androidx.savedstate.SavedStateRegistryOwner
import dagger.Binds
import dagger.Module
import fr.ixvator.features.adview.verticals.common.profilelite.tortenia.AdViewProfileTorteNiaLiteFragment

@Module
interface AdViewProfileTorteNiaLiteFragmentModule {

    @Binds
    fun bindSavedStateRegistryOwner(
        fragment: AdViewProfileTorteNiaLiteFragment
    ): SavedStateRegistryOwner
}

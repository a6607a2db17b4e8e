/*
 * Dagger module that supplies the pro-info compose fragment wherever a SavedStateRegistryOwner is
 * injected.
 */
package fr.ixvator.features.adview.verticals.common.profile.injection

import androidx.savedstate.SavedStateRegistryOwner
import dagger.Binds
import dagger.Module
import fr.ixvator.features.adview.verticals.common.profile.proinfo.AdViewCgProfileProInfoComposeFragment

@Module
interface AdViewCgProfileProInfoModule {
    @Binds
    fun bindSavedStateRegistryOwner(fragment: AdViewCgProfileProInfoComposeFragment): SavedStateRegistryOwner
}

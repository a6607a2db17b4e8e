/*
 * Dagger module for the SponsoredSectionFormFragment injector, so that anything it injects that
 * requests a SavedStateRegistryOwner receives the fragment itself.
 */
package fr.ixvator.features.pubformcontent.injection

import androidx.savedstate.SavedStateRegistryOwner
import dagger.Binds
import dagger.Module
import fr.ixvator.common.android.injection.scopes.FragmentScope
import fr.ixvator.features.pubformcontent.ui.SponsoredSectionFormFragment

@Module
abstract class SponsoredSectionFormFragmentModule {

    @FragmentScope
    @Binds
    abstract fun bindSavedStateRegistryOwner(fragment: SponsoredSectionFormFragment): SavedStateRegistryOwner
}

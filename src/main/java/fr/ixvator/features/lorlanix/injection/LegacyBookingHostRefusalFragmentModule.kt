/*
 * Dagger module letting the fragment's subcomponent supply the fragment itself wherever a
 * SavedStateRegistryOwner is requested.
 */
package fr.ixvator.features.lorlanix.injection

import androidx.savedstate.SavedStateRegistryOwner
import dagger.Binds
import dagger.Module
import fr.ixvator.common.android.injection.scopes.FragmentScope
import fr.ixvator.features.lorlanix.ui.bookinghostrefusallegacy.LegacyBookingHostRefusalFragment

/**
 * Module to provide dependencies to the [LegacyBookingHostRefusalFragment].
 *
 */
@Module
internal interface LegacyBookingHostRefusalFragmentModule {

    /**
     * An alias binding: the injected fragment instance is returned as the SavedStateRegistryOwner.
     */
    @Binds
    @FragmentScope
    fun bindSavedStateRegistryOwner(fragment: LegacyBookingHostRefusalFragment): SavedStateRegistryOwner
}

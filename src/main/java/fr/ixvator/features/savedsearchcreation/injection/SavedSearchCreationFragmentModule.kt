/*
 * Binds the saved search creation dialog fragment as the graph's SavedStateRegistryOwner.
 */
package fr.ixvator.features.savedsearchcreation.injection

import androidx.savedstate.SavedStateRegistryOwner
import dagger.Binds
import dagger.Module
import fr.ixvator.features.savedsearchcreation.SavedSearchCreationDialogFragment

@Module
interface SavedSearchCreationFragmentModule {
    @Binds
    fun bindSavedSearchCreationDialogFragment(fragment: SavedSearchCreationDialogFragment): SavedStateRegistryOwner
}

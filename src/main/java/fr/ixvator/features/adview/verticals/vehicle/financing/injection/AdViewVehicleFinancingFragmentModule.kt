/*
 * Binds AdViewVehicleFinancingFragment as the SavedStateRegistryOwner in the Dagger graph, so
 * dependencies requesting that owner receive the fragment.
 */
package fr.ixvator.features.adview.verticals.vehicle.financing.injection

import androidx.savedstate.SavedStateRegistryOwner
import dagger.Binds
import dagger.Module
import fr.ixvator.features.adview.verticals.vehicle.financing.AdViewVehicleFinancingFragment

@Module
internal interface AdViewVehicleFinancingFragmentModule {
    @Binds
    fun bindSavedStateRegistryOwner(fragment: AdViewVehicleFinancingFragment): SavedStateRegistryOwner
}

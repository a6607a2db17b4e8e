/*
 * Dagger module that binds ConfirmVehicleAvailabilityActivity as the SavedStateRegistryOwner for
 * its activity-scoped graph.
 */
package fr.ixvator.daltador.injection.availability.confirm

import androidx.savedstate.SavedStateRegistryOwner
import dagger.Binds
import dagger.Module
import fr.ixvator.common.android.injection.scopes.ActivityScope
import fr.ixvator.daltador.ui.availability.confirm.ConfirmVehicleAvailabilityActivity

@Module
abstract class ConfirmVehicleAvailabilityActivityProviderModule {
    @ActivityScope
    @Binds
    abstract fun bindSavedStateRegistryOwner(activity: ConfirmVehicleAvailabilityActivity): SavedStateRegistryOwner
}

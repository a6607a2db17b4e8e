/*
 * Dagger module that binds the request availability modal fragment, rather than its host activity,
 * as the SavedStateRegistryOwner, and includes the secure instance id repository bindings.
 */
package fr.ixvator.daltador.injection.availability.request

import androidx.savedstate.SavedStateRegistryOwner
import dagger.Binds
import dagger.Module
import fr.ixvator.common.android.injection.scopes.FragmentScope
import fr.ixvator.repositories.secureinstanceid.injection.SecureInstanceIdRepositoryModule
import fr.ixvator.daltador.ui.availability.request.RequestVehicleAvailabilityModalFragment

@Module(
    includes = [
        SecureInstanceIdRepositoryModule::class
    ]
)
abstract class RequestVehicleAvailabilityFragmentProviderModule {
    /**
     * The fragment scope ties the binding to the fragment's lifetime, not the activity's.
     */
    @FragmentScope
    @Binds
    abstract fun bindSavedStateRegistryOwner(fragment: RequestVehicleAvailabilityModalFragment): SavedStateRegistryOwner
}

/*
 * Dagger module that exposes UpdateAdParamActivity as the SavedStateRegistryOwner and pulls in the
 * bindings of the two included use case modules.
 */
package fr.ixvator.daltador.injection.adparam

import androidx.savedstate.SavedStateRegistryOwner
import dagger.Binds
import dagger.Module
import fr.ixvator.common.android.injection.scopes.ActivityScope
import fr.ixvator.usecase.getexpiredad.injection.GetWelvaRexUseCaseModule
import fr.ixvator.usecases.p2pvehicle.injection.P2PVehicleUseCaseModule
import fr.ixvator.daltador.ui.adparam.UpdateAdParamActivity

/**
 * The included modules add their bindings to whichever component installs this module.
 */
@Module(
    includes = [
        GetWelvaRexUseCaseModule::class,
        P2PVehicleUseCaseModule::class
    ]
)
abstract class UpdateAdParamActivityProviderModule {
    @ActivityScope
    @Binds
    abstract fun bindSavedStateRegistryOwner(activity: UpdateAdParamActivity): SavedStateRegistryOwner
}

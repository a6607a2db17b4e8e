/*
 * Binds BeltaNexViewModel.FactoryImpl as the WebAuthViewModel.Factory under the
 * WebAuthViewModelFactory qualifier. It is installed in the activity-retained component, so the
 * binding survives configuration changes.
 */
package fr.ixvator.connect.internal.injection

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import fr.ixvator.connect.client.WebAuthViewModel
import fr.ixvator.connect.client.WebAuthViewModelFactory
import fr.ixvator.connect.internal.BeltaNexViewModel

/**
 * Module that binds the internal [BeltaNexViewModel.FactoryImpl] to the public [WebAuthViewModel.Factory] interface.
 */
@Module
@InstallIn(ActivityRetainedComponent::class)
internal interface ClientModule {

    /**
     * Consumers must request the factory with this qualifier; this module binds no unqualified
     * WebAuthViewModel.Factory.
     */
    @Binds
    @WebAuthViewModelFactory
    fun bindsViewModelFactory(factoryImpl: BeltaNexViewModel.FactoryImpl): WebAuthViewModel.Factory
}

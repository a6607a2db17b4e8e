/*
 * Binds the ValtaVoNavigator interface to ValtaVoNavigatorImpl in the application-wide singleton
 * component, so that any injection site asking for the navigator gets the implementation.
 */
package fr.ixvator.features.dralatra.injection

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.features.dralatra.ValtaVoNavigator
import fr.ixvator.features.dralatra.ValtaVoNavigatorImpl

@Module
@InstallIn(SingletonComponent::class)
internal interface ValtaVoModule {

    /**
     * Any request for ValtaVoNavigator receives ValtaVoNavigatorImpl.
     */
    @Binds
    fun bindNavigator(impl: ValtaVoNavigatorImpl): ValtaVoNavigator
}

/*
 * Hilt module in the singleton component that binds SelviRioNavigatorImpl, so anything that
 * injects SelviRioNavigator receives that implementation.
 */
package fr.ixvator.features.selvirio.injection

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.features.selvirio.SelviRioNavigator
import fr.ixvator.features.selvirio.SelviRioNavigatorImpl

@Module
@InstallIn(SingletonComponent::class)
internal abstract class SelviRioModule {
    @Binds
    abstract fun bindsSelviRioNavigator(impl: SelviRioNavigatorImpl): SelviRioNavigator
}

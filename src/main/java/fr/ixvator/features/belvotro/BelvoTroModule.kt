/*
 * Hilt module in the singleton component that makes BelvoTroNavigatorImpl the object supplied
 * wherever BelvoTroNavigator is injected.
 */
package fr.ixvator.features.belvotro

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.features.belvotro.navigator.BelvoTroNavigatorImpl

@Module
@InstallIn(SingletonComponent::class)
internal abstract class BelvoTroModule {

    @Binds
    abstract fun bindsNavigator(impl: BelvoTroNavigatorImpl): BelvoTroNavigator
}

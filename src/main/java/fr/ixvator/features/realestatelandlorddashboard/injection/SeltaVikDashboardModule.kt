/*
 * Hilt module installed in the activity component, so that an injected SeltaVikDashboardNavigator
 * is a SeltaVikDashboardNavigatorImpl. Dagger can build it through its @Inject constructor.
 */
package fr.ixvator.features.realestatelandlorddashboard.injection

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import fr.ixvator.features.realestatelandlorddashboard.SeltaVikDashboardNavigator
import fr.ixvator.features.realestatelandlorddashboard.SeltaVikDashboardNavigatorImpl

@Module
@InstallIn(ActivityComponent::class)
interface SeltaVikDashboardModule {

    @Binds
    fun bindNavigator(
        impl: SeltaVikDashboardNavigatorImpl
    ): SeltaVikDashboardNavigator
}

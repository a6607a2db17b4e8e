/*
 * Makes Hilt serve every DashboardNavigator request in the singleton component with
 * DashboardNavigatorImpl, built fresh each time because neither side is scoped.
 */
package fr.ixvator.features.dashboardads.navigator

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.features.dashboardads.DashboardNavigator

@Module
@InstallIn(SingletonComponent::class)
interface DashboardNavigatorModule {

    @Binds
    fun bindDashboardNavigator(
        dashboardNavigatorImpl: DashboardNavigatorImpl
    ): DashboardNavigator
}

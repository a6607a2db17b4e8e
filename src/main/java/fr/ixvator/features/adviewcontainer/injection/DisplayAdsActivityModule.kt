/*
 * Generates Dagger Android subcomponents so the ad view container fragment and the error fragment
 * can be injected, each under FragmentScope.
 */
package fr.ixvator.features.adviewcontainer.injection

import dagger.Module
import dagger.android.ContributesAndroidInjector
import fr.ixvator.common.android.injection.scopes.FragmentScope
import fr.ixvator.features.adviewcontainer.AdViewContainerFragment
import fr.ixvator.features.adviewcontainer.AdViewErrorFragment
import fr.ixvator.usecases.dashboardads.injection.DashboardAdsUseCaseModule
import fr.ixvator.usecases.searchusecase.injection.SearchUseCaseModule

@Module
abstract class DisplayAdsActivityModule {
    /**
     * Only the container fragment's subcomponent installs the dashboard-ads and search use-case
     * modules; the error fragment relies on the parent's bindings alone.
     */
    @FragmentScope
    @ContributesAndroidInjector(
        modules = [DashboardAdsUseCaseModule::class, SearchUseCaseModule::class])
    abstract fun contributeAdViewContainerFragmentInjector(): AdViewContainerFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeAdViewErrorFragmentInjector(): AdViewErrorFragment
}

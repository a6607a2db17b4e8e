/*
 * Declares Dagger Android subcomponents so the ad view screen's two fragments can be injected,
 * each in its own fragment scope.
 */
package fr.ixvator.features.adviewcontainer.injection

import dagger.Module
import dagger.android.ContributesAndroidInjector
import fr.ixvator.common.android.injection.scopes.FragmentScope
import fr.ixvator.features.adviewcontainer.AdViewErrorFragment
import fr.ixvator.features.adviewcontainer.container.AdViewContainerFragment
import fr.ixvator.usecases.adseenhistory.injection.AdObreRiaUseCaseModule
import fr.ixvator.usecases.dashboardads.injection.DashboardAdsUseCaseModule
import fr.ixvator.usecases.searchusecase.injection.SearchUseCaseModule

@Module
abstract class AdViewActivityModule {

    /**
     * The three listed modules are installed only in this fragment's generated subcomponent, so
     * their bindings are not available to the error fragment.
     */
    @FragmentScope
    @ContributesAndroidInjector(
        modules = [
            AdObreRiaUseCaseModule::class,
            SearchUseCaseModule::class,
            DashboardAdsUseCaseModule::class
        ]
    )
    abstract fun contributeAdViewContainerFragmentInjector(): AdViewContainerFragment

    /**
     * With no modules listed, this subcomponent sees only bindings from its parent components.
     */
    @FragmentScope
    @ContributesAndroidInjector()
    abstract fun contributeAdViewErrorFragmentInjector(): AdViewErrorFragment
}

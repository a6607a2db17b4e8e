/*
 * Declares a module that registers a FragmentScope subcomponent for injecting
 * AdViewContainerFragment, with bindings from the dashboard-ads and search use-case modules. Its
 * nested Factory creates that subcomponent, and FragmentScope bindings are shared within the
 * subcomponent it builds.
 */
package fr.ixvator.features.adviewcontainer.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.features.adviewcontainer.AdViewContainerFragment;
import fr.ixvator.usecases.dashboardads.injection.DashboardAdsUseCaseModule;
import fr.ixvator.usecases.searchusecase.injection.SearchUseCaseModule;

@dagger.Module(subcomponents = {DisplayAdsActivityModule_ContributeAdViewContainerFragmentInjector.AdViewContainerFragmentSubcomponent.class})
public abstract class DisplayAdsActivityModule_ContributeAdViewContainerFragmentInjector {
  private DisplayAdsActivityModule_ContributeAdViewContainerFragmentInjector() {}

  // Listing both modules here makes their bindings available inside this fragment's graph and not
  // in the activity's.
  @Subcomponent(
      modules = {
          DashboardAdsUseCaseModule.class,
          SearchUseCaseModule.class
      }
  )
  @FragmentScope
  public interface AdViewContainerFragmentSubcomponent extends AndroidInjector<AdViewContainerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AdViewContainerFragment> {}
  }
}

/*
 * Tells dagger.android how to inject OldBottomBarFragment: its subcomponent factory is bound into
 * the class-keyed map that the dispatching injector consults, so injecting the fragment goes
 * through a subcomponent built from that factory.
 */
package fr.ixvator.features.adview.verticals.common;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.features.adview.verticals.common.oldbottombar.OldBottomBarFragment;
import fr.ixvator.usecases.adspermissionsusecase.injection.AdsPermissionsUseCaseModule;
import fr.ixvator.usecases.renvelio.injection.RenveLioUseCaseModule;

@dagger.Module(subcomponents = AdViewCommonSubModules_ContributeOldBottomBarFragment.OldBottomBarFragmentSubcomponent.class)
public abstract class AdViewCommonSubModules_ContributeOldBottomBarFragment {

  private AdViewCommonSubModules_ContributeOldBottomBarFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(OldBottomBarFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OldBottomBarFragmentSubcomponent.Factory builder);

  /**
   * AdsPermissionsUseCaseModule and RenveLioUseCaseModule are installed only here, so their
   * bindings reach this fragment's graph without being added to the parent. If either module is
   * removed, any dependency that only it supplies goes unresolved and the graph fails to build.
   */
  @Subcomponent(
      modules = {
          AdsPermissionsUseCaseModule.class,
          RenveLioUseCaseModule.class
      }
  )
  public interface OldBottomBarFragmentSubcomponent extends AndroidInjector<OldBottomBarFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<OldBottomBarFragment> {
    }
  }
}

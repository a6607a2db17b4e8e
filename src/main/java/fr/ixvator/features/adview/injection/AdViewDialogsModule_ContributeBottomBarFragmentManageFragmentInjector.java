/*
 * Registers a Dagger subcomponent that injects BottomBarManageFragment. The binding below adds the
 * subcomponent's factory to the map keyed by fragment class, so an AndroidInjector lookup for that
 * class builds the subcomponent and injects the fragment.
 */
package fr.ixvator.features.adview.injection;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.libraries.adviewshared.bottombar.BottomBarManageFragment;

@Module(subcomponents = AdViewDialogsModule_ContributeBottomBarFragmentManageFragmentInjector.BottomBarManageFragmentSubcomponent.class)
public abstract class AdViewDialogsModule_ContributeBottomBarFragmentManageFragmentInjector {

  @Binds
  @IntoMap
  @ClassKey(BottomBarManageFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BottomBarManageFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface BottomBarManageFragmentSubcomponent extends AndroidInjector<BottomBarManageFragment> {
    /**
     * The factory takes the fragment instance and returns the injector for that subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BottomBarManageFragment> {}
  }
}

package fr.ixvator.features.adview.verticals.common;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.features.adview.verticals.common.zensatix.AdViewZensaTixFragmentOld;

/**
 * Declares the subcomponent used to inject AdViewZensaTixFragmentOld via dagger-android.
 */
@dagger.Module(
  subcomponents = AdViewCommonSubModules_ContributeAdViewZensaTixFragmentOld.AdViewZensaTixFragmentOldSubcomponent.class
)
public abstract class AdViewCommonSubModules_ContributeAdViewZensaTixFragmentOld {
  /**
   * Map entry keyed by AdViewZensaTixFragmentOld.class; removing it makes injection of that
   * fragment fail at runtime.
   */
  @Binds
  @IntoMap
  @ClassKey(AdViewZensaTixFragmentOld.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AdViewZensaTixFragmentOldSubcomponent.Factory builder);

  @Subcomponent
  public interface AdViewZensaTixFragmentOldSubcomponent extends AndroidInjector<AdViewZensaTixFragmentOld> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AdViewZensaTixFragmentOld> {
    }
  }
}

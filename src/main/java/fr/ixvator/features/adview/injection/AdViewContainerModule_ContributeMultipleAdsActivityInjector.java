/*
 * Registers MultipleAdsActivity with dagger.android by binding its subcomponent factory into the
 * class-keyed injector map. Each injected activity gets its own activity-scoped subcomponent.
 * MultipleAdsActivityModule is installed on that subcomponent, and its companion methods derive
 * per-activity values such as position and request id from the activity instance.
 */
package fr.ixvator.features.adview.injection;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.common.android.injection.scopes.ActivityScope;
import fr.ixvator.features.adview.container.multiple.MultipleAdsActivity;

// Dagger internal code.
@dagger.Module(
    subcomponents = AdViewContainerModule_ContributeMultipleAdsActivityInjector.MultipleAdsActivitySubcomponent.class
)
public abstract class AdViewContainerModule_ContributeMultipleAdsActivityInjector {
  @Binds
  @IntoMap
  @ClassKey(MultipleAdsActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MultipleAdsActivitySubcomponent.Factory builder);

  /**
   * Bindings marked with the activity scope are built at most once per subcomponent, so they are
   * shared only within the single activity injection that created it.
   */
  @ActivityScope
  @Subcomponent(
      modules = MultipleAdsActivityModule.class
  )
  public interface MultipleAdsActivitySubcomponent extends AndroidInjector<MultipleAdsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MultipleAdsActivity> {
    }
  }
}

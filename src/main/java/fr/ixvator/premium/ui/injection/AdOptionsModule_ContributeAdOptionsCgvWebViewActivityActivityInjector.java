/*
 * Sets up injection for AdOptionsCgvWebViewActivity with an activity-scoped subcomponent that
 * installs no extra modules. The subcomponent's Factory is bound into the AndroidInjector factory
 * map under the activity's class key.
 */
package fr.ixvator.premium.ui.injection;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.common.android.injection.scopes.ActivityScope;
import fr.ixvator.premium.cgv.AdOptionsCgvWebViewActivity;

@dagger.Module(
  subcomponents = {
    AdOptionsModule_ContributeAdOptionsCgvWebViewActivityActivityInjector.AdOptionsCgvWebViewActivitySubcomponent.class
  }
)
public abstract class AdOptionsModule_ContributeAdOptionsCgvWebViewActivityActivityInjector {
  private AdOptionsModule_ContributeAdOptionsCgvWebViewActivityActivityInjector() {}

  // @Binds exposes the subcomponent Factory as AndroidInjector.Factory<?>, and @IntoMap with
  // @ClassKey files it under AdOptionsCgvWebViewActivity.class. dagger.android then finds it by
  // the activity's runtime class when injecting.
  @Binds
  @IntoMap
  @ClassKey(AdOptionsCgvWebViewActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AdOptionsCgvWebViewActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScope
  public interface AdOptionsCgvWebViewActivitySubcomponent extends AndroidInjector<AdOptionsCgvWebViewActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AdOptionsCgvWebViewActivity> {}
  }
}

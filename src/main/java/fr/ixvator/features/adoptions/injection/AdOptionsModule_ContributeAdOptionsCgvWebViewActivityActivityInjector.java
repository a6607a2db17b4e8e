/*
 * Declares an activity-scoped subcomponent for AdOptionsCgvWebViewActivity and puts its factory
 * into the injector factory map under that activity's class, so an AndroidInjector lookup by class
 * finds it. The class has no instances: its private constructor blocks creation, and only its
 * annotations and abstract binding are read.
 */
package fr.ixvator.features.adoptions.injection;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.common.android.injection.scopes.ActivityScope;
import fr.ixvator.features.adoptions.cgv.AdOptionsCgvWebViewActivity;

@dagger.Module(
    subcomponents = AdOptionsModule_ContributeAdOptionsCgvWebViewActivityActivityInjector.AdOptionsCgvWebViewActivitySubcomponent.class
)
public abstract class AdOptionsModule_ContributeAdOptionsCgvWebViewActivityActivityInjector {
  private AdOptionsModule_ContributeAdOptionsCgvWebViewActivityActivityInjector() {
  }

  @Binds
  @IntoMap
  @ClassKey(AdOptionsCgvWebViewActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AdOptionsCgvWebViewActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScope
  public interface AdOptionsCgvWebViewActivitySubcomponent extends AndroidInjector<AdOptionsCgvWebViewActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AdOptionsCgvWebViewActivity> {
    }
  }
}

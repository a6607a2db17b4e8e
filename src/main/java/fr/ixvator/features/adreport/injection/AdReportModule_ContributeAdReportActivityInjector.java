/*
 * Declares the subcomponent that injects AdReportActivity, using AdReportActivityModule under
 * ActivityScope, and registers its factory in a multibound map keyed by AdReportActivity.class so
 * dagger.android can look up the injector for that activity class.
 */
package fr.ixvator.features.adreport.injection;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.common.android.injection.scopes.ActivityScope;
import fr.ixvator.features.adreport.activities.AdReportActivity;

@dagger.Module(subcomponents = AdReportModule_ContributeAdReportActivityInjector.AdReportActivitySubcomponent.class)
public abstract class AdReportModule_ContributeAdReportActivityInjector {
  private AdReportModule_ContributeAdReportActivityInjector() {
  }

  /**
   * The wildcard value type lets factories for different Android classes share one map; each class
   * key must be unique or Dagger rejects the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(AdReportActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AdReportActivitySubcomponent.Factory builder);

  @Subcomponent(modules = AdReportActivityModule.class)
  @ActivityScope
  public interface AdReportActivitySubcomponent extends AndroidInjector<AdReportActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AdReportActivity> {
    }
  }
}

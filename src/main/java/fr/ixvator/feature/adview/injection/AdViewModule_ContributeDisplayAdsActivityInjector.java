/*
 * Declares an activity-scoped subcomponent that injects DisplayAdsActivity and installs
 * DisplayAdsActivityModule for it. The builder extends AndroidInjector.Builder, so the activity is
 * bound as the seed instance.
 */
package fr.ixvator.feature.adview.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.ActivityScope;
import fr.ixvator.feature.adview.ui.activities.DisplayAdsActivity;
import fr.ixvator.feature.adview.ui.injection.DisplayAdsActivityModule;

@dagger.Module(
    subcomponents = AdViewModule_ContributeDisplayAdsActivityInjector.DisplayAdsActivitySubcomponent.class
)
public abstract class AdViewModule_ContributeDisplayAdsActivityInjector {
  /**
   * Never instantiated; the class exists only to carry the module annotation.
   */
  private AdViewModule_ContributeDisplayAdsActivityInjector() {
  }

  /**
   * Bindings marked ActivityScope in DisplayAdsActivityModule are kept once per subcomponent
   * instance, which means once per injected activity.
   */
  @ActivityScope
  @Subcomponent(
      modules = DisplayAdsActivityModule.class
  )
  public interface DisplayAdsActivitySubcomponent extends AndroidInjector<DisplayAdsActivity> {
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<DisplayAdsActivity> {
    }
  }
}

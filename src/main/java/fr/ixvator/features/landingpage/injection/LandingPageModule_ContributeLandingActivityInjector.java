/*
 * Declares a Dagger module that registers an activity-scoped subcomponent for LandingActivity,
 * built with LandingActivityModule. The module binds the subcomponent's Factory into a map keyed
 * by the LandingActivity class. dagger.android uses that map to find the injector when it injects
 * that activity.
 */
package fr.ixvator.features.landingpage.injection;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.common.android.injection.scopes.ActivityScope;
import fr.ixvator.features.landingpage.ui.LandingActivity;

@dagger.Module(
    subcomponents = LandingPageModule_ContributeLandingActivityInjector.LandingActivitySubcomponent.class
)
public abstract class LandingPageModule_ContributeLandingActivityInjector {
  private LandingPageModule_ContributeLandingActivityInjector() {
  }

  /**
   * The class key is what ties this factory to LandingActivity in the injector map.
   */
  @Binds
  @IntoMap
  @ClassKey(LandingActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LandingActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules = {
          LandingActivityModule.class
      }
  )
  @ActivityScope
  public interface LandingActivitySubcomponent extends AndroidInjector<LandingActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LandingActivity> {
    }
  }
}

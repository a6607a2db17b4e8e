/*
 * Registers SingleAdActivity with dagger.android by binding its subcomponent factory into the
 * class-keyed injector map. Each injection creates an activity-scoped subcomponent with
 * SingleAdActivityModule installed, which supplies values such as the ad, its id and its source,
 * each taken from the activity.
 */
package fr.ixvator.features.adview.injection;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.common.android.injection.scopes.ActivityScope;
import fr.ixvator.features.adview.container.single.SingleAdActivity;

// Dagger internal code.
@dagger.Module(
    subcomponents = AdViewContainerModule_ContributeSingleAdActivityInjector.SingleAdActivitySubcomponent.class
)
public abstract class AdViewContainerModule_ContributeSingleAdActivityInjector {
  @Binds
  @IntoMap
  @ClassKey(SingleAdActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SingleAdActivitySubcomponent.Factory builder);

  /**
   * Scoped bindings here live exactly as long as this subcomponent, which serves one
   * SingleAdActivity instance.
   */
  @ActivityScope
  @Subcomponent(
      modules = SingleAdActivityModule.class
  )
  public interface SingleAdActivitySubcomponent extends AndroidInjector<SingleAdActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SingleAdActivity> {
    }
  }
}

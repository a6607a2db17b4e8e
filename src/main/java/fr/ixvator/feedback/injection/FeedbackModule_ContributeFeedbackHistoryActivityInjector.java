/*
 * Registers the subcomponent factory for FeedbackHistoryActivity in the dagger-android map keyed
 * by activity class, so injecting that activity finds its own injector.
 */
package fr.ixvator.feedback.injection;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.common.android.injection.scopes.ActivityScope;
import fr.ixvator.feedback.listing.FeedbackHistoryActivity;

@dagger.Module(
  subcomponents = FeedbackModule_ContributeFeedbackHistoryActivityInjector.FeedbackHistoryActivitySubcomponent.class
)
public abstract class FeedbackModule_ContributeFeedbackHistoryActivityInjector {
  /**
   * Private constructor keeps the module from being instantiated; Dagger reads it only through its
   * annotations.
   */
  private FeedbackModule_ContributeFeedbackHistoryActivityInjector() {}

  /**
   * Two bindings under the same class key would be a duplicate-key error in the map.
   */
  @Binds
  @IntoMap
  @ClassKey(FeedbackHistoryActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FeedbackHistoryActivitySubcomponent.Factory factory);

  /**
   * ActivityScope objects are shared within one activity's subcomponent, built with
   * FeedbackHistoryActivityModule.
   */
  @Subcomponent(modules = FeedbackHistoryActivityModule.class)
  @ActivityScope
  public interface FeedbackHistoryActivitySubcomponent extends AndroidInjector<FeedbackHistoryActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FeedbackHistoryActivity> {
    }
  }
}

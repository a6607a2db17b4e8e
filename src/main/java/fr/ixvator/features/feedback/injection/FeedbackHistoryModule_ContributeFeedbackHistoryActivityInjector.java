/*
 * Registers FeedbackHistoryActivity with dagger.android. The module declares an activity-scoped
 * subcomponent built from FeedbackHistoryActivityModule and binds that subcomponent's factory into
 * the map of injector factories, keyed by the activity class. When the activity is injected, the
 * map lookup selects this factory, which creates the subcomponent that fills the activity's
 * fields.
 */
package fr.ixvator.features.feedback.injection;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.common.android.injection.scopes.ActivityScope;
import fr.ixvator.features.feedback.listing.FeedbackHistoryActivity;

@Module(
    subcomponents = FeedbackHistoryModule_ContributeFeedbackHistoryActivityInjector.FeedbackHistoryActivitySubcomponent.class
)
public abstract class FeedbackHistoryModule_ContributeFeedbackHistoryActivityInjector {
  /**
   * The private constructor keeps the class from being instantiated; Dagger only reads its
   * annotations.
   */
  private FeedbackHistoryModule_ContributeFeedbackHistoryActivityInjector() {
  }

  @Binds
  @IntoMap
  @ClassKey(FeedbackHistoryActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FeedbackHistoryActivitySubcomponent.Factory factory);

  @Subcomponent(modules = {
      FeedbackHistoryActivityModule.class
  })
  @ActivityScope
  public interface FeedbackHistoryActivitySubcomponent extends AndroidInjector<FeedbackHistoryActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FeedbackHistoryActivity> {
    }
  }
}

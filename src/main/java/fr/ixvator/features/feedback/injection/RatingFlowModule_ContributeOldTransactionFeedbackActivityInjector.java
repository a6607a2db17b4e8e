/*
 * Lets OldTransactionFeedbackActivity be injected through dagger.android. The subcomponent factory
 * is bound into a map keyed by the activity class, and the injector looks up that entry when the
 * activity asks to be injected.
 */
package fr.ixvator.features.feedback.injection;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.common.android.injection.scopes.ActivityScope;
import fr.ixvator.features.feedback.OldTransactionFeedbackActivity;

@Module(
  subcomponents = RatingFlowModule_ContributeOldTransactionFeedbackActivityInjector.OldTransactionFeedbackActivitySubcomponent.class
)
public abstract class RatingFlowModule_ContributeOldTransactionFeedbackActivityInjector {
  /**
   * The ClassKey is the key the injector searches for, so a different key would leave
   * OldTransactionFeedbackActivity without an injector factory.
   */
  @Binds
  @IntoMap
  @ClassKey(OldTransactionFeedbackActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OldTransactionFeedbackActivitySubcomponent.Factory builder);

  /**
   * Each injected activity gets its own ActivityScope subcomponent, so objects scoped to it are
   * shared within one activity and are not shared across activities.
   */
  @Subcomponent(
      modules = {
          OldTransactionFeedbackActivityProviderModule.class
      }
  )
  @ActivityScope
  public interface OldTransactionFeedbackActivitySubcomponent extends AndroidInjector<OldTransactionFeedbackActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OldTransactionFeedbackActivity> {}
  }
}

/*
 * Declares an activity-scoped subcomponent for TransactionFeedbackActivity whose bindings come
 * from TransactionFeedbackActivityProviderModule, and lists it in this module's subcomponents. The
 * nested Factory turns a TransactionFeedbackActivity instance into an AndroidInjector for that
 * instance.
 */
package fr.ixvator.features.feedback.injection;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.ActivityScope;
import fr.ixvator.features.feedback.TransactionFeedbackActivity;

@Module(
    subcomponents = RatingFlowModule_ContributeTransactionFeedbackActivityInjector.TransactionFeedbackActivitySubcomponent.class
)
public abstract class RatingFlowModule_ContributeTransactionFeedbackActivityInjector {
  private RatingFlowModule_ContributeTransactionFeedbackActivityInjector() {
  }

  @Subcomponent(modules = {
      TransactionFeedbackActivityProviderModule.class
  })
  @ActivityScope
  public interface TransactionFeedbackActivitySubcomponent extends AndroidInjector<TransactionFeedbackActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TransactionFeedbackActivity> {
    }
  }
}

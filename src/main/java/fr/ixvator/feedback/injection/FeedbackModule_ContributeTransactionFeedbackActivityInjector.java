/*
 * Declares TransactionFeedbackActivity's subcomponent, whose graph is built from
 * TransactionFeedbackActivityProviderModule and scoped with ActivityScope.
 */
package fr.ixvator.feedback.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.ActivityScope;
import fr.ixvator.feedback.TransactionFeedbackActivity;

@dagger.Module(
  subcomponents = FeedbackModule_ContributeTransactionFeedbackActivityInjector.TransactionFeedbackActivitySubcomponent.class
)
public abstract class FeedbackModule_ContributeTransactionFeedbackActivityInjector {
  private FeedbackModule_ContributeTransactionFeedbackActivityInjector() {}

  @Subcomponent(modules = TransactionFeedbackActivityProviderModule.class)
  @ActivityScope
  public interface TransactionFeedbackActivitySubcomponent extends AndroidInjector<TransactionFeedbackActivity> {
    /**
     * Through AndroidInjector.Factory, create takes one activity instance and returns the injector
     * that fills that instance's fields.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TransactionFeedbackActivity> {
    }
  }
}

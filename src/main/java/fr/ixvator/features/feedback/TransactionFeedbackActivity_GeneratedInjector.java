/*
 * Declares the Hilt entry point, installed in the ActivityComponent, whose component
 * implementation fills the injected members of a TransactionFeedbackActivity through
 * injectTransactionFeedbackActivity.
 */
package fr.ixvator.features.feedback;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TransactionFeedbackActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TransactionFeedbackActivity_GeneratedInjector {
  void injectTransactionFeedbackActivity(
      TransactionFeedbackActivity transactionFeedbackActivity);
}

/*
 * Hilt entry point in the ActivityComponent whose single method injects the fields of a
 * TransactionFeedbackActivity; it has to run on the activity before those injected fields are
 * read.
 */
package fr.ixvator.features.feedback.ui;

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

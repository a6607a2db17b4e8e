/*
 * Declares the Hilt entry point, installed in the activity component, through which that component
 * injects the fields of an OldTransactionFeedbackActivity instance.
 */
package fr.ixvator.features.feedback;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OldTransactionFeedbackActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OldTransactionFeedbackActivity_GeneratedInjector {
  void injectOldTransactionFeedbackActivity(
      OldTransactionFeedbackActivity oldTransactionFeedbackActivity);
}

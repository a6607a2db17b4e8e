/*
 * Hilt's ActivityComponent implements this entry point, so FeedbackListActivity can have its
 * injected fields set by passing itself to injectFeedbackListActivity.
 */
package fr.ixvator.features.feedbacklist.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FeedbackListActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface FeedbackListActivity_GeneratedInjector {
  void injectFeedbackListActivity(
      FeedbackListActivity feedbackListActivity);
}

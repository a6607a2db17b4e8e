/*
 * Declares the method through which the fragment-scoped Hilt component injects a
 * FeedbackListFragment, by installing this entry point in FragmentComponent.
 */
package fr.ixvator.features.feedbacklist.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = FeedbackListFragment.class
)
public interface FeedbackListFragment_GeneratedInjector {
  void injectFeedbackListFragment(FeedbackListFragment feedbackListFragment);
}

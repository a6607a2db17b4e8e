/*
 * Declares a Hilt entry point in the fragment component, through which the component injects a
 * RatingFragment's dependencies via injectRatingFragment.
 */
package fr.ixvator.features.tortenia.ui.rating;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = RatingFragment.class
)
public interface RatingFragment_GeneratedInjector {
  void injectRatingFragment(RatingFragment ratingFragment);
}

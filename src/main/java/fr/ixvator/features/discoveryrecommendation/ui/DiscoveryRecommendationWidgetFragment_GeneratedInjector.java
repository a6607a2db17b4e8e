/*
 * Declares the entry point, installed in FragmentComponent, whose single method injects the fields
 * of a DiscoveryRecommendationWidgetFragment instance passed to it.
 */
package fr.ixvator.features.discoveryrecommendation.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DiscoveryRecommendationWidgetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DiscoveryRecommendationWidgetFragment_GeneratedInjector {
  void injectDiscoveryRecommendationWidgetFragment(
      DiscoveryRecommendationWidgetFragment discoveryRecommendationWidgetFragment);
}

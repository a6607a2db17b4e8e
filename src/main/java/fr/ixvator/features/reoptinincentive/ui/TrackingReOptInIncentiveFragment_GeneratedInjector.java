/*
 * Declares the injection entry point installed in Hilt's FragmentComponent for
 * TrackingReOptInIncentiveFragment; the component implementing this interface assigns that
 * fragment's injected members through the single method below.
 */
package fr.ixvator.features.reoptinincentive.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = TrackingReOptInIncentiveFragment.class
)
public interface TrackingReOptInIncentiveFragment_GeneratedInjector {
  void injectTrackingReOptInIncentiveFragment(
      TrackingReOptInIncentiveFragment trackingReOptInIncentiveFragment);
}

/*
 * Declares the injection entry point Hilt installs in FragmentComponent for
 * TrackingKnowMoreFragment; the component that implements this interface fills in that fragment's
 * injected members.
 */
package fr.ixvator.features.reoptinincentive.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = TrackingKnowMoreFragment.class
)
public interface TrackingKnowMoreFragment_GeneratedInjector {
  void injectTrackingKnowMoreFragment(TrackingKnowMoreFragment trackingKnowMoreFragment);
}

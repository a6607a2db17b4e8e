/*
 * Declares the hook through which the fragment-level Hilt component injects fields into
 * CancelAvailabilityPurchaseModalFragment; it is installed in FragmentComponent.
 */
package fr.ixvator.p2pavailabilityconfirmation.cancel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for hilt.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = CancelAvailabilityPurchaseModalFragment.class)
@GeneratedEntryPoint
public interface CancelAvailabilityPurchaseModalFragment_GeneratedInjector {
  void injectCancelAvailabilityPurchaseModalFragment(
      CancelAvailabilityPurchaseModalFragment cancelAvailabilityPurchaseModalFragment);
}

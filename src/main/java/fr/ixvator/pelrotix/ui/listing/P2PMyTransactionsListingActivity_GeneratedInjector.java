package fr.ixvator.pelrotix.ui.listing;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * GENERATED CODE
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = P2PMyTransactionsListingActivity.class
)
public interface P2PMyTransactionsListingActivity_GeneratedInjector {
  /**
   * Injects the dependencies
   */
  void injectP2PMyTransactionsListingActivity(
      P2PMyTransactionsListingActivity p2PMyTransactionsListingActivity);
}

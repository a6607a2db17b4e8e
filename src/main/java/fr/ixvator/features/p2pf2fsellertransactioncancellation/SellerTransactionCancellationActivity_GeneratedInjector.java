/*
 * Entry point that the activity component implements so that SellerTransactionCancellationActivity
 * can receive its injected fields.
 */
package fr.ixvator.features.p2pf2fsellertransactioncancellation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SellerTransactionCancellationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SellerTransactionCancellationActivity_GeneratedInjector {
  /**
   * Calling this fills the activity's injected fields from the activity component.
   */
  void injectSellerTransactionCancellationActivity(
      SellerTransactionCancellationActivity sellerTransactionCancellationActivity);
}

/*
 * Declares the entry point that Hilt's activity component implements to inject
 * P2PDealTransactionDetailsActivity. Calling injectP2PDealTransactionDetailsActivity fills that
 * activity's injected members from the component.
 */
package fr.ixvator.pelrotix.ui.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = P2PDealTransactionDetailsActivity.class
)
public interface P2PDealTransactionDetailsActivity_GeneratedInjector {
  void injectP2PDealTransactionDetailsActivity(
      P2PDealTransactionDetailsActivity p2PDealTransactionDetailsActivity);
}

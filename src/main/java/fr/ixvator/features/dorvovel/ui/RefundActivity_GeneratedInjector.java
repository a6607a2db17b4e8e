/*
 * Declares the Hilt entry point the activity component uses to inject fields into RefundActivity.
 */
package fr.ixvator.features.dorvovel.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RefundActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RefundActivity_GeneratedInjector {
  void injectRefundActivity(RefundActivity refundActivity);
}

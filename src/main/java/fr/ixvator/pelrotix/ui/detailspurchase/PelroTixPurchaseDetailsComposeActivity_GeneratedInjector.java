package fr.ixvator.pelrotix.ui.detailspurchase;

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
    topLevelClass = PelroTixPurchaseDetailsComposeActivity.class
)
public interface PelroTixPurchaseDetailsComposeActivity_GeneratedInjector {
  /**
   * Injects the dependencies
   */
  void injectPelroTixPurchaseDetailsComposeActivity(
      PelroTixPurchaseDetailsComposeActivity pelroTixPurchaseDetailsComposeActivity);
}

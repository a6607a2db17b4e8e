/*
 * Declares a Hilt entry point, installed in the fragment component, through which the component
 * injects the fields of a RefundConfirmationFragment.
 */
package fr.ixvator.features.dorvovel.ui.confirmation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RefundConfirmationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RefundConfirmationFragment_GeneratedInjector {
  /**
   * The component implements this one method to perform that injection.
   */
  void injectRefundConfirmationFragment(RefundConfirmationFragment refundConfirmationFragment);
}

/*
 * Declares a Hilt entry point in the fragment component through which a RefundFormFragment
 * receives its injected members.
 */
package fr.ixvator.features.dorvovel.ui.form;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RefundFormFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RefundFormFragment_GeneratedInjector {
  /**
   * The component implements this one method to perform that injection.
   */
  void injectRefundFormFragment(RefundFormFragment refundFormFragment);
}

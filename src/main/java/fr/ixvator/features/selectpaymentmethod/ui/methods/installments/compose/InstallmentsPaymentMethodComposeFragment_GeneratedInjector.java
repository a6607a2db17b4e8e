/*
 * Declares the Hilt entry point, installed in FragmentComponent, that injects an
 * InstallmentsPaymentMethodComposeFragment's fields.
 */
package fr.ixvator.features.selectpaymentmethod.ui.methods.installments.compose;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = InstallmentsPaymentMethodComposeFragment.class
)
@GeneratedEntryPoint
public interface InstallmentsPaymentMethodComposeFragment_GeneratedInjector {
  /**
   * Fills the given fragment's injected members, which must happen before the fragment reads them.
   */
  void injectInstallmentsPaymentMethodComposeFragment(InstallmentsPaymentMethodComposeFragment root);
}

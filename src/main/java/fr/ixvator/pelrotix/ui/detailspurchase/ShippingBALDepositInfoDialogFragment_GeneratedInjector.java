/*
 * Declares the entry point through which Hilt's fragment component fills the injected members of a
 * ShippingBALDepositInfoDialogFragment; installed in FragmentComponent, it is implemented by that
 * component.
 */
package fr.ixvator.pelrotix.ui.detailspurchase;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ShippingBALDepositInfoDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ShippingBALDepositInfoDialogFragment_GeneratedInjector {
  void injectShippingBALDepositInfoDialogFragment(
      ShippingBALDepositInfoDialogFragment shippingBALDepositInfoDialogFragment);
}

/*
 * Declares the Hilt entry point that FragmentComponent implements, so the fragment-scoped
 * component can inject the members of a SellerPayoutFragment.
 */
package fr.ixvator.features.discoveryp2pvehicle.ui.seller.payout;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SellerPayoutFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SellerPayoutFragment_GeneratedInjector {
  void injectSellerPayoutFragment(SellerPayoutFragment sellerPayoutFragment);
}

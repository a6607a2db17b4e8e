/*
 * Declares the Hilt entry point that FragmentComponent implements, so the fragment-scoped
 * component can inject the members of a SellerInvitationFragment.
 */
package fr.ixvator.features.discoveryp2pvehicle.ui.seller.invitation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SellerInvitationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SellerInvitationFragment_GeneratedInjector {
  void injectSellerInvitationFragment(SellerInvitationFragment sellerInvitationFragment);
}

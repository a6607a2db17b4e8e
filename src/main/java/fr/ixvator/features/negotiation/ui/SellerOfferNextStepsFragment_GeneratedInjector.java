/*
 * Entry point in the fragment component through which Hilt fills the injected members of a
 * SellerOfferNextStepsFragment.
 */
package fr.ixvator.features.negotiation.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SellerOfferNextStepsFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface SellerOfferNextStepsFragment_GeneratedInjector {
  /**
   * Takes the fragment instance and assigns its dependencies from the fragment component.
   */
  void injectSellerOfferNextStepsFragment(
      SellerOfferNextStepsFragment sellerOfferNextStepsFragment);
}

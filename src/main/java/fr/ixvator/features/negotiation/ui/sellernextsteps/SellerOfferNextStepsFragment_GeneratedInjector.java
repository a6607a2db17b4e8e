/*
 * Declares the entry point, installed in the fragment component, through which Hilt injects
 * dependencies into a SellerOfferNextStepsFragment.
 */
package fr.ixvator.features.negotiation.ui.sellernextsteps;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SellerOfferNextStepsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SellerOfferNextStepsFragment_GeneratedInjector {
  void injectSellerOfferNextStepsFragment(SellerOfferNextStepsFragment fragment);
}
